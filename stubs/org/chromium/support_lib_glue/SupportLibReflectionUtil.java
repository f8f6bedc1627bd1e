package org.chromium.support_lib_glue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Stand-in for the WebView provider's glue class that hands out its provider factory; the
 * factory's handler here answers every call with null.
 */
public final class SupportLibReflectionUtil {
    private SupportLibReflectionUtil() {
    }

    public static InvocationHandler createWebViewProviderFactory() {
        return new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                // The provider's own glue returns a handler that dispatches each call to a real
                // factory object.
                return null;
            }
        };
    }
}
