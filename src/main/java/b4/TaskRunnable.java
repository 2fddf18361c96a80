/*
 * run completes the stored completer with null. Only the completer argument is kept, and a
 * completer that is already settled keeps its first outcome.
 */
package b4;

// 12: the repository is deinitialised, so the runtime's shutdown is complete.
public final class TaskRunnable implements Runnable {
    private final Object completer;

    public TaskRunnable(int mode, Object instance, Object completer) {
        this.completer = completer;
    }

    @Override
    public void run() {
        ((r1.Completer) completer).set(null);
    }
}
