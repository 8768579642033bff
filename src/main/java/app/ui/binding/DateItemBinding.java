package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import airconditioner.settings.AirConditionerSettingModel;
import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;

/**
 * Binding of layout mu75_03_air_conditioner_setting_fragment_air_con2, the temperature-mode rows (max cool,
 * setting, max heat) of the air-conditioner setting screen (Mu7503AirConditionerSettingFragmentBinding.dateItemBinding; implemented by
 * Mu7503AirConditionerSettingFragmentAirCon2BindingImpl). Views in the order the implementation passes them; variables presenter,
 * vehicle (the brand) and viewModel, the three the parent hands each of its rows.
 */
public abstract class DateItemBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleText;

    public final AppCompatImageView thumbnailView;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView statusText;

    public final AppCompatImageView arrowIcon;

    public final AppCompatTextView footerText;

    public BrandResources vehicle;

    public AirConditionerSettingViewModel viewModel;

    protected DateItemBinding(Object bindingComponent, View root, AppCompatImageView iconView,
            AppCompatTextView titleText, AppCompatImageView thumbnailView, AppCompatTextView subtitleText,
            AppCompatTextView statusText, AppCompatImageView arrowIcon, AppCompatTextView footerText) {
        // Slot 0: the view model's settingEvent, observed by the implementation.
        super(bindingComponent, root, 1);
        this.iconView = iconView;
        this.titleText = titleText;
        this.thumbnailView = thumbnailView;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.arrowIcon = arrowIcon;
        this.footerText = footerText;
    }

    public abstract void setPresenter(AirConditionerSettingModel presenter);

    public abstract void setVehicle(BrandResources vehicle);

    public abstract void setViewModel(AirConditionerSettingViewModel viewModel);
}
