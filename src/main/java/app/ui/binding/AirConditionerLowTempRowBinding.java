/*
 * Holds a row layout's eight views (day, hour, minute, label, value, title and subtitle texts plus
 * an icon) and its two variables, a brand style and an air conditioner setting view model.
 * Subclasses implement the setters that store and bind each variable, and the getters return the
 * public fields as last set.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import airconditioner2.AirConditionerSettingViewModel;

public abstract class AirConditionerLowTempRowBinding extends ViewDataBinding {

   public BrandResources mStyle;
   public AirConditionerSettingViewModel mSettingModel;
   public final AppCompatTextView dayText;
   public final AppCompatTextView minuteText;
   public final AppCompatTextView hourText;
   public final AppCompatTextView labelText;
   public final AppCompatImageView iconView;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView titleText;
   public final AppCompatTextView valueText;

   public AirConditionerLowTempRowBinding(Object bindingComponent, View rootView, 
      AppCompatTextView dayText, AppCompatTextView hourText, AppCompatImageView iconView, 
      AppCompatTextView minuteText, AppCompatTextView labelText, AppCompatTextView valueText, 
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
      // Reserves two local-field slots for the observables that a subclass registers.
      super(bindingComponent, rootView, 2);
      // Each view is assigned by its parameter name, so a subclass must pass them in this
      // parameter order, which differs from the order of the fields above.
      this.dayText = dayText;
      this.hourText = hourText;
      this.iconView = iconView;
      this.minuteText = minuteText;
      this.labelText = labelText;
      this.valueText = valueText;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   public abstract void setStyle(BrandResources mStyle);

   public abstract void setSettingModel(AirConditionerSettingViewModel model);

    public BrandResources getStyle() {
        return mStyle;
    }

    public AirConditionerSettingViewModel getSettingModel() {
        return mSettingModel;
    }
}
