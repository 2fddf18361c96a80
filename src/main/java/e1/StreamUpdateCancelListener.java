/*
 * In mode 3, claims the shared done flag and, if it gets there first, unregisters the callback
 * without completing the completer. Any other mode does nothing.
 */
package e1;

import java.util.concurrent.atomic.AtomicBoolean;
import n0.SessionConfigHolder;

public final class StreamUpdateCancelListener implements Runnable {
    private final AtomicBoolean done;
    private final SessionConfigHolder configHolder;
    private final StreamUpdateCallback callback;
    private final int mode;

    public StreamUpdateCancelListener(AtomicBoolean done, SessionConfigHolder configHolder, StreamUpdateCallback callback, int mode) {
        this.done = done;
        this.configHolder = configHolder;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 3:
                // Losing the race means onCaptureCompleted has already removed the callback.
                if (done.compareAndSet(false, true)) {
                    configHolder.builder.removeCallback(callback);
                }
        }
    }
}
