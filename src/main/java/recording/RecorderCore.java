/*
 * Keeps the recording in progress and the error values used to end it. finalizeRecording writes
 * the code and cause into the active Recording and then clears the slot, so callers must hold
 * their own reference to read the result afterwards.
 */
package recording;

/** Java so that Kotlin can read activeRecording.persistent after its null check. */
public class RecorderCore {
    public Recording activeRecording;
    public Throwable audioError;
    public int finalError;
    public Throwable finalCause;

    /** Ends the active recording with the given error code and cause. */
    public void finalizeRecording(int error, Throwable cause) {
        // Needs a non-null activeRecording; the slot is null after this call, so a second call in
        // a row throws NullPointerException.
        activeRecording.error = error;
        activeRecording.cause = cause;
        activeRecording = null;
    }

    public static class Recording {
        public boolean persistent;
        /**
         * Starts at -1 and keeps it until finalizeRecording overwrites it.
         */
        public int error = -1;
        public Throwable cause;
    }
}
