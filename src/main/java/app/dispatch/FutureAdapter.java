/*
 * Hands the completer to the resolver, so the resolver can settle it now or later. The same
 * completer is returned as the future, even if the resolver already settled it.
 */
package app.dispatch;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureAdapter {
    /** Runs describe at once; its return labels the future, a throw fails it. */
    public static ListenableFuture<Object> getFuture(r1.CompleterResolver resolver) {
        r1.Completer completer = new r1.Completer();
        try {
            completer.label = resolver.describe(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer;
    }
}
