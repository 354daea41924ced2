/*
 * Loads the clojure.core.async.impl.exec.threadpool namespace the first time this class is
 * initialized. The static block fills the constant fields with __init0, pushes thread bindings,
 * runs load, and pops those bindings afterwards. load makes the namespace current, calls three
 * helper function objects (one inside an STM transaction), sets *warn-on-reflection* to true
 * before the last of them, and binds thread-pool-executor to its function with metadata built in
 * __init0. __init0 must finish first because load reads every field it fills.
 */
package clojure.core.async.impl.exec;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class threadpool__init {
    public static Var const__0;

    public static AFn const__1;

    public static AFn const__2;

    public static Var const__3;

    public static Var const__4;

    public static Keyword const__5;

    public static Keyword const__6;

    public static Object const__7;

    public static Keyword const__8;

    public static Object const__9;

    public static Keyword const__10;

    public static Object const__11;

    public static AFn const__12;

    static {
        try {
            __init0();
            // Binds *ns* on this thread, so in-ns in load is allowed to set it, along with this
            // class's loader; the finally below pops the binding.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("clojure.core.async.impl.exec.threadpool__init").getClassLoader());

            try {
                load();
            } finally {
                // Pops even when load throws, so a failed load leaves no extra bindings on this
                // thread.
                Var.popThreadBindings();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void load() throws Exception {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        new threadpool$loading__4910__auto__().invoke();
        // Both symbols are fixed and differ, so the transaction step always runs here.
        if (!const__1.equals(const__2)) {
            LockingTransaction.runInTransaction(new threadpool$fn__189());
        }

        // Var.set throws IllegalStateException unless the var is thread-bound on this thread, and
        // the new value lasts only as long as that binding.
        const__3.set(Boolean.TRUE);
        new threadpool$fn__191().invoke();
        Var executorVar = const__4;
        // Metadata goes on before the root is bound, so the var carries its arglists and source
        // position by the time it holds a value.
        executorVar.setMeta((IPersistentMap)const__12);
        executorVar.bindRoot(new threadpool$thread_pool_executor());
    }

    public static void __init0() {
        Var inNs = RT.var("clojure.core", "in-ns");
        threadpool__init.const__0 = inNs;
        AFn symbol = Symbol.intern((String)null, "clojure.core.async.impl.exec.threadpool");
        threadpool__init.const__1 = symbol;
        symbol = Symbol.intern((String)null, "clojure.core");
        threadpool__init.const__2 = symbol;
        Var fnVar = RT.var("clojure.core", "*warn-on-reflection*");
        threadpool__init.const__3 = fnVar;
        // RT.var interns the var at once; it stays unbound until load binds its root.
        fnVar = RT.var("clojure.core.async.impl.exec.threadpool", "thread-pool-executor");
        threadpool__init.const__4 = fnVar;
        Keyword keyword = RT.keyword((String)null, "file");
        threadpool__init.const__5 = keyword;
        keyword = RT.keyword((String)null, "column");
        threadpool__init.const__6 = keyword;
        Object value = 1;
        threadpool__init.const__7 = value;
        keyword = RT.keyword((String)null, "line");
        threadpool__init.const__8 = keyword;
        value = 24;
        threadpool__init.const__9 = value;
        keyword = RT.keyword((String)null, "arglists");
        threadpool__init.const__10 = keyword;
        Object noArgs = RT.vector(new Object[0]);
        // The arglists hold two arities, [] and [executor-svc], and the latter parameter is tagged
        // Executor as a type hint.
        Object executorSvc = ((IObj)Symbol.intern((String)null, "executor-svc")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "Executor")}));
        value = PersistentList.create(Arrays.asList(new Object[]{noArgs, RT.vector(new Object[]{executorSvc})}));
        threadpool__init.const__11 = value;
        value = RT.map(new Object[]{RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[0]), RT.vector(new Object[]{((IObj)Symbol.intern((String)null, "executor-svc")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword((String)null, "tag"), Symbol.intern((String)null, "Executor")}))})})), RT.keyword((String)null, "column"), threadpool__init.const__7, RT.keyword((String)null, "line"), threadpool__init.const__9, RT.keyword((String)null, "file"), "clojure/core/async/impl/exec/threadpool.clj"});
        threadpool__init.const__12 = (AFn)value;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable leaves unwrapped; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
