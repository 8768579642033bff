package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

    /** Inflates mu00_01_15_car_image_panel_item_fragment_item into root (attached when attachToRoot) and binds it through the app's binding mapper. */
    public static LogoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LogoBinding>inflateInternal(inflater, R.layout.mu00_01_15_car_image_panel_item_fragment_item, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
