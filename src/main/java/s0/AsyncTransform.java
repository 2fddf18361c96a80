package s0;

public interface AsyncTransform {
    q5.ObservableFuture apply(Object input);
}
