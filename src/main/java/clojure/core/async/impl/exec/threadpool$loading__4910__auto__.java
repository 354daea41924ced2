package clojure.core.async.impl.exec;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form of clojure.core.async.impl.exec.threadpool. Compiler.LOADER is bound to this
 * class's loader while clojure.core is referred, the protocols (impl) and the thread factory
 * (conc) are required and the executor classes imported.
 */
public final class threadpool$loading__4910__auto__ extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");

    public static final Symbol const__1 = Symbol.intern(null, "clojure.core");

    public static final Var const__2 = RT.var("clojure.core", "require");

    public static final Keyword const__3 = Keyword.intern(null, "as");

    /**
     * Both libspecs go to one require call, which loads them in order, protocols before the thread
     * factory.
     */
    public static final Object const__4 = RT.vector(Symbol.intern(null, "clojure.core.async.impl.protocols"), const__3, Symbol.intern(null, "impl"));

    public static final Object const__5 = RT.vector(Symbol.intern(null, "clojure.core.async.impl.concurrent"), const__3, Symbol.intern(null, "conc"));

    public Object invoke() {
        // Each push needs the pop in the finally below, or LOADER would stay bound on this thread
        // after loading.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) const__2.getRawRoot()).invoke(const__4, const__5);
            // Imports land in the current namespace, the one this ns form switched to.
            Namespace ns = (Namespace) RT.CURRENT_NS.deref();
            ns.importClass(RT.classForName("java.util.concurrent.Executors"));
            return ns.importClass(RT.classForName("java.util.concurrent.Executor"));
        } finally {
            // Pops the LOADER binding even when a require fails.
            Var.popThreadBindings();
        }
    }
}
