/*
 * Declares an abstract data-binding base with one title TextView and three bound variables, a
 * TroubleItem, a TroubleViewModel and BrandResources; a subclass implements the setters, and each
 * getter returns its m-field, null until set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.trouble.TroubleItem;
import app.trouble.TroubleViewModel;

public abstract class SingleTextBinding extends ViewDataBinding {

    /**
     * Assigned in the static block, so not a compile-time constant; readers get 0 at run time.
     */
    public static final int DEFAULT_VALUE;

    public TroubleViewModel mSecondModel;

    public TroubleItem mFirstModel;

    public BrandResources mUiState;

    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public SingleTextBinding(
            final Object bindingComponent,
            final View root,
            final TextView titleText
    ) {
        // Local field count 0 leaves no observer slots for LiveData or Observable values.
        super(
                bindingComponent,
                root,
                0
        );
        this.titleText = titleText;
    }

    public abstract void setSecondModel(final TroubleViewModel secondModel);

    public abstract void setFirstModel(final TroubleItem firstModel);

    public abstract void setUiState(final BrandResources uiState);

    public TroubleViewModel getSecondModel() {
        return mSecondModel;
    }

    public TroubleItem getFirstModel() {
        return mFirstModel;
    }

    public BrandResources getUiState() {
        return mUiState;
    }
}
