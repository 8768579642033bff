/*
 * Declares the typed entry points for the sample splash layout: two inflate forms and bind, all
 * resolving the same layout through the default binding component. It also holds the single model
 * variable in mModel. A subclass supplies setModel, and getModel returns the last stored model, or
 * null before the first set.
 */
package jp.co.melneren.mytoyotaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.DataRepositoryViewModel;

import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of layout mu931_sample_splash_fragment: a root with no bound views of its own and one variable, the screen's
 * view model, which the fragment sets after inflating.
 */
public abstract class Mu931SampleSplashFragmentBinding extends ViewDataBinding {

    public DataRepositoryViewModel mModel;

    /**
     * The root is the layout's only view, so there are no view fields to assign and the
     * constructor forwards straight to ViewDataBinding.
     */
    protected Mu931SampleSplashFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(DataRepositoryViewModel model);

    public DataRepositoryViewModel getModel() {
        return mModel;
    }

    /**
     * This is the three-argument form with no parent and attachToRoot false, so the caller adds
     * the root itself.
     */
    public static Mu931SampleSplashFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Mu931SampleSplashFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<Mu931SampleSplashFragmentBinding>inflateInternal(inflater, R.layout.mu931_sample_splash_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast expects a view that was inflated from the splash layout.
     */
    public static Mu931SampleSplashFragmentBinding bind(View view) {
        return (Mu931SampleSplashFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mu931_sample_splash_fragment);
    }
}
