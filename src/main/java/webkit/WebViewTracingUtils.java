/*
 * Gives static pass-throughs to the platform WebView tracing and WebView class APIs. They get the
 * process tracing controller, check whether it is tracing and stop it. Stopping writes the trace
 * to the given stream through the given executor and returns the controller's result. They also
 * read a WebView's looper and the WebView class loader.
 */
package webkit;

import android.os.Looper;
import android.webkit.TracingConfig;
import android.webkit.TracingController;
import android.webkit.WebView;

import java.io.OutputStream;
import java.util.concurrent.Executor;



public final class WebViewTracingUtils {

    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static boolean isTracing(TracingController controller) {
        return controller.isTracing();
    }

    public static void startTracing(TracingController controller, androidx.webkit.TracingConfig tracingOptions) {
        TracingConfig.Builder tracingConfigBuilder = new TracingConfig.Builder();
        // The options are never applied; this always ends in a NullPointerException.
        throw null;
    }

    public static boolean stopTracing(TracingController controller, OutputStream outputStream, Executor executor) {
        return controller.stop(outputStream, executor);
    }

    /**
     * The looper is the one for the thread the WebView was created on. Calls into that WebView
     * belong on that thread.
     */
    public static Looper getWebViewLooper(WebView webview) {
        return webview.getWebViewLooper();
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

}
