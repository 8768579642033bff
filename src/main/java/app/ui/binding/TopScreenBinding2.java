/*
 * Holds the five views of a web-view screen and a WebViewViewModel slot for data binding. A
 * subclass supplies setViewModel and the binding logic, while this base class only keeps the
 * references.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import webview.WebViewViewModel;

public abstract class TopScreenBinding2 extends ViewDataBinding {

    public final WebView webView;
    public final AppCompatImageView headerIcon;
    public final ConstraintLayout container;
    public final AppCompatImageView viewPager;
    public final AppCompatImageView closeButton;

    public WebViewViewModel mViewModel;

    public static final int DEFAULT_TAG_ID = 0;

    public abstract void setViewModel(WebViewViewModel mViewModel);

    public TopScreenBinding2(Object obj, View view,
                             AppCompatImageView headerIcon,
                             ConstraintLayout container,
                             AppCompatImageView viewPager,
                             AppCompatImageView closeButton,
                             WebView webView) {
        // The third argument tells ViewDataBinding how many observable local fields this binding
        // tracks, here 2.
        super(obj, view, 2);
        this.headerIcon = headerIcon;
        this.container = container;
        this.viewPager = viewPager;
        this.closeButton = closeButton;
        this.webView = webView;
    }

    /**
     * Returns whatever was last stored in mViewModel, which is null until a subclass's
     * setViewModel assigns it.
     */
    public WebViewViewModel getViewModel() {
        return mViewModel;
    }
}
