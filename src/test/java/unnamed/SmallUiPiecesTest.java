/*
 * Robolectric tests of four small Android pieces. They cover a semantics action that sets an
 * accessibility node's class name, the main-thread executor, and the loader that fetches the
 * WebView provider's factory handler. They also cover a WebViewClient that keeps navigations in
 * its own view. Each test builds only the framework objects its piece needs and checks one
 * outcome.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewFactoryProvider;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SmallUiPiecesTest {
    @Test
    public void classNameActionGivesTheNodeItsClassName() {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        new ClassNameSemanticsAction("android.widget.Button").onInitializeNodeInfo(info, new io.flutter.view.SemanticsNode());
        assertEquals("android.widget.Button", info.getClassName());
    }

    @Test
    public void mainExecutorRunsItsCommandsOnTheMainLooper() {
        final boolean[] ran = {false};
        MainThreadExecutor.MAIN.executor.execute(new Runnable() {
            @Override
            public void run() {
                // Records whether the command ran on the main looper's thread.
                ran[0] = Looper.myLooper() == Looper.getMainLooper();
            }
        });
        // The command is only queued: it has not run before the main looper is idled.
        assertFalse(ran[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }

    @Test
    public void loaderReturnsTheProviderFactorysHandler() throws Exception {
        // The host's factory gives the provider's class loader.
        final ClassLoader loader = getClass().getClassLoader();
        Object factory = Proxy.newProxyInstance(loader, new Class<?>[] {WebViewFactoryProvider.class}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                return method.getName().equals("getWebViewClassLoader") ? loader : null;
            }
        });
        // Installs the proxy as ShadowWebView's factory. It answers getWebViewClassLoader with the
        // test's class loader and every other method with null.
        ReflectionHelpers.setStaticField(ShadowWebView.class, "webViewFactoryProvider", factory);
        assertNotNull(WebViewProviderLoader.loadProviderFactory());
    }

    @Test
    public void webViewClientLoadsEveryNavigationInItsOwnView() {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        final Uri url = Uri.parse("https://example.com/next");
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return url; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        // True means the client handled the navigation itself; the shadow's last loaded URL shows
        // it was loaded into the same view.
        assertTrue(new UrlLoadingWebViewClient().shouldOverrideUrlLoading(view, request));
        assertEquals("https://example.com/next", shadowOf(view).getLastLoadedUrl());
    }
}
