package tigger;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Ref;

/**
 * -init [ch]: no superclass arguments, and a ref of {:ch ch} as the factory's state, from which
 * -create hands the channel to every handler.
 */
public final class MsgFactory$_init extends AFunction {
    public static final Keyword const__0 = Keyword.intern(null, "ch");

    public Object invoke(Object ch) {
        // gen-class reads [superclass-args state]; the empty vector calls the superclass's
        // no-argument constructor.
        return RT.vector(RT.vector(), new Ref(RT.map(const__0, ch)));
    }
}
