/*
 * Declares the typed entry points for the sample login layout: two inflate forms and bind, all
 * using the same layout and the default binding component. It also holds the single model variable
 * in mModel. A subclass implements setModel, and getModel returns the last stored model, or null
 * before the first set.
 */
package jp.co.melneren.mytoyotaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.samplelogin.LoginViewModel;

import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of layout mu932_sample_login_fragment: a root with no bound views of its own and one variable, the screen's
 * view model, which the fragment sets after inflating.
 */
public abstract class Mu932SampleLoginFragmentBinding extends ViewDataBinding {

    public LoginViewModel mModel;

    /**
     * The root is the only view, so the constructor forwards to ViewDataBinding with no view
     * fields to assign.
     */
    protected Mu932SampleLoginFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(LoginViewModel model);

    public LoginViewModel getModel() {
        return mModel;
    }

    /**
     * This inflates with no parent and no attachment, so the caller adds the returned root.
     */
    public static Mu932SampleLoginFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Mu932SampleLoginFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<Mu932SampleLoginFragmentBinding>inflateInternal(inflater, R.layout.mu932_sample_login_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast expects a view that was inflated from the login layout.
     */
    public static Mu932SampleLoginFragmentBinding bind(View view) {
        return (Mu932SampleLoginFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mu932_sample_login_fragment);
    }
}
