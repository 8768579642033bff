/*
 * Holds the views and bound variables for a temperature control made of a seek bar, increase,
 * decrease and state icons, and value and unit text. The view references are fixed once in the
 * constructor. The three variables are assigned through abstract setters that a concrete subclass
 * implements. The getters only read the stored fields, so each returns null until something
 * assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import airconditioner.settings.AirConditionerSettingModel;
import airconditioner2.AirConditionerSettingViewModel;

public abstract class AirConditionerTemperatureBinding extends ViewDataBinding {
   public BrandResources mStyle;
   public AirConditionerSettingModel mRemainingModel;
   public AirConditionerSettingViewModel mTemperatureModel;
   public final AppCompatImageView increaseIcon;
   public final AppCompatImageView decreaseIcon;
   public final AppCompatImageView stateIcon;
   public final AppCompatSeekBar seekBar;
   public final AppCompatTextView temperatureText;
   public final AppCompatTextView unitText;

   public AirConditionerTemperatureBinding(Object bindingComponent, View rootView, AppCompatSeekBar seekBar, AppCompatImageView increaseIcon, AppCompatImageView decreaseIcon, AppCompatImageView stateIcon, AppCompatTextView temperatureText, AppCompatTextView unitText) {
      // The 3 is the local field count handed to ViewDataBinding, meaning this binding reserves
      // three slots for observable fields.
      super(bindingComponent, rootView, 3);
      this.seekBar = seekBar;
      this.increaseIcon = increaseIcon;
      this.decreaseIcon = decreaseIcon;
      this.stateIcon = stateIcon;
      this.temperatureText = temperatureText;
      this.unitText = unitText;
   }

   public abstract void setTemperatureModel(AirConditionerSettingViewModel model);

   public abstract void setRemainingModel(AirConditionerSettingModel model);

   public abstract void setStyle(BrandResources mStyle);

    /**
     * Reads the field directly, with no default or lazy creation.
     */
    public AirConditionerSettingViewModel getTemperatureModel() {
        return mTemperatureModel;
    }

    public AirConditionerSettingModel getRemainingModel() {
        return mRemainingModel;
    }

    public BrandResources getStyle() {
        return mStyle;
    }
}
