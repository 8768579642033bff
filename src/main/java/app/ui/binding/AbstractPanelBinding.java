package app.ui.binding;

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
    public ZalteNorViewModel viewModel;
    public final TextView titleText;
    public final View dividerView;
    public final TextView valueText;
    public final TextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractPanelBinding(Object bindingComponent, View root, TextView titleText, View dividerView,
            TextView valueText, TextView subtitleText) {
        // Reserves two observable-field slots for registrations made by subclasses.
        super(bindingComponent, root, 2);
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }

    public abstract void setDetailViewModel(BrandLiveDataHolder detailViewModel);

    public abstract void setViewModel(ZalteNorViewModel viewModel);

    public abstract void setStyle(BrandResources mStyle);

    public BrandResources getStyle() {
        return mStyle;
    }
}
