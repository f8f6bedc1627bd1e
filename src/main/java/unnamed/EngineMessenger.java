package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Flutter engine's messenger: the app registers its channels' handlers here, and
 * the Dart side that the engine would run is played by callers of callFromDart, which get the
 * reply, and readers of receivedByDart, which holds what the app invoked on the Dart side.
 */
public final class EngineMessenger {
    public final Map<String, MethodCallHandler> handlers = new HashMap<>();
    public final List<MethodCallArgs> receivedByDart = new ArrayList<>();

    public final void setMethodCallHandler(String channel, MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** A Dart-side call on the channel; a channel with no handler answers not implemented. */
    public final PendingResult callFromDart(String channel, String method, Object arguments) {
        final PendingResult reply = new PendingResult();
        final MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.onMethodCall(new MethodCallArgs(method, arguments), reply);
        }
        return reply;
    }

    /** The app's call on the Dart side, which answers nothing back. */
    public final void invokeOnDart(MethodCallArgs call, MethodResult callback) {
        receivedByDart.add(call);
        if (callback != null) {
            callback.notImplemented();
        }
    }
}
