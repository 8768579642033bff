/*
 * Declares the typed entry points for the sample A layout: two inflate forms and bind, all
 * resolving one layout through the default binding component. It also holds the single view-model
 * variable. A subclass implements setViewModel, and getViewModel returns the last stored value, or
 * null before the first set.
 */
package jp.co.melneren.mytoyotaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import samplea.RepositoryViewModelF;

import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of layout mu934_sample_a_fragment: a root with no bound views of its own and one variable, the screen's
 * view model, which the fragment sets after inflating.
 */
public abstract class Mu934SampleAFragmentBinding extends ViewDataBinding {

    public RepositoryViewModelF mViewModel;

    /**
     * The layout has no view other than the root, so the constructor has no view fields to set.
     */
    protected Mu934SampleAFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(RepositoryViewModelF viewModel);

    public RepositoryViewModelF getViewModel() {
        return mViewModel;
    }

    /**
     * This is the three-argument form with no parent and attachToRoot false.
     */
    public static Mu934SampleAFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Mu934SampleAFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<Mu934SampleAFragmentBinding>inflateInternal(inflater, R.layout.mu934_sample_a_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast expects a view that was inflated from the sample A layout.
     */
    public static Mu934SampleAFragmentBinding bind(View view) {
        return (Mu934SampleAFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mu934_sample_a_fragment);
    }
}
