package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.di.BrandResources;
import app.vehicle.selection.DisplayVehicleSelectionViewModel;

/**
 * Binding of layout mu11_01_display_vehicle_other_title (implemented by ItemSummaryTextBinding): views in the order the implementation passes them and named as it names
 * them; variables itemModel, textColorModel, as its setters take them.
 */
public abstract class ItemSummaryTextBindingBase extends ViewDataBinding {

    public final View backgroundView;

    public final TextView primaryText;

    public final TextView secondaryText;

    public BrandResources itemModel;

    protected ItemSummaryTextBindingBase(Object bindingComponent, View root, View backgroundView, TextView primaryText, TextView secondaryText) {
        super(bindingComponent, root, 0);
        this.backgroundView = backgroundView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setItemModel(BrandResources itemModel);

    public abstract void setTextColorModel(DisplayVehicleSelectionViewModel textColorModel);

}
