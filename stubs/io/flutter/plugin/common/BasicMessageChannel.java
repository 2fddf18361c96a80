// Stand-in for the Flutter engine's BasicMessageChannel: the reply and handler types that the app implements.
package io.flutter.plugin.common;

/**
 * Non-generic, with no constructor or send, unlike Flutter's BasicMessageChannel<T>.
 */
public final class BasicMessageChannel {
    public interface Reply {
        void reply(Object reply);
    }

    public interface MessageHandler {
        void onMessage(Object message, Reply reply);
    }
}
