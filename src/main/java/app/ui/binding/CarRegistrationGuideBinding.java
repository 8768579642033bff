/*
 * Declares the abstract data binding for the car registration guide screen. The constructor stores
 * each view from the layout in a final field, while the lifecycle owner and guide view model stay
 * null until supplied through the abstract bind methods. The static inflate method builds an
 * instance from the layout resource, so callers never pass the views by hand.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance.MU37_02_CarRegistrationGuideViewModel;

public abstract class CarRegistrationGuideBinding extends ViewDataBinding {
   public static final int layoutId = 0;

   public final AppCompatImageView headerImage;
   public final AppCompatImageView firstIcon;
   public final AppCompatImageView seventhIcon;
   public final AppCompatImageView sixthIcon;
   public final AppCompatImageView fifthIcon;
   public final AppCompatImageView secondIcon;
   public final Button nextButton;
   public final View lineContents;
   public final CardView secondCardView;
   public final CardView firstCardView;
   public final CardView thirdCardView;
   public final ConstraintLayout stepLayout;
   public final ConstraintLayout contentsLayout;
   /**
    * Unlike the view fields, this field is mutable and the constructor never sets it, so it reads
    * null until something assigns it.
    */
   public BrandResources lifecycleOwner;
   public final TextView titleText;
   public final TextView bodyText;
   public final TextView noteText;
   public final TextView stepText;
   public final TextView linkText;
   public final TextView registrationText;
   public final TextView buttonText;
   /**
    * Like lifecycleOwner, this model is left null by the constructor and is expected to arrive
    * through bindGuideViewModel.
    */
   public MU37_02_CarRegistrationGuideViewModel guideViewModel;

   /**
    * Parameter suffixes and field ordinals do not line up. appCompatImageView3 becomes headerImage,
    * and no field is named thirdIcon. The text views also arrive interleaved with the icons, so
    * keep the argument order exactly as assigned below.
    */
   public CarRegistrationGuideBinding(
      Object obj,
      View view,
      AppCompatImageView appCompatImageView,
      AppCompatImageView appCompatImageView2,
      TextView textView,
      ConstraintLayout constraintLayout,
      View view2,
      Button button,
      CardView cardView,
      CardView cardView2,
      CardView cardView3,
      AppCompatImageView appCompatImageView3,
      ConstraintLayout constraintLayout2,
      AppCompatImageView appCompatImageView4,
      TextView textView2,
      AppCompatImageView appCompatImageView5,
      TextView textView3,
      AppCompatImageView appCompatImageView6,
      TextView textView4,
      TextView textView5,
      TextView textView6,
      TextView textView7) {
      // Reserves three observable local field slots in the base class, as the app bar binding
      // does, whereas the form binding reserves nine and the list and empty bindings none.
      super(obj, view, 3);
      this.firstIcon = appCompatImageView;
      this.secondIcon = appCompatImageView2;
      this.titleText = textView;
      this.contentsLayout = constraintLayout;
      this.lineContents = view2;
      this.nextButton = button;
      this.firstCardView = cardView;
      this.secondCardView = cardView2;
      this.thirdCardView = cardView3;
      this.headerImage = appCompatImageView3;
      this.stepLayout = constraintLayout2;
      this.fifthIcon = appCompatImageView4;
      this.stepText = textView2;
      this.sixthIcon = appCompatImageView5;
      this.noteText = textView3;
      this.seventhIcon = appCompatImageView6;
      this.bodyText = textView4;
      this.registrationText = textView5;
      this.linkText = textView6;
      this.buttonText = textView7;
   }

   public abstract void bindLifecycleOwner(BrandResources lifecycleOwner2);

   public abstract void bindGuideViewModel(MU37_02_CarRegistrationGuideViewModel guideViewModel2);

    /** Inflates mu37_02_car_registration_guide_fragment and binds it through the app's binding mapper. */
    public static CarRegistrationGuideBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent set to false, the returned binding's root view is
        // detached, so the caller must add getRoot() to its own container. The type argument only
        // fixes the type of the returned binding.
        return ViewDataBinding.<CarRegistrationGuideBinding>inflateInternal(inflater, R.layout.mu37_02_car_registration_guide_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
