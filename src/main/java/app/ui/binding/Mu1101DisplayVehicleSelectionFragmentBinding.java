/*
 * Abstract data-binding class for a screen that exposes one RecyclerView and two nullable
 * variables, a selection view model and BrandResources; the getters return the fields as stored,
 * while the setters are left to a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BrandResources;
import app.vehicle.selection.DisplayVehicleSelectionViewModel;

public abstract class Mu1101DisplayVehicleSelectionFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    // variables
        @Nullable
        public DisplayVehicleSelectionViewModel mItemModel;
        @Nullable
        public BrandResources mStateModel;
    @NonNull
    public final RecyclerView recyclerList;

    static {
        // Assigned in the static initializer instead of at its declaration, so it is not a
        // compile-time constant and is not inlined into callers.
        DEFAULT_VALUE = 0;
    }

    public Mu1101DisplayVehicleSelectionFragmentBinding(final Object bindingComponent, @NonNull final View root,
            final RecyclerView recyclerList) {
        // A local field count of 0 means this binding watches no observable fields.
        super(bindingComponent, root, 0
        );
        this.recyclerList = recyclerList;
    }

    public abstract void setStateModel(@Nullable final BrandResources mStateModel);

    public abstract void setItemModel(@Nullable final DisplayVehicleSelectionViewModel mItemModel);

    public BrandResources getStateModel() {
        return mStateModel;
    }

    public DisplayVehicleSelectionViewModel getItemModel() {
        return mItemModel;
    }
}
