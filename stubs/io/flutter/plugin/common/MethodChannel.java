// Stand-in for the Flutter engine's MethodChannel: the result the app answers a Dart call with.
package io.flutter.plugin.common;

public final class MethodChannel {
    /**
     * Lacks the notImplemented() method of Flutter's Result.
     */
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);
    }
}
