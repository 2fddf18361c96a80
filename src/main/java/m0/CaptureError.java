/*
 * Pairs the id of the failed request with its CaptureException.
 */
package m0;

import h0.CaptureException;

public final class CaptureError {
    public final int requestId;
    public final CaptureException exception;

    public CaptureError(int requestId, CaptureException exception) {
        this.requestId = requestId;
        this.exception = exception;
    }
}
