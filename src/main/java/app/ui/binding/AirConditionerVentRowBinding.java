package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;

/**
 * Binding of layout mu75_10_remote_air_conditioner_confirmation_startup_fragment_low_temp, a one-setting row of the
 * start-up confirmation (implemented by Mu7510RemoteAirConditionerConfirmationStartupFragmentLowTempBindingImpl): title, icon and subtitle, in the order the
 * implementation passes them; variables cardData (the brand) and headerData (the setting view model).
 */
public abstract class AirConditionerVentRowBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView subtitleText;

    public BrandResources cardData;

    public AirConditionerSettingViewModel headerData;

    protected AirConditionerVentRowBinding(Object bindingComponent, View root, AppCompatTextView titleText,
            AppCompatImageView iconImage, AppCompatTextView subtitleText) {
        // Slot 0: the view model's settingEvent, observed by the implementation.
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }

    public abstract void setCardData(BrandResources cardData);

    public abstract void setHeaderData(AirConditionerSettingViewModel headerData);
}
