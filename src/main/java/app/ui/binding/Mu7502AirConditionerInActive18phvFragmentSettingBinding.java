/*
 * Declares the setting panel binding that the 18phv screen binding holds as
 * airConditionerBinding5: a divider, two constraint layouts and four texts. Subclasses receive
 * BrandResources and the air-conditioner model through the two bind methods rather than setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvModel;

public abstract class Mu7502AirConditionerInActive18phvFragmentSettingBinding extends ViewDataBinding {
   public final View dividerView;
   public final ConstraintLayout rootLayout;
   public final ConstraintLayout containerLayout;
   public final AppCompatTextView modeText;
   public final AppCompatTextView temperatureText;
   public final AppCompatTextView fanText;
   public final AppCompatTextView statusText;
   /**
    * Despite its name this holds BrandResources, not an Android LifecycleOwner, so
    * ViewDataBinding.setLifecycleOwner does not touch it.
    */
   public BrandResources lifecycleOwner;
   /**
    * Null until a subclass's bindAirConditionerModel assigns it; nothing in this class reads it.
    */
   public MU75_02_AirConditionerInActive18phvModel airConditionerModel;

   /**
    * The first ConstraintLayout argument becomes rootLayout and the second becomes containerLayout.
    * The four text views map to mode, temperature, fan and status in that order.
    */
   public Mu7502AirConditionerInActive18phvFragmentSettingBinding(
           Object obj,
           View view,
           ConstraintLayout constraintLayout,
           View view2,
           ConstraintLayout constraintLayout2,
           AppCompatTextView appCompatTextView,
           AppCompatTextView appCompatTextView2,
           AppCompatTextView appCompatTextView3,
           AppCompatTextView appCompatTextView4) {
      // Four observable local field slots, 0 to 3, for subclass LiveData registrations.
      super(obj, view, 4);
      this.rootLayout = constraintLayout;
      this.dividerView = view2;
      this.containerLayout = constraintLayout2;
      this.modeText = appCompatTextView;
      this.temperatureText = appCompatTextView2;
      this.fanText = appCompatTextView3;
      this.statusText = appCompatTextView4;
   }

   public abstract void bindLifecycleOwner(BrandResources lifecycleOwner2);

   public abstract void bindAirConditionerModel(MU75_02_AirConditionerInActive18phvModel airConditionerModel2);
}
