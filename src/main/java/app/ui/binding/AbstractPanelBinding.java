/*
 * Abstract data-binding base for a panel layout. Subclass constructors pass in the title, divider,
 * value and subtitle views, which stay fixed as final fields. The style and status-image values
 * live in public fields that subclass setters fill and the getters here read back. inflate builds
 * a concrete binding from the panel layout through the data-binding mapper.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.brand.BrandLiveDataHolder;
import app.zaltenor.ZalteNorViewModel;
import app.di.BrandResources;

/**
 * Base for panel bindings. It holds the four views and leaves the detail view model, view model
 * and mStyle setters to subclasses.
 */
public abstract class AbstractPanelBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public BrandResources mStyle;
    public ZalteNorViewModel mStatusImage;
    public final TextView titleText;
    public final View dividerView;
    public final TextView valueText;
    public final TextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractPanelBinding(Object bindingComponent, View root, TextView titleText, View dividerView,
            TextView valueText, TextView subtitleText) {
        // The 2 tells ViewDataBinding how many observable local fields, such as LiveData slots, a
        // subclass may register.
        super(bindingComponent, root, 2);
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }

    /**
     * Subclasses implement these three setters; getStyle and getStatusImage return only what a
     * subclass stored in mStyle and mStatusImage.
     */
    public abstract void setDetailViewModel(BrandLiveDataHolder detailViewModel);

    public abstract void setStatusImage(ZalteNorViewModel viewModel);

    public abstract void setStyle(BrandResources mStyle);

    public BrandResources getStyle() {
        return mStyle;
    }

    /** Inflates mu00_08_my_garage_other_title into root (attached when attachToRoot) and binds it through the app's binding mapper. */
    public static AbstractPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AbstractPanelBinding>inflateInternal(inflater, R.layout.mu00_08_my_garage_other_title, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public ZalteNorViewModel getStatusImage() {
        return mStatusImage;
    }
}
