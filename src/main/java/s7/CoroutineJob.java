package s7;

import kotlin.Unit;
import kotlinx.coroutines.Job;

public final class CoroutineJob {
    private final Job job;

    public CoroutineJob(Job job) {
        this.job = job;
    }

    /** The callback gets the job's end cause: null, a CancellationException or the failure. */
    public void invokeOnCompletion(b0.CallbackDispatcher callback) {
        job.invokeOnCompletion(cause -> {
            callback.call(cause);
            return Unit.INSTANCE;
        });
    }
}
