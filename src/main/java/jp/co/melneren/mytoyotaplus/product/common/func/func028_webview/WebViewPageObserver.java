package jp.co.melneren.mytoyotaplus.product.common.func.func028_webview;

import androidx.lifecycle.Observer;

import app.brand.resources.AppendHelper;
import app.notify.DebugLogger;
import app.ui.binding.TopScreenBinding2;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

/**
 * The web view screen's (func028) page-button observers, taken out of the observer classes that R8
 * had merged for many fragments: 0 = the next-page button (goNextPageEvent;
 * app.base2.FragmentEventObserver case 2), 1 = the reload button (reloadPageEvent;
 * app.biometric.EventObserver case 2). The layout binding (WebPageBinding) posts the next-page
 * click to the view model's navigateUpEvent and the reload click to its reloadEvent.
 */
public final class WebViewPageObserver implements Observer<Object> {
    public final Func028_WebViewFragment fragment;
    public final int kind;

    public WebViewPageObserver(Func028_WebViewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                {
                    Func028_WebViewFragment webViewFragment = fragment;
                    Boolean goNext = (Boolean) value;
                    int initialIndex = Func028_WebViewFragment.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
                    // The page moves forward only when this logging call returns true for goNext.
                    // It also moves only if the web view has forward history, so a goForward with
                    // nothing ahead never runs.
                    if (DebugLogger.log(AppLogger.logger, AppendHelper.MessageBuilder.concat("goNextPageEvent: ", goNext),
                            new Object[0], goNext, "it")) {
                        TopScreenBinding2 binding = webViewFragment.binding;
                        // The binding is read again after the check, and either read throws if the
                        // view binding has been cleared.
                        Intrinsics.checkNotNull(binding);
                        if (binding.webView.canGoForward()) {
                            TopScreenBinding2 currentBinding = webViewFragment.binding;
                            Intrinsics.checkNotNull(currentBinding);
                            currentBinding.webView.goForward();
                        }
                    }
                    return;
                }
            default:
                Func028_WebViewFragment func028_WebViewFragment = fragment;
                Boolean bool = (Boolean) value;
                int i4 = Func028_WebViewFragment.INITIAL_INDEX;
                if (DebugLogger.log(AppLogger.logger, AppendHelper.MessageBuilder.concat("reloadPageEvent: ", bool), new Object[0], bool, "it")) {
                    TopScreenBinding2 webViewScreenBinding = func028_WebViewFragment.binding;
                    Intrinsics.checkNotNull(webViewScreenBinding);
                    webViewScreenBinding.webView.reload();
                }
                return;
        }
    }
}
