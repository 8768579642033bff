/*
 * Abstract data-binding base for a panel holding an icon and two text views. Its constructor keeps
 * the views, and the getters return three public data fields that stay null until something
 * assigns them, typically through the abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import app.zaltenor.ZalteNorData;
import app.setting.SettingAppViewModel;

public abstract class MeterPanelBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView valueView;

    public ZalteNorData mMeterData;
    public BrandResources mStarData;
    public SettingAppViewModel mPanelData;

    static {
        DEFAULT_ID = 0;
    }

    public MeterPanelBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(obj, view, 0);
        this.iconView = imageView;
        this.titleView = textView;
        this.valueView = textView2;
    }

    /**
     * Subclasses decide how each data object reaches the views.
     */
    public abstract void setMeterData(ZalteNorData zalteNorData);
    public abstract void setPanelData(SettingAppViewModel settingAppViewModel);
    public abstract void setStarData(BrandResources brandResources);

    public ZalteNorData getMeterData() {
        return mMeterData;
    }

    public SettingAppViewModel getPanelData() {
        return mPanelData;
    }

    public BrandResources getStarData() {
        return mStarData;
    }
}
