/*
 * Gives the upper-limit row adapter a typed handle on one row. The label view is fixed at
 * construction, and the brand, label and selected state sit in fields written through abstract
 * setters. Plain getters read them back, and they return null before the first set. Rows are
 * created through inflate or bind, and both are tied to this row's layout and the default binding
 * component.
 */
package jp.co.melneren.mytoyotaplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of layout mu76_18_select_upper_limit_setting_item, one row of the upper-limit choice list
 * (UpperLimitAdapter): the row's label text, the brand and whether the row is the selected one.
 */
public abstract class Mu7618SelectUpperLimitSettingItemBinding extends ViewDataBinding {

    public final AppCompatTextView labelText;

    /**
     * If this is left null, the implementation's binding pass sets the label colour to 0.
     */
    public BrandResources mBrandResources;

    public String mLabel;

    /**
     * This is boxed, so it can be null, and the implementation's pass unboxes null to false.
     */
    public Boolean mSelected;

    /**
     * The label reference is final; only the three variables change after construction.
     */
    protected Mu7618SelectUpperLimitSettingItemBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
    }

    public abstract void setBrandResources(BrandResources brandResources);

    public abstract void setLabel(String label);

    public abstract void setSelected(Boolean selected);

    public BrandResources getBrandResources() {
        return mBrandResources;
    }

    public String getLabel() {
        return mLabel;
    }

    public Boolean getSelected() {
        return mSelected;
    }

    /**
     * This inflates with no parent and no attachment, so the adapter has to place the returned
     * root.
     */
    public static Mu7618SelectUpperLimitSettingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Mu7618SelectUpperLimitSettingItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<Mu7618SelectUpperLimitSettingItemBinding>inflateInternal(inflater,
                R.layout.mu76_18_select_upper_limit_setting_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast expects a view that was inflated from the upper-limit row layout.
     */
    public static Mu7618SelectUpperLimitSettingItemBinding bind(View view) {
        return (Mu7618SelectUpperLimitSettingItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.mu76_18_select_upper_limit_setting_item);
    }
}
