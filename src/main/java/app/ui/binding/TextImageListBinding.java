package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.vehicle.selection.DisplayVehicleSelectionData;
import app.vehicle.selection.DisplayVehicleSelectionViewModel;

/**
 * Abstract binding with two items. mFirstItem holds the data object and mSecondItem the view
 * model.
 */
public abstract class TextImageListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public BrandResources mUiState;

    public DisplayVehicleSelectionViewModel mSecondItem;

    public DisplayVehicleSelectionData mFirstItem;

    public final TextView tvSup;

    public final ImageView imagePlus;

    public final TextView tvNamebutton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * tvSup and tvNamebutton are both TextView, so swapping them compiles but binds the wrong
     * text.
     */
    public TextImageListBinding(
            final Object bindingComponent,
            final View root,
            final TextView tvSup,
            final ImageView imagePlus,
            final TextView tvNamebutton
    ) {
        // Zero observable slots are reserved.
        super(
                bindingComponent,
                root,
                0
        );
        this.tvSup = tvSup;
        this.imagePlus = imagePlus;
        this.tvNamebutton = tvNamebutton;
    }

    public abstract void setSecondItem(final DisplayVehicleSelectionViewModel secondItem);

    public abstract void setFirstItem(final DisplayVehicleSelectionData firstItem);

    public abstract void setUiState(final BrandResources uiState);
}
