package tigger;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** -recipient [this recipient]: keeps the address given by RCPT TO under :recipient. */
public final class MsgHandler$_recipient extends AFunction {
    public static final Var const__0 = RT.var("tigger.MsgHandler", "set-in");

    public static final Keyword const__1 = Keyword.intern(null, "recipient");

    public Object invoke(Object self, Object recipient) {
        // Only one recipient is kept: each RCPT TO overwrites :recipient, so with several the last
        // wins.
        return ((IFn) const__0.getRawRoot()).invoke(self, const__1, recipient);
    }
}
