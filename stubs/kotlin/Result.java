package kotlin;

/**
 * Stand-in for kotlin.Result: a call's outcome, boxed. The value inside is either the success
 * value or a failure that holds the error.
 */
public final class Result {
    private final Object value;

    public Result(Object value) {
        this.value = value;
    }

    /** The value to box for a failed outcome. */
    public static Object failure(Throwable exception) {
        return new Failure(exception);
    }

    public Object unbox_impl() {
        return value;
    }

    public static boolean isFailure_impl(Object value) {
        return value instanceof Failure;
    }

    public static Throwable exceptionOrNull_impl(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    /**
     * Lacks equals, hashCode and toString, which kotlin's Result.Failure bases on the exception.
     */
    static final class Failure {
        final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
