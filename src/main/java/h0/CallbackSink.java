/*
 * Accepts a camera callback to use from then on.
 */
package h0;

public interface CallbackSink {
    void setCallback(CameraCallback callback);
}
