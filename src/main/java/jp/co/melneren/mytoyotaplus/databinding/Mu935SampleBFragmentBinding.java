/*
 * Declares the typed entry points for the sample B layout: two inflate forms and bind, all using
 * one layout and the default binding component. It also holds the single view-model variable. A
 * subclass implements setViewModel, and getViewModel returns the last stored value, or null before
 * the first set.
 */
package jp.co.melneren.mytoyotaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.state.RepositoryViewModel;

import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of layout mu935_sample_b_fragment: a root with no bound views of its own and one variable, the screen's
 * view model, which the fragment sets after inflating.
 */
public abstract class Mu935SampleBFragmentBinding extends ViewDataBinding {

    public RepositoryViewModel mViewModel;

    /**
     * The root is the layout's only view, so nothing beyond the superclass call is needed.
     */
    protected Mu935SampleBFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(RepositoryViewModel viewModel);

    public RepositoryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This inflates with no parent and no attachment, so the caller places the returned root.
     */
    public static Mu935SampleBFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Mu935SampleBFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<Mu935SampleBFragmentBinding>inflateInternal(inflater, R.layout.mu935_sample_b_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast expects a view that was inflated from the sample B layout.
     */
    public static Mu935SampleBFragmentBinding bind(View view) {
        return (Mu935SampleBFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mu935_sample_b_fragment);
    }
}
