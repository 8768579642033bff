/*
 * Holds the two MaterialButton views of one inflated layout and a nullable SampleViewModel item
 * model, and leaves setItemModel to a concrete subclass; the static inflate builds an instance
 * through the data binding library's default component.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.sample2.SampleViewModel;

public abstract class DualButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    // variables
        @Nullable
        public SampleViewModel mItemModel;
    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public DualButtonBinding(final Object bindingComponent, @NonNull final View root,
            final MaterialButton firstButton,
            final MaterialButton secondButton) {
        // The 1 passed to ViewDataBinding is the number of observable local fields this binding
        // tracks.
        super(bindingComponent, root, 1
        );
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setItemModel(@Nullable final SampleViewModel mItemModel);

    public SampleViewModel getItemModel() {
        // Returns whatever the subclass setter or a direct write to the public field last stored,
        // so it is null until a model is set.
        return mItemModel;
    }

    /** Inflates mu905_sample_fragment and binds it through the app's binding mapper. */
    public static DualButtonBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<DualButtonBinding>inflateInternal(inflater, R.layout.mu905_sample_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
