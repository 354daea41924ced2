package tigger;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** -from [this from]: keeps the sender address given by MAIL FROM under :from. */
public final class MsgHandler$_from extends AFunction {
    public static final Var const__0 = RT.var("tigger.MsgHandler", "set-in");

    public static final Keyword const__1 = Keyword.intern(null, "from");

    public Object invoke(Object self, Object from) {
        // Through set-in the assoc runs in a transaction; a second MAIL FROM replaces the earlier
        // sender.
        return ((IFn) const__0.getRawRoot()).invoke(self, const__1, from);
    }
}
