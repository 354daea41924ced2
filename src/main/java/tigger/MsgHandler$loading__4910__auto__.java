package tigger;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form of tigger.MsgHandler. Compiler.LOADER is bound to this class's loader while
 * clojure.core is referred, MessageContext imported and core.async required for -done.
 */
public final class MsgHandler$loading__4910__auto__ extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");

    public static final Symbol const__1 = Symbol.intern(null, "clojure.core");

    public static final Var const__2 = RT.var("clojure.core", "require");

    public static final Symbol const__3 = Symbol.intern(null, "clojure.core.async");

    public Object invoke() {
        // LOADER is bound for the refer, the import and the require, so all of them resolve
        // through the loader holding this namespace.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((Namespace) RT.CURRENT_NS.deref()).importClass(RT.classForName("org.subethamail.smtp.MessageContext"));
            return ((IFn) const__2.getRawRoot()).invoke(const__3);
        } finally {
            // Pops the LOADER binding even when the require fails.
            Var.popThreadBindings();
        }
    }
}
