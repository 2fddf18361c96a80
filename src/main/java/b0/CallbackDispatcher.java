package b0;

import java.util.concurrent.CancellationException;

// Mode 11 completes a completer from a job's end cause; other modes apply a transform.
public final class CallbackDispatcher {
    private final Object target;
    private final int mode;

    public CallbackDispatcher(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    public Object call(Object input) {
        switch (mode) {
            case 11:
                r1.Completer completer = (r1.Completer) target;
                if (input == null) {
                    completer.set(null);
                } else if (input instanceof CancellationException) {
                    completer.setCancelled();
                } else {
                    completer.setException((Throwable) input);
                }
                return null;
            default:
                return new s0.CompletedFuture(((p.Transform) target).applyFunction(input));
        }
    }
}
