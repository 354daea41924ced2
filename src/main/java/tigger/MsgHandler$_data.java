package tigger;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * -data [this in]: the stream is only readable during this call, so the whole message is read
 * here as text and kept under :data.
 */
public final class MsgHandler$_data extends AFunction {
    public static final Var const__0 = RT.var("tigger.MsgHandler", "set-in");

    public static final Keyword const__1 = Keyword.intern(null, "data");

    public static final Var const__2 = RT.var("clojure.core", "slurp");

    public Object invoke(Object self, Object in) {
        // slurp reads to the end of the stream and decodes as UTF-8 by default, so the whole
        // message is held in memory.
        return ((IFn) const__0.getRawRoot()).invoke(self, const__1, ((IFn) const__2.getRawRoot()).invoke(in));
    }
}
