/*
 * directExecutor runs tasks on the caller's thread. backgroundExecutor is one shared cached pool
 * that creates threads as needed and reuses idle ones.
 */
package q0;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorProvider {
    private static final Executor BACKGROUND = Executors.newCachedThreadPool();

    public static r0.DirectExecutor directExecutor() {
        return r0.DirectExecutor.INSTANCE;
    }

    public static Executor backgroundExecutor() {
        return BACKGROUND;
    }
}
