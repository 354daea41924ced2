package clojure.core.async.impl.exec;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.lang.reflect.Proxy;
import java.util.concurrent.Executor;

/**
 * thread-pool-executor ([] [executor-svc]): an object that satisfies core.async's impl/Executor
 * protocol, its exec running the Runnable on executor-svc (by default the-executor).
 */
public final class threadpool$thread_pool_executor extends AFunction {
    public static final Var const__0 = RT.var("clojure.core.async.impl.exec.threadpool", "thread-pool-executor");

    public static final Var const__1 = RT.var("clojure.core.async.impl.exec.threadpool", "the-executor");

    public static final Var const__2 = RT.var("clojure.core.async.impl.protocols", "Executor");

    public static final Keyword const__3 = Keyword.intern(null, "on-interface");

    public Object invoke() {
        // Both Vars are read at call time, so a redefined thread-pool-executor or a new root for
        // the-executor takes effect on the next call.
        return ((IFn) const__0.getRawRoot()).invoke(const__1.getRawRoot());
    }

    public Object invoke(Object executorSvc) {
        // The cast comes first, so a non-Executor argument fails here with ClassCastException
        // rather than at the first exec.
        Executor executor = (Executor) executorSvc;
        // The protocol's interface is made when the protocols namespace loads, so it is found at
        // run time, and implemented by a proxy as a reify would.
        Class<?> iface = (Class<?>) const__3.invoke(const__2.getRawRoot());
        // The interface's own loader defines the proxy, since that loader can see the protocol
        // interface.
        return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[]{iface}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "exec":
                    executor.execute((Runnable) args[0]);
                    return null;
                // A reify's equals and hashCode are its identity.
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    // Any other call, such as toString, answers name@hex identity hash, in the
                    // format of Object.toString.
                    return iface.getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
            }
        });
    }
}
