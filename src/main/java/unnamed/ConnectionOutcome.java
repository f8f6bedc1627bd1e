/*
 * An immutable result code; toString prints it, so code 4 gives ConnectionOutcome{errorCode=4}.
 */
package unnamed;

/** The outcome of a connection attempt: error code 0 is success. */
public final class ConnectionOutcome {
    public final int errorCode;

    public ConnectionOutcome(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "ConnectionOutcome{errorCode=" + this.errorCode + "}";
    }
}
