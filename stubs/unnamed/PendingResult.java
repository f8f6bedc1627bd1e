package unnamed;

/** Stand-in for the Flutter engine's reply to a Dart-side call, kept for the caller to read once the app has answered. */
public final class PendingResult implements MethodResult {
    public boolean answered;
    public Object value;
    public String errorCode;
    public String errorMessage;
    public boolean notImplemented;

    @Override
    public final void success(Object result) {
        answered = true;
        value = result;
    }

    @Override
    public final void error(String errorCode, String errorMessage, Object errorDetails) {
        answered = true;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void notImplemented() {
        answered = true;
        notImplemented = true;
    }
}
