/*
 * Binding for a remaining-time layout that holds no view references, only a style and a view model
 * that a concrete subclass's setters assign.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import airconditioner2.AirConditionerSettingViewModel;

public abstract class RemainingTimeBinding extends ViewDataBinding {
   public BrandResources mStyle;
   public AirConditionerSettingViewModel mRemainingModel;


   public RemainingTimeBinding(Object bindingComponent, View rootView) {
      // Reserves one observable field slot, fewer than the temperature binding's three.
      super(bindingComponent, rootView, 1);
   }

   public abstract void setRemainingModel(AirConditionerSettingViewModel model);

   public abstract void setStyle(BrandResources mStyle);

    public AirConditionerSettingViewModel getRemainingModel() {
        return mRemainingModel;
    }

    public BrandResources getStyle() {
        return mStyle;
    }
}
