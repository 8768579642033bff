package app.ui.binding;

import android.view.ViewGroup;
import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.brand.BrandLiveDataHolder;
import app.di.BrandResources;
import app.zaltenor.ZalteNorViewModel;

/**
 * Base for bindings that show a submit button against a ZalteNorViewModel and BrandResources.
 * Subclasses implement the setters and keep the fields in sync.
 */
public abstract class AirConditionerBaseBinding extends ViewDataBinding {
    //region Variables
    public static final int baseIndex = 0;
    public BrandResources themeHelper;
    public ZalteNorViewModel uiModel;
    public final MaterialButton submitButton;
    //endregion

    public AirConditionerBaseBinding(Object bindingComponent, View root, MaterialButton submitButton) {
        // Reserves three observable slots for the subclasses' LiveData registrations.
        super(bindingComponent, root, 3);
        this.submitButton = submitButton;
    }

    //region Abstract
    public abstract void setPalette(BrandLiveDataHolder themeHelperColorHolder);
    public abstract void setUiModel(ZalteNorViewModel uiModel);
    public abstract void setThemeHelper(BrandResources themeHelper);
    //endregion

    /** Inflates mu00_08_my_garage_other_additional_load and binds it through the app's binding mapper. */
    public static AirConditionerBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<AirConditionerBaseBinding>inflateInternal(inflater, R.layout.mu00_08_my_garage_other_additional_load, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public static AirConditionerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AirConditionerBaseBinding>inflateInternal(inflater, R.layout.mu00_08_my_garage_other_additional_load, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
