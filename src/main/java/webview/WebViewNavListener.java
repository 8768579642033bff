/*
 * Routes one of two LiveData events from the web view fragment, using a single Observer class
 * chosen by classId. With classId 0, a Boolean back event may step the fragment's WebView back one
 * page. With any other classId, a Unit navigate-up event is logged and the fragment view model's
 * analyticsEvent is set to null.
 */
package webview;

import androidx.lifecycle.Observer;

import app.brand.resources.MessageBuilder;

import kotlin.Unit;

import app.notify.DebugLogger;

import app.ui.binding.TopScreenBinding2;

import jp.co.melneren.mytoyotaplus.product.common.func.func028_webview.Func028_WebViewFragment;

import logging.AppLogger;

public final class WebViewNavListener implements Observer {
    public final int classId;
    public final Func028_WebViewFragment fragment;

    public WebViewNavListener(Func028_WebViewFragment func028_WebViewFragment, int i) {
        this.classId = i;
        this.fragment = func028_WebViewFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                Func028_WebViewFragment backFragment = this.fragment;
                // The value must be a Boolean here, or the cast throws ClassCastException.
                Boolean it = (Boolean) obj;
                int i = Func028_WebViewFragment.INITIAL_INDEX;
                // Going back is attempted only when DebugLogger.log returns true for this value.
                if (DebugLogger.log(AppLogger.ErrorLogger, MessageBuilder.build("goBackPageEvent: ", it), new Object[0], it, "it")) {
                    TopScreenBinding2 topScreenBinding = backFragment.binding;
                    // With no back history, nothing happens.
                    if (topScreenBinding.webView.canGoBack()) {
                        TopScreenBinding2 topScreenBinding2 = backFragment.binding;
                        topScreenBinding2.webView.goBack();
                        return;
                    }
                    return;
                }
                return;
            default:
                Func028_WebViewFragment upFragment = this.fragment;
                // The value must be a Unit here, or the cast throws ClassCastException.
                Unit unit = (Unit) obj;
                int i2 = Func028_WebViewFragment.INITIAL_INDEX;
                AppLogger.ErrorLogger.d("navigateUpEvent event");
                // setValue delivers on the calling thread. This works here because Observer
                // callbacks run on the main thread.
                upFragment.getViewModel().analyticsEvent.setValue(null);
                return;
        }
    }
}
