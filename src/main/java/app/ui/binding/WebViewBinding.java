/*
 * Wraps an inflated layout whose only exposed view is a WebView and has no model fields or
 * setters, so callers get it from inflate and drive the WebView directly.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

  public static final int NONE = 0;

  public final WebView webView;

  public WebViewBinding(Object _bindingComponent, View _root,
                        WebView webView) {
    // Zero local fields means the base class tracks no observables for this layout.
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }

    /** Inflates mu35_01_licenses_fragment and binds it through the app's binding mapper. */
    public static WebViewBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, R.layout.mu35_01_licenses_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
