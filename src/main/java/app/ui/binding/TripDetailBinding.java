/*
 * Holds six views of one layout, a primary button, three text views and two MaterialButton
 * actions, plus a nullable PickerViewModel item model whose setter a concrete subclass supplies.
 * The static inflate creates an instance through the default binding component.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.picker.PickerViewModel;

public abstract class TripDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    // variables
        @Nullable
        public PickerViewModel mItemModel;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final MaterialButton firstAction;
    @NonNull
    public final MaterialButton secondAction;

    static {
        DEFAULT_VALUE = 0;
    }

    public TripDetailBinding(final Object bindingComponent, @NonNull final View root,
            final MaterialButton primaryButton,
            final TextView firstText,
            final TextView secondText,
            final TextView thirdText,
            final MaterialButton firstAction,
            final MaterialButton secondAction) {
        // The 3 passed to ViewDataBinding is the number of observable local fields this binding
        // tracks.
        super(bindingComponent, root, 3
        );
        this.primaryButton = primaryButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    public abstract void setItemModel(@Nullable final PickerViewModel mItemModel);

    public PickerViewModel getItemModel() {
        // Returns the public field directly, so a write that bypasses setItemModel is also seen
        // here, and null comes back before any model is set.
        return mItemModel;
    }

    /** Inflates mu924_sample_fragment and binds it through the app's binding mapper. */
    public static TripDetailBinding inflate(LayoutInflater inflater) {
        // A null parent and attachToParent false leave the root detached, so the caller must
        // attach getRoot() to its own container.
        return ViewDataBinding.<TripDetailBinding>inflateInternal(inflater, R.layout.mu924_sample_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
