package tigger;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Ref;

/**
 * -init [ch ctx]: no superclass arguments, and a ref of {:ch ch :ctx ctx} as the handler's state,
 * into which the callbacks gather the message.
 */
public final class MsgHandler$_init extends AFunction {
    public static final Keyword const__0 = Keyword.intern(null, "ch");

    public static final Keyword const__1 = Keyword.intern(null, "ctx");

    public Object invoke(Object ch, Object ctx) {
        // Each handler owns a fresh ref, so sessions never share state; :ctx is kept here but not
        // sent by -done.
        return RT.vector(RT.vector(), new Ref(RT.map(const__0, ch, const__1, ctx)));
    }
}
