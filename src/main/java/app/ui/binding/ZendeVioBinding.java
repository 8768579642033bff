/*
 * Declares an abstract layout binding that keeps a BrandResources model in mViewModel. It leaves
 * the setter to subclasses and inflates its loading layout with no parent, through the default
 * binding component.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;

public abstract class ZendeVioBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public BrandResources mViewModel;

    static {
        DEFAULT_FLAG = 0;
    }

    public ZendeVioBinding(Object bindingComponent, View root) {
        // The 0 is the count of locally observed fields, so this base registers no LiveData of its
        // own.
        super(bindingComponent, root, 0);
    }

    public abstract void setViewModel(BrandResources ViewModel);

    public BrandResources getViewModel() {
        return mViewModel;
    }

    /** Inflates mu75_00_remote_air_conditioner_loading_fragment and binds it through the app's binding mapper. */
    public static ZendeVioBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToParent is false, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.<ZendeVioBinding>inflateInternal(inflater, R.layout.mu75_00_remote_air_conditioner_loading_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
