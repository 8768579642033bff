package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.belrivio.BelriVioListViewModel;

/**
 * Base for a layout with a single actionButton, bound to a BelriVioListViewModel and BrandResources.
 * No observable fields are tracked.
 */
public abstract class ButtonOnlyBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public BelriVioListViewModel viewModel;
    public BrandResources brandResources;
    public final MaterialButton actionButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonOnlyBinding(Object obj, View view, MaterialButton materialButton) {
        super(obj, view, 0);
        this.actionButton = materialButton;
    }

    public abstract void setThemeStyle(BrandResources brandResources);

    public abstract void setOptionModel(BelriVioListViewModel belriVioListViewModel);
}
