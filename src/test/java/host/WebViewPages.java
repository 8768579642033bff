package host;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Host stand-in for the phone's web engine, whose loading the host's WebView does not do: a shown WebView's page that
 * the app asked for is reported to the view's client as a device's engine reports it, once for each load. A page of the
 * app's assets (file:///android_asset/...) is read from the app's assets: there it is loaded (onPageStarted,
 * onPageFinished); a missing one fails (onReceivedError with ERROR_FILE_NOT_FOUND for the main frame, then
 * onPageFinished, as the engine finishes its error page). Any other page is reported loaded. Scripts are not run.
 */
public final class WebViewPages {
    private static final String ASSETS = "file:///android_asset/";

    private WebViewPages() {
    }

    /** Reports the pages loaded into the shown WebViews under [root] since the last report; what was reported. */
    public static String report(View root) {
        StringBuilder done = new StringBuilder();
        if (root.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (root instanceof WebView) {
            ShadowWebView shadow = shadowOf((WebView) root);
            String url = shadow.getLastLoadedUrl();
            if (url != null) {
                // The load is taken: the next loadUrl (a reload of the same page too) is a new one.
                ReflectionHelpers.setField(shadow, "lastUrl", null);
                done.append(load((WebView) root, shadow.getWebViewClient(), url));
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                done.append(report(((ViewGroup) root).getChildAt(i)));
            }
        }
        return done.toString();
    }

    private static String load(WebView view, WebViewClient client, String url) {
        boolean found = true;
        if (url.startsWith(ASSETS)) {
            try (InputStream page = view.getContext().getAssets().open(Uri.parse(url).getPath().substring("/android_asset/".length()))) {
                found = page.read() >= 0;
            } catch (IOException missing) {
                found = false;
            }
        }
        if (client != null) {
            client.onPageStarted(view, url, null);
            if (!found) {
                client.onReceivedError(view, mainFrame(url), new WebResourceError() {
                    @Override
                    public int getErrorCode() {
                        return WebViewClient.ERROR_FILE_NOT_FOUND;
                    }

                    @Override
                    public CharSequence getDescription() {
                        return "net::ERR_FILE_NOT_FOUND";
                    }
                });
            }
            client.onPageFinished(view, url);
        }
        return "[start] web page " + (found ? "loaded: " : "not found: ") + url + "\n";
    }

    private static WebResourceRequest mainFrame(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
