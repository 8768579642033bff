/*
 * Declares the binding for the reservation setting card: four text labels and an icon, fixed at
 * construction, plus three model fields that are public and null until assigned. The abstract
 * setters are named differently from the fields. In the shown code only the parameter types tie
 * setTextModel, setAirConditionerViewModel and setColorViewModel to textModel, settingsModel and
 * statusModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import airconditioner2.AirConditionerSettingViewModel;
import app.aircon.AirConditionerReservationViewModel;
import app.di.BrandResources;

public abstract class Mu7508RemoteAirConditionerReserveSettingFragmentSettingBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelTwo;
    public AirConditionerReservationViewModel textModel;
    public AirConditionerSettingViewModel settingsModel;
    public BrandResources statusModel;

    public Mu7508RemoteAirConditionerReserveSettingFragmentSettingBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView4) {
        // The 1 reserves a single local observable slot in the base class.
        super(obj, view, 1);
        // The parameter order is labelOne, labelTwo, labelThree, then the icon, then labelFour, so
        // callers must pass the image view fourth.
        this.labelOne = appCompatTextView;
        this.labelTwo = appCompatTextView2;
        this.labelThree = appCompatTextView3;
        this.iconImage = appCompatImageView;
        this.labelFour = appCompatTextView4;
    }

    public abstract void setTextModel(AirConditionerReservationViewModel airConditionerReservationViewModel);

    public abstract void setAirConditionerViewModel(AirConditionerSettingViewModel airConditionerSettingViewModel);

    public abstract void setColorViewModel(BrandResources brandResources);
}
