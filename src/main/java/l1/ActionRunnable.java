/*
 * Chooses its work by mode, and the types of first and second change with it. Mode 14 takes a
 * repository and a camera; any other mode takes a DataFetcher and a completer.
 */
package l1;

// 14: a camera has been released; 18: fetch into the completer.
public final class ActionRunnable implements Runnable {
    private final int mode;
    private final Object first;
    private final Object second;

    public ActionRunnable(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (mode) {
            case 14:
                n0.CameraRepository repository = (n0.CameraRepository) first;
                synchronized (repository.lock) {
                    repository.releasingCameras.remove(second);
                    // When the last releasing camera is removed, the deinit completer is settled
                    // and both fields are cleared, so a later deinit starts fresh. With two
                    // cameras releasing, only the second run settles it.
                    if (repository.releasingCameras.isEmpty()) {
                        repository.deinitCompleter.set(null);
                        repository.deinitCompleter = null;
                        repository.deinitFuture = null;
                    }
                }
                return;
            default:
                r1.Completer completer = (r1.Completer) second;
                try {
                    completer.set(((a1.DataFetcher) first).fetch());
                } catch (Throwable t) {
                    completer.setException(t);
                }
        }
    }
}
