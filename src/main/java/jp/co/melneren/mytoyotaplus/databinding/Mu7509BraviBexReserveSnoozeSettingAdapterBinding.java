/*
 * Gives the snooze list a typed handle on one weekday row. The label view is fixed when the
 * binding is built. The title, brand and on/off state sit in plain fields that a subclass writes
 * through the abstract setters. Each getter returns the last value stored, or null before the
 * first set. Rows are created through inflate, or through bind on a view that is already inflated,
 * and both paths use the default binding component and this row's layout.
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
 * Binding of layout mu75_09_remote_air_conditioner_reserve_snooze_setting_adapter, one weekday row of the
 * snooze setting list (WeekdaySnoozeAdapter): the day's title text, the brand (viewModel) and whether the day is
 * switched on (enabled).
 */
public abstract class Mu7509BraviBexReserveSnoozeSettingAdapterBinding extends ViewDataBinding {

    public final AppCompatTextView labelText;

    public BrandResources mViewModel;

    public String mTitle;

    /**
     * This is a boxed Boolean, so besides true and false it is null until setEnabled runs.
     */
    public Boolean mEnabled;

    /**
     * The label view reference is final, so only the three variables can change after
     * construction.
     */
    protected Mu7509BraviBexReserveSnoozeSettingAdapterBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
    }

    public abstract void setViewModel(BrandResources viewModel);

    public abstract void setTitle(String title);

    public abstract void setEnabled(Boolean enabled);

    public BrandResources getViewModel() {
        return mViewModel;
    }

    public String getTitle() {
        return mTitle;
    }

    public Boolean getEnabled() {
        return mEnabled;
    }

    /**
     * This is the three-argument form with no parent and no attachment, so the caller must add the
     * returned root to the list itself.
     */
    public static Mu7509BraviBexReserveSnoozeSettingAdapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Mu7509BraviBexReserveSnoozeSettingAdapterBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<Mu7509BraviBexReserveSnoozeSettingAdapterBinding>inflateInternal(inflater,
                R.layout.mu75_09_remote_air_conditioner_reserve_snooze_setting_adapter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes that the view was inflated from this row layout.
     */
    public static Mu7509BraviBexReserveSnoozeSettingAdapterBinding bind(View view) {
        return (Mu7509BraviBexReserveSnoozeSettingAdapterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.mu75_09_remote_air_conditioner_reserve_snooze_setting_adapter);
    }
}
