package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Flutter engine's messenger: the app registers its channels' handlers here, and
 * the Dart side that the engine would run is played by callers of callFromDart, which get the
 * reply, and readers of receivedByDart, which holds what the app invoked on the Dart side. It is
 * also the messenger that the host hands to the plug-ins' message channel set-ups.
 */
public final class EngineMessenger implements PigeonMessenger {
    public final Map<String, MethodCallHandler> handlers = new HashMap<>();
    public final Map<String, MessageChannel.Handler> messageHandlers = new HashMap<>();
    public final List<MethodCallArgs> receivedByDart = new ArrayList<>();

    public final void setMethodCallHandler(String channel, MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public final void setMessageHandler(String channel, MessageChannel.Handler handler) {
        if (handler == null) {
            messageHandlers.remove(channel);
        } else {
            messageHandlers.put(channel, handler);
        }
    }

    /** A Dart-side message on a message channel: the handler's reply, or null with no handler. */
    public final Object sendFromDart(String channel, Object message) {
        final MessageChannel.Handler handler = messageHandlers.get(channel);
        return handler == null ? null : handler.onMessage(message);
    }

    /** A Dart-side call on the channel; a channel with no handler answers not implemented. */
    public final PendingResult callFromDart(String channel, String method, Object arguments) {
        final PendingResult reply = new PendingResult();
        final MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            // Runs the handler at once on the caller's thread, where the engine would deliver the
            // call on the platform thread; the reply is returned even if the handler has not
            // answered yet.
            handler.onMethodCall(new MethodCallArgs(method, arguments), reply);
        }
        return reply;
    }

    /** The app's call on the Dart side, which answers nothing back. */
    public final void invokeOnDart(MethodCallArgs call, MethodResult callback) {
        receivedByDart.add(call);
    }
}
