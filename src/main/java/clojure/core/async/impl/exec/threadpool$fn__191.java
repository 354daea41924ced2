package clojure.core.async.impl.exec;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * defonce the-executor: the pool that runs core.async's callbacks, made only when the Var has no
 * root yet, so loading the namespace again keeps the running pool. Its daemon threads, named
 * async-dispatch-N, never keep the JVM alive.
 */
public final class threadpool$fn__191 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core.async.impl.exec.threadpool", "the-executor");

    public static final IPersistentMap const__1 = RT.map(Keyword.intern(null, "column"), 1, Keyword.intern(null, "line"), 16, Keyword.intern(null, "file"), "clojure/core/async/impl/exec/threadpool.clj");

    public static final Var const__2 = RT.var("clojure.core.async.impl.concurrent", "counted-thread-factory");

    public Object invoke() {
        Var v = const__0;
        // Metadata is set on every load, before the root check, so the Var keeps its source
        // position even when the running pool is kept.
        v.setMeta(const__1);
        if (v.hasRoot()) {
            return null;
        }
        ThreadFactory factory = (ThreadFactory) ((IFn) const__2.getRawRoot()).invoke("async-dispatch-%d", Boolean.TRUE);
        // Pool size follows the core count: 4 processors give 4 * 2 + 42 = 50 threads, created as
        // tasks arrive up to that fixed limit.
        v.bindRoot(Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2 + 42, factory));
        return v;
    }
}
