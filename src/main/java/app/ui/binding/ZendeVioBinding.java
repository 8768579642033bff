package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;

/**
 * Holds a ThemeColors model; subclasses implement setViewModel to bind it.
 */
public abstract class ZendeVioBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public BrandResources mViewModel;

    static {
        DEFAULT_FLAG = 0;
    }

    public ZendeVioBinding(Object bindingComponent, View root) {
        // The zero passed here is the count of observed local fields.
        super(bindingComponent, root, 0);
    }

    public abstract void setViewModel(BrandResources ViewModel);

    public BrandResources getViewModel() {
        return mViewModel;
    }
}
