/*
 * Declares the binding of the mu906_sample_fragment layout: two MaterialButtons and a nullable
 * VelveNiaViewModel that an implementing subclass stores through setState and that getState
 * returns. inflate builds the layout detached from any parent.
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

import app.sample3.VelveNiaViewModel;

@SuppressWarnings("unused")
public abstract class MU906SampleFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @Nullable
    public VelveNiaViewModel mState;
    @NonNull
    public final MaterialButton mPositiveButton;
    @NonNull
    public final MaterialButton mNegativeButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public MU906SampleFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull MaterialButton positiveButton, @NonNull MaterialButton negativeButton) {
        // Reserves one observable slot the implementation can register for change tracking.
        super(bindingComponent, root, 1);
        this.mPositiveButton = positiveButton;
        this.mNegativeButton = negativeButton;
    }

    public abstract void setState(@Nullable VelveNiaViewModel model);

    public VelveNiaViewModel getState() {
        return mState;
    }

    /** Inflates mu906_sample_fragment and binds it through the app's binding mapper. */
    public static MU906SampleFragmentBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the returned binding's root is not attached anywhere.
        return ViewDataBinding.<MU906SampleFragmentBinding>inflateInternal(inflater, R.layout.mu906_sample_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
