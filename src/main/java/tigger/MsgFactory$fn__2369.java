package tigger;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Run by the loader inside a transaction: adds tigger.MsgFactory to *loaded-libs*, so a later
 * require treats the namespace as loaded instead of loading it again.
 */
public final class MsgFactory$fn__2369 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "commute");

    public static final Var const__1 = RT.var("clojure.core", "*loaded-libs*");

    public static final Var const__2 = RT.var("clojure.core", "conj");

    public static final Symbol const__3 = Symbol.intern(null, "tigger.MsgFactory");

    public Object invoke() {
        // The ref in *loaded-libs* is handed to commute; adding a name already present leaves the
        // set as it was.
        return ((IFn) const__0.getRawRoot()).invoke(const__1.deref(), const__2.getRawRoot(), const__3);
    }
}
