/*
 * Holds the views and bound models for a switch row built with Android data binding. The concrete
 * binding passes in the divider, spacer, title, subtitle, hint, icon and both SwitchCompat views,
 * then implements setters for the setting model, the setting view model and the brand resources.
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

public abstract class ToggleRowBinding extends ViewDataBinding {

    public AirConditionerSettingModel headerModel;
    public AirConditionerSettingViewModel viewModel;
    public BrandResources itemModel;
    public final View dividerView;
    public final View spacerView;
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView subtitleText;
    public final SwitchCompat primarySwitch;
    public final AppCompatTextView hintText;
    public final SwitchCompat secondarySwitch;

    public ToggleRowBinding(Object _bindingComponent, View _root, View dividerView, View spacerView, AppCompatTextView titleText, AppCompatImageView iconImage, AppCompatTextView subtitleText, SwitchCompat primarySwitch, AppCompatTextView hintText, SwitchCompat secondarySwitch) {
        // The 6 passed to ViewDataBinding is the number of observable local fields reserved for
        // change tracking, twice the count used by the defroster row.
        super(_bindingComponent, _root, 6);
        this.dividerView = dividerView;
        this.spacerView = spacerView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.primarySwitch = primarySwitch;
        this.hintText = hintText;
        this.secondarySwitch = secondarySwitch;
    }

    public abstract void setHeaderModel(AirConditionerSettingModel headerModel);

    /**
     * Accepts the same AirConditionerSettingViewModel type as the viewModel field; the concrete
     * binding decides where the value is kept.
     */
    public abstract void setFooterModel(AirConditionerSettingViewModel footerModel);

    public abstract void setItemModel(BrandResources itemModel);
}
