package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;

/**
 * Binding of layout mu75_08_remote_air_conditioner_confirmation_startup_fragment_defroster, the defogger status
 * rows of the start-up confirmation (implemented by BraviBexStatusBinding; Mu7508RemoteAirConditionerReserveSettingFragmentBinding.badgeLayout): views in
 * the order the implementation passes them; variables vehicle (the brand) and viewModel.
 */
public abstract class Mu7508RemoteAirConditionerConfirmationStartupFragmentDefrosterBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatImageView iconView;

    public final AppCompatTextView dateText;

    public final AppCompatTextView countText;

    public final AppCompatTextView footerText;

    public BrandResources vehicle;

    public AirConditionerSettingViewModel viewModel;

    protected Mu7508RemoteAirConditionerConfirmationStartupFragmentDefrosterBinding(Object bindingComponent, View root, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatImageView iconView, AppCompatTextView dateText,
            AppCompatTextView countText, AppCompatTextView footerText) {
        // Slots 0 and 1: the view model's settingEvent and enableEvent, observed by the implementation.
        super(bindingComponent, root, 2);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.dateText = dateText;
        this.countText = countText;
        this.footerText = footerText;
    }

    public abstract void setVehicle(BrandResources vehicle);

    public abstract void setViewModel(AirConditionerSettingViewModel viewModel);
}
