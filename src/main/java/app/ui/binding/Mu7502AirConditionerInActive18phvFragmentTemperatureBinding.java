/*
 * Declares the temperature panel binding that the 18phv screen binding holds as
 * airConditionerBinding6: an overlay, a content layout, status and mode icons with texts, and
 * power and temperature texts. Subclasses store BrandResources in mViewModel and the
 * air-conditioner model in mAirConditionerModel through the abstract setters, and the two getters
 * read them back.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvModel;

public abstract class Mu7502AirConditionerInActive18phvFragmentTemperatureBinding extends ViewDataBinding {

   public final View overlayView;

   public final ConstraintLayout contentLayout;

   public final AppCompatImageView statusIcon;

   public final AppCompatTextView statusText;

   public final AppCompatImageView modeIcon;

   public final AppCompatTextView powerText;

   public final AppCompatTextView modeText;

   public final AppCompatTextView temperatureText;

   /**
    * Holds BrandResources despite the view-model name; setViewModel and getViewModel both work on
    * this type.
    */
   public BrandResources mViewModel;
 
   public MU75_02_AirConditionerInActive18phvModel mAirConditionerModel;
 
   public Mu7502AirConditionerInActive18phvFragmentTemperatureBinding(final Object bindingComponent, final View root, final View overlayView, final ConstraintLayout contentLayout, final AppCompatImageView statusIcon, final AppCompatTextView statusText, final AppCompatImageView modeIcon, final AppCompatTextView powerText, final AppCompatTextView modeText, final AppCompatTextView temperatureText) {
      // Two observable local field slots, 0 and 1, for subclass LiveData registrations.
      super(bindingComponent, root, 2);
      this.overlayView = overlayView;
      this.contentLayout = contentLayout;
      this.statusIcon = statusIcon;
      this.statusText = statusText;
      this.modeIcon = modeIcon;
      this.powerText = powerText;
      this.modeText = modeText;
      this.temperatureText = temperatureText;
   }
 
   public abstract void setViewModel(final BrandResources mViewModel);
 
   public abstract void setAirConditionerModel(final MU75_02_AirConditionerInActive18phvModel mAirConditionerModel);

    /**
     * Returns the field as it stands, null before any setter assigns it; reading it does not
     * trigger a rebind.
     */
    public BrandResources getViewModel() {
        return mViewModel;
    }

    public MU75_02_AirConditionerInActive18phvModel getAirConditionerModel() {
        return mAirConditionerModel;
    }
}
