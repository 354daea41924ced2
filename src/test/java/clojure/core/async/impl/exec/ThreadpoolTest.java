/*
 * Loads core.async through the compiled threadpool namespace and checks that its dispatch pool is
 * the fixed pool sized from the processor count, and that a callback registered with take! runs on
 * one of that pool's daemon threads once a put meets it. The one-slot queue carries the thread's
 * name, daemon flag and value back to the test thread, whose blocking take waits for the callback.
 */
package clojure.core.async.impl.exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import clojure.lang.AFn;
import clojure.lang.RT;
import clojure.lang.Symbol;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;

/** core.async's dispatch, loaded through the compiled threadpool namespace, runs callbacks on its pool. */
public class ThreadpoolTest {
    @Test(timeout = 60000)
    public void aPutThatMeetsAWaitingTakerRunsItOnThePool() throws Exception {
        RT.var("clojure.core", "require").invoke(Symbol.intern("clojure.core.async"));
        assertTrue(RT.var("clojure.core.async.impl.exec.threadpool", "thread-pool-executor").getRawRoot() instanceof threadpool$thread_pool_executor);
        ThreadPoolExecutor pool = (ThreadPoolExecutor) RT.var("clojure.core.async.impl.exec.threadpool", "the-executor").getRawRoot();
        // A fixed pool's core size is its thread count, so with 8 processors this expects 8 * 2 +
        // 42 = 58.
        assertEquals(Runtime.getRuntime().availableProcessors() * 2 + 42, pool.getCorePoolSize());

        Object ch = RT.var("clojure.core.async", "chan").invoke();
        BlockingQueue<String> ran = new ArrayBlockingQueue<String>(1);
        RT.var("clojure.core.async", "take!").invoke(ch, new AFn() {
            public Object invoke(Object value) {
                Thread thread = Thread.currentThread();
                ran.add(thread.getName() + " daemon=" + thread.isDaemon() + " " + value);
                return null;
            }
        });
        // The taker is already waiting, so this put hands "x" to the callback, which the assertion
        // below expects on an async-dispatch thread rather than on the caller's.
        RT.var("clojure.core.async", "put!").invoke(ch, "x");
        String run = ran.take();
        assertTrue(run, run.matches("async-dispatch-\\d+ daemon=true x"));
    }
}
