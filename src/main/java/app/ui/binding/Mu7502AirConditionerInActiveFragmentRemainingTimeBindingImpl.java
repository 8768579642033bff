/*
 * Implements the top remaining-time panel of the air-conditioner screen on top of TopPanelView. It
 * maps five views with no includes, and setViewModel and setBrandResources each store a variable,
 * set a bit and request a rebind. executeBindings observes the model's timeLeft LiveData in slot 0
 * and writes its string into temperatureText. It also paints the three texts with the brand's
 * primary text colour and the divider with its stroke colour. The screen binding hands it both
 * variables and then calls executeBindingsOn for it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Binding for a panel whose temperature text shows the view model's timeLeft, with text and
 * divider colours from brand resources.
 */
public final class Mu7502AirConditionerInActiveFragmentRemainingTimeBindingImpl extends TopPanelView {

    // 1: observed LiveData; 2: view model; 4: brand resources; 8: rebind everything
    public long dirtyFlags;

    public Mu7502AirConditionerInActiveFragmentRemainingTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private Mu7502AirConditionerInActiveFragmentRemainingTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root layout, [1] the title, [2] the text that shows timeLeft, [3] the
        // status text and [4] the divider.
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (View) bindings[4], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        // Overwritten by the 8 that invalidateAll sets below.
        this.dirtyFlags = -1;
        this.titleText.setTag(null);
        this.dividerView.setTag(null);
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.temperatureText.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object vm, int mode) {
        MutableLiveData observer;
        if (fieldId != 0) {
            return false;
        }
        observer = (MutableLiveData) vm;
        if (mode != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MU75_02_AirConditionerInActiveModel viewModel2 = this.mViewModel;
        BrandResources brandResources2 = this.mBrandResources;
        String tempValue = null;
        int textColor = 0;
        // 11 = 8 + 2 + 1: full refresh, new view model or new timeLeft value.
        if ((11 & dirty) != 0) {
            // With no model the LiveData is null, observation of slot 0 is dropped and the text is
            // set to null.
            LiveData dataStatusText = viewModel2 != null ? viewModel2.getTimeLeft() : null;
            updateLiveDataRegistration(0, dataStatusText);
            if (dataStatusText != null) {
                tempValue = (String) dataStatusText.getValue();
            }
        }
        int dividerColor;
        // 12 = 8 + 4: full refresh or new brand; a null brand leaves both colours 0.
        if ((12 & dirty) != 0 && brandResources2 != null) {
            textColor = brandResources2.getTextPrimaryColor();
            dividerColor = brandResources2.getStrokePrimaryColor();
        } else {
            dividerColor = 0;
        }
        if ((dirty & 12) != 0) {
            this.titleText.setTextColor(textColor);
            BackgroundColorBinder.applyBackgroundColor(dividerColor, this.dividerView);
            this.statusText.setTextColor(textColor);
            this.temperatureText.setTextColor(textColor);
        }
        if ((11 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.temperatureText, tempValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits; 8 alone satisfies both masks 11 and 12.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so only this panel's own bits count.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setBrandResources(BrandResources brandResources) {
        this.mBrandResources = brandResources;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // 19 is the id setVariable routes to this setter, so listeners on it learn the brand
        // changed.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setViewModel(MU75_02_AirConditionerInActiveModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setBrandResources((BrandResources) variable);
                break;
            case 30:
                setViewModel((MU75_02_AirConditionerInActiveModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
