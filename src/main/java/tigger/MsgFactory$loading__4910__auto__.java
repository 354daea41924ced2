package tigger;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form of tigger.MsgFactory. Compiler.LOADER is bound to this class's loader while
 * clojure.core is referred, the classes -create and -main name are imported and core.async is
 * required, so each resolves through the loader that holds the namespace.
 */
public final class MsgFactory$loading__4910__auto__ extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");

    public static final Symbol const__1 = Symbol.intern(null, "clojure.core");

    public static final Var const__2 = RT.var("clojure.core", "require");

    public static final Symbol const__3 = Symbol.intern(null, "clojure.core.async");

    public Object invoke() {
        // Every push needs the pop in the finally below; an unpopped frame would leave LOADER
        // bound on this thread.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            Namespace ns = (Namespace) RT.CURRENT_NS.deref();
            ns.importClass(RT.classForName("org.subethamail.smtp.MessageContext"));
            // If the SMTP classes cannot be found, classForName throws here, before core.async is
            // required.
            ns.importClass(RT.classForName("org.subethamail.smtp.server.SMTPServer"));
            // -main makes its channel and takes from it through core.async.
            return ((IFn) const__2.getRawRoot()).invoke(const__3);
        } finally {
            // Pops the LOADER binding even when a require fails.
            Var.popThreadBindings();
        }
    }
}
