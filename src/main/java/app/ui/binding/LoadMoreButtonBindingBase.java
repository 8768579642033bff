package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.brand.BrandLiveDataHolder;
import app.di.BrandResources;
import app.zaltenor.ZalteNorViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout mu00_08_my_garage_other_additional_load (implemented by LoadMoreButtonBinding): views in the order the implementation passes them and named as it names
 * them; variables brand, uiModel, themeHelper, as its setters take them.
 */
public abstract class LoadMoreButtonBindingBase extends ViewDataBinding {

    public final MaterialButton submitButton;

    public ZalteNorViewModel uiModel;

    public BrandResources themeHelper;

    protected LoadMoreButtonBindingBase(Object bindingComponent, View root, MaterialButton submitButton) {
        super(bindingComponent, root, 3);
        this.submitButton = submitButton;
    }

    public abstract void setBrand(BrandLiveDataHolder brand);

    public abstract void setUiModel(ZalteNorViewModel uiModel);

    public abstract void setThemeHelper(BrandResources themeHelper);

}
