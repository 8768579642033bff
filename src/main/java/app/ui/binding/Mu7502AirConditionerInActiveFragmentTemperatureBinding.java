/*
 * Declares the binding contract for the inactive air-conditioner temperature panel. It has eight
 * views fixed at construction and two variables, the screen model and a brand-resource status
 * model. The variables are set through abstract setters and read back by plain getters.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel;

public abstract class Mu7502AirConditionerInActiveFragmentTemperatureBinding extends ViewDataBinding {
   public final View separatorView;
   public final ConstraintLayout aircircleBar;
   public final AppCompatImageView iconImage;
   public final AppCompatTextView titleText;
   public final AppCompatImageView statusIcon;
   public final AppCompatTextView valueText;
   public final AppCompatTextView statusText;
   public final AppCompatTextView descriptionText;
   /**
    * Both variable fields are public and stay null until assigned, and the getters return them
    * without any check.
    */
   public MU75_02_AirConditionerInActiveModel mAirConditionerModel;
   public BrandResources mStatusModel;

   public Mu7502AirConditionerInActiveFragmentTemperatureBinding(Object bindingComponent, View root, View separatorView, ConstraintLayout aircircleBar, AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatImageView statusIcon, AppCompatTextView valueText, AppCompatTextView statusText, AppCompatTextView descriptionText) {
      // Reserves two observable local-field slots in ViewDataBinding, in which implementations can
      // register observed objects.
      super(bindingComponent, root, 2);
      this.separatorView = separatorView;
      this.aircircleBar = aircircleBar;
      this.iconImage = iconImage;
      this.titleText = titleText;
      this.statusIcon = statusIcon;
      this.valueText = valueText;
      this.statusText = statusText;
      this.descriptionText = descriptionText;
   }

   /**
    * Implementations decide how the model is stored and when a rebind is scheduled.
    */
   public abstract void setAirConditionerModel(MU75_02_AirConditionerInActiveModel mAirConditionerModel);

   public abstract void setStatusModel(BrandResources mStatusModel);

    public MU75_02_AirConditionerInActiveModel getAirConditionerModel() {
        return mAirConditionerModel;
    }

    public BrandResources getStatusModel() {
        return mStatusModel;
    }
}
