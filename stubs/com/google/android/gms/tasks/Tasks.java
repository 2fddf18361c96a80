// Stand-in for Google Play services' Tasks: finished tasks, as Play services hands them to the listeners.
package com.google.android.gms.tasks;

public final class Tasks {
    public static Task forResult(Object result) {
        return new Done(result, null);
    }

    public static Task forException(Exception exception) {
        return new Done(null, exception);
    }

    private static final class Done extends Task {
        private final Object result;
        private final Exception exception;

        Done(Object result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @Override
        public boolean isSuccessful() {
            return exception == null;
        }

        @Override
        public Object getResult() {
            if (exception != null) {
                // Play services throws RuntimeExecutionException wrapping the failure here; this
                // stub throws IllegalStateException instead.
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }
}
