/*
 * Shares the done flag with StreamUpdateCancelListener. Whichever of the two flips the flag first
 * wins, so the completer is set at most once and the callback is removed only once.
 */
package e1;

import java.util.concurrent.atomic.AtomicBoolean;
import n0.SessionConfigHolder;
import n0.TagBundle;

/** Completes the completer when a capture result carries its stream-update tag. */
public final class StreamUpdateCallback {
    private final AtomicBoolean done;
    private final r1.Completer completer;
    private final SessionConfigHolder configHolder;

    public StreamUpdateCallback(AtomicBoolean done, r1.Completer completer, SessionConfigHolder configHolder) {
        this.done = done;
        this.completer = completer;
        this.configHolder = configHolder;
    }

    public void onCaptureCompleted(TagBundle result) {
        Object tag = result.tags.get("androidx.camera.video.VideoCapture.streamUpdate");
        // The tag must be an Integer equal to the completer's hash code. A missing tag is null and
        // never matches, and a Long of the same value fails too.
        if (Integer.valueOf(completer.hashCode()).equals(tag) && done.compareAndSet(false, true)) {
            completer.set(null);
            configHolder.builder.removeCallback(this);
        }
    }
}
