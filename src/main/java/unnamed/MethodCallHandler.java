package unnamed;

/** Handles the method calls that reach a channel, answering each through its result. */
public interface MethodCallHandler {
    void onMethodCall(MethodCallArgs call, PendingResult result);
}
