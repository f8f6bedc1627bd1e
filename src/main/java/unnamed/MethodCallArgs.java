package unnamed;

import java.util.Map;

/** A method call on a channel: its name and its arguments, a map of named values or one value. */
public final class MethodCallArgs {
    public final String method;
    public final Object arguments;

    public MethodCallArgs(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The named argument, or null when there is none or the arguments are not a map. */
    public final Object argument(String key) {
        return arguments instanceof Map ? ((Map) arguments).get(key) : null;
    }
}
