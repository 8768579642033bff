/*
 * Abstract binding holding a header icon and text plus a BrandResources value and an
 * AirConditionerSettingViewModel; subclasses implement both setters, and the getters return
 * whatever those setters last stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;

public abstract class ViewModelBindingBase extends ViewDataBinding {

    public BrandResources mViewModel;

    public AirConditionerSettingViewModel mAdapterModel;

    public final AppCompatImageView headerIcon;
    public final AppCompatTextView headerText;

    public ViewModelBindingBase(Object bindingComponent, View root, AppCompatImageView headerIcon, AppCompatTextView headerText) {
        // Reserves one locally observed field slot for a subclass to register an observable value
        // in.
        super(bindingComponent, root, 1);
        this.headerIcon = headerIcon;
        this.headerText = headerText;
    }

    public abstract void setAdapterModel(AirConditionerSettingViewModel airConditionerSettingViewModel);

    public abstract void setViewModel(BrandResources brandResources);

    public AirConditionerSettingViewModel getAdapterModel() {
        return mAdapterModel;
    }

    public BrandResources getViewModel() {
        return mViewModel;
    }
}
