package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import carimage.CarImageViewModel;

public abstract class LogoBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public CarImageViewModel mFeatureViewModel;
    public final AppCompatImageView logoImage;

    public LogoBinding(
            Object component,
            View root,
            AppCompatImageView logoImage
    ) {
        // No observable slots, so a subclass cannot register LiveData. Changes inside mFeatureViewModel
        // reach logoImage only through a rebind.
        super(component, root, 0);
        this.logoImage = logoImage;
    }

    public abstract void setFeatureViewModel(CarImageViewModel mFeatureViewModel);

    public CarImageViewModel getFeatureViewModel() {
        return mFeatureViewModel;
    }
}
