/*
 * Declares an abstract data-binding base for a row with title and value TextViews and an icon
 * ImageView, bound to DisplayVehicleSelectionData, a DisplayVehicleSelectionViewModel and
 * BrandResources. Setters are left to a subclass; only mUiState has a getter, so the two item
 * fields are read directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.vehicle.selection.DisplayVehicleSelectionData;
import app.vehicle.selection.DisplayVehicleSelectionViewModel;

public abstract class TextImageListBinding extends ViewDataBinding {

    /**
     * Set in the static block, so other classes read 0 at run time instead of inlining it.
     */
    public static final int DEFAULT_VALUE;

    public BrandResources mUiState;

    public DisplayVehicleSelectionViewModel mSecondItem;

    public DisplayVehicleSelectionData mFirstItem;

    public final TextView titleText;

    public final ImageView iconView;

    public final TextView valueText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * titleText and valueText are both TextView, so swapping them compiles but binds the wrong
     * text.
     */
    public TextImageListBinding(
            final Object bindingComponent,
            final View root,
            final TextView titleText,
            final ImageView iconView,
            final TextView valueText
    ) {
        // Local field count 0 leaves no observer slots for LiveData or Observable values.
        super(
                bindingComponent,
                root,
                0
        );
        this.titleText = titleText;
        this.iconView = iconView;
        this.valueText = valueText;
    }

    public abstract void setSecondItem(final DisplayVehicleSelectionViewModel secondItem);

    public abstract void setFirstItem(final DisplayVehicleSelectionData firstItem);

    public abstract void setUiState(final BrandResources uiState);

    public BrandResources getUiState() {
        return mUiState;
    }
}
