/*
 * Identifies a capture by an id fixed at construction.
 */
package m0;

public final class CaptureRequest {
    public final int requestId;

    public CaptureRequest(int requestId) {
        this.requestId = requestId;
    }
}
