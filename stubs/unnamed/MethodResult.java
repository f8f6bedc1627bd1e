package unnamed;

/** Stand-in for the Flutter engine's method result: a value, an error, or that the method is not implemented. */
public interface MethodResult {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
}
