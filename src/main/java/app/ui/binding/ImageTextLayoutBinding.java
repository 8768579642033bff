/*
 * Declares the abstract binding for an air-conditioner row made of an icon and five text labels.
 * It holds those views plus three model references that concrete bindings receive through the
 * abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import airconditioner2.AirConditionerSettingViewModel;
import app.di.BrandResources;
import app.seltador.AirConditionerViewModel;

public abstract class ImageTextLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelTwo;
    public AirConditionerViewModel imageModel;
    public AirConditionerSettingViewModel settingsModel;
    public BrandResources statusModel;

    /**
     * Views arrive in a fixed order that differs from the field numbering: labelOne, labelTwo,
     * labelThree, labelFour, the icon, then labelFive. Callers must keep exactly this sequence.
     */
    public ImageTextLayoutBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView5) {
        // The 2 reserves two local observable-field slots, so a subclass can track changes of at
        // most two LiveData or observable fields.
        super(obj, view, 2);
        this.labelOne = appCompatTextView;
        this.labelTwo = appCompatTextView2;
        this.labelThree = appCompatTextView3;
        this.labelFour = appCompatTextView4;
        this.iconImage = appCompatImageView;
        this.labelFive = appCompatTextView5;
    }

    public abstract void setModeViewModel(AirConditionerViewModel airConditionerViewModel);

    public abstract void setAirConditionerViewModel(AirConditionerSettingViewModel airConditionerSettingViewModel);

    public abstract void setColorViewModel(BrandResources brandResources);
}
