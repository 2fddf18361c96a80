/*
 * One method maps any input to a Guava ListenableFuture of an object.
 */
package s0;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncTransform {
    ListenableFuture<Object> apply(Object input);
}
