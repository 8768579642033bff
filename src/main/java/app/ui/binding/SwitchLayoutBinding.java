/*
 * Declares the abstract binding for an air-conditioner setting row with an icon, title, subtitle,
 * value text, divider and toggle switch. It also holds public references to an item model, a
 * settings model and a BrandResources color source, which concrete bindings receive through the
 * abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import airconditioner.settings.AirConditionerSettingModel;
import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;

public abstract class SwitchLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final AppCompatTextView subtitleText;
    public final SwitchCompat toggleSwitch;
    public AirConditionerSettingModel itemModel;
    public AirConditionerSettingViewModel settingsModel;
    public BrandResources statusModel;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    public final View divider;

    /**
     * Views arrive in a fixed order that differs from the field order: title, divider, value,
     * icon, subtitle, then switch.
     */
    public SwitchLayoutBinding(Object obj, View view, AppCompatTextView appCompatTextView, View view2, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView3, SwitchCompat switchCompat) {
        // Reserves two local observable-field slots for change tracking in subclasses.
        super(obj, view, 2);
        this.titleText = appCompatTextView;
        this.divider = view2;
        this.valueText = appCompatTextView2;
        this.iconImage = appCompatImageView;
        this.subtitleText = appCompatTextView3;
        this.toggleSwitch = switchCompat;
    }

    public abstract void setLowTempViewModel(AirConditionerSettingModel airConditionerSettingModel);

    public abstract void setAirConditionerViewModel(AirConditionerSettingViewModel airConditionerSettingViewModel);

    public abstract void setColorViewModel(BrandResources brandResources);
}
