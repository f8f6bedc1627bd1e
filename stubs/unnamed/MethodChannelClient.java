package unnamed;

/** Stand-in for the Flutter engine's method channel: a named channel between the app and the Dart side, on the engine's messenger. */
public final class MethodChannelClient {
    public final EngineMessenger messenger;
    public final String name;

    public MethodChannelClient(EngineMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public final void setMethodCallHandler(MethodCallHandler handler) {
        // The handler is registered unwrapped; Flutter wraps it to decode calls with its codec.
        messenger.setMethodCallHandler(name, handler);
    }

    /** Calls the method on the Dart side; the callback, when given, gets its answer. */
    public final void invokeMethod(String method, Object arguments, MethodResult callback) {
        messenger.invokeOnDart(new MethodCallArgs(method, arguments), callback);
    }
}
