package unnamed;

/** The answer to a method call: a value, an error, or that the method is not implemented. */
public interface MethodResult {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
}
