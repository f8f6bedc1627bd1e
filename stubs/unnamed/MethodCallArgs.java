package unnamed;

import java.util.Map;

/** Stand-in for the Flutter engine's method call: its name and its arguments, a map of named values or one value. */
public final class MethodCallArgs {
    public final String method;
    public final Object arguments;

    public MethodCallArgs(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The named argument, or null when there is none or the arguments are not a map. */
    public final Object argument(String key) {
        // Non-map arguments give null here; Flutter's MethodCall throws ClassCastException for
        // them.
        return arguments instanceof Map ? ((Map) arguments).get(key) : null;
    }
}
