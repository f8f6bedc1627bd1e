package unnamed;

/** Stand-in for the Flutter engine's method call handler: answers each call that reaches a channel through its result. */
public interface MethodCallHandler {
    void onMethodCall(MethodCallArgs call, PendingResult result);
}
