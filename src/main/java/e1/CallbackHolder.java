/*
 * Holds one public, mutable h0.CameraCallback reference, null until assigned.
 */
package e1;

public class CallbackHolder {
    public h0.CameraCallback callback;
}
