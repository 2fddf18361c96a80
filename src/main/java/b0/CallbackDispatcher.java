/*
 * invoke forwards to call and always returns Unit, discarding call's result. call casts target
 * according to mode, so the target's type must match the mode chosen at construction, or a
 * ClassCastException follows.
 */
package b0;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Mode 11 completes a completer from a job's end cause; other modes apply a transform.
public final class CallbackDispatcher implements Function1<Throwable, Unit> {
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
                // Every mode other than 11 takes this path, including when the object is used as a
                // handler, where the input is the job's cause.
                return new s0.CompletedFuture(((p.Transform) target).applyFunction(input));
        }
    }

    /** As a coroutine job's completion handler: the job's end cause, null, a CancellationException or the failure. */
    @Override
    public Unit invoke(Throwable cause) {
        call(cause);
        return Unit.INSTANCE;
    }
}
