/*
 * Declares the binding of the mu907_sample_fragment layout: one MaterialButton and a
 * RepoViewModelM item that implementations store through setItem and that getItem returns. inflate
 * builds the layout detached from any parent.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import repo.RepoViewModelM;

public abstract class MU907SampleFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public RepoViewModelM mItem;

    public final MaterialButton actionButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public MU907SampleFragmentBinding(
            final Object bindingComponent,
            final View root,
            final MaterialButton actionButton
    ) {
        // The 0 reserves no observable slots, so changes inside the item never trigger a rebind by
        // themselves.
        super(
                bindingComponent,
                root,
                0
        );
        this.actionButton = actionButton;
    }

    public abstract void setItem(final RepoViewModelM item);

    public RepoViewModelM getItem() {
        return mItem;
    }

    /** Inflates mu907_sample_fragment and binds it through the app's binding mapper. */
    public static MU907SampleFragmentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<MU907SampleFragmentBinding>inflateInternal(inflater, R.layout.mu907_sample_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
