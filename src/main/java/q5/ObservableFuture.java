package q5;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A future whose listeners run on their executor once it is done. */
public interface ObservableFuture extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
