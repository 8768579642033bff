/*
 * Declares the views and bound variables of a landing-page card layout for a concrete binding to
 * fill. The constructor takes the views in binding order and assigns them to fields whose
 * declaration order differs. The three variables are only held here. Their setters are abstract
 * and are implemented by a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.landing.LandingPageViewModel;
import zennovia.ZennoViaViewModel;

public abstract class SearchLandingPageBinding extends ViewDataBinding {
   public static final int layoutId = 0;

   public final AppCompatImageView iconImage;
   public final AppCompatImageView chevronImage;
   public final AppCompatImageView thumbnailImage;
   public final View dividerView;
   public final ConstraintLayout badgeLayout;
   public final ConstraintLayout cardContent;
   public final ConstraintLayout detailLayout;
   public final AppCompatImageView arrowImage;
   /**
    * Holds BrandResources; bindLifecycleOwner is the abstract setter declared for it.
    */
   public BrandResources mLifecycleOwner;
   public final MaterialButton primaryButton;
   public final MaterialButton secondaryButton;
   public final CardView cardView;
   public final TextView titleText;
   public final TextView labelText;
   public final TextView valueText;
   public final TextView hintText;
   public final TextView badgeText;
   public final TextView priceText;
   public final TextView footerText;
   public final TextView dateText;
   public final TextView statusText;
   public final TextView timeText;
   public final TextView countText;
   public LandingPageViewModel mSummaryModel;
   public ZennoViaViewModel mDetailModel;

   /**
    * Parameters come in binding order, not field order. The first image fills thumbnailImage, and
    * the second, third and fourth fill iconImage, arrowImage and chevronImage. The three layouts
    * fill cardContent, badgeLayout and detailLayout in turn.
    */
   public SearchLandingPageBinding(
           Object obj,
           View view,
           MaterialButton materialButton,
           MaterialButton materialButton2,
           AppCompatImageView imageView,
           TextView textView,
           ConstraintLayout constraintLayout,
           AppCompatImageView imageView2,
           AppCompatImageView imageView3,
           View view2,
           TextView textView2,
           TextView textView3,
           CardView cardView2,
           TextView textView4,
           ConstraintLayout constraintLayout2,
           TextView textView5,
           AppCompatImageView imageView4,
           TextView textView6,
           ConstraintLayout constraintLayout3,
           TextView textView7,
           TextView textView8,
           TextView textView9,
           TextView textView10,
           TextView textView11) {
      // 4 is the number of observable slots ViewDataBinding sets aside for the implementation to
      // register.
      super(obj, view, 4);
      this.primaryButton = materialButton;
      this.secondaryButton = materialButton2;
      this.thumbnailImage = imageView;
      // textView fills titleText. textView2 to textView11 then fill labelText, valueText,
      // badgeText, hintText, priceText, footerText, dateText, statusText, timeText and countText.
      this.titleText = textView;
      this.cardContent = constraintLayout;
      this.iconImage = imageView2;
      this.arrowImage = imageView3;
      this.dividerView = view2;
      this.labelText = textView2;
      this.valueText = textView3;
      this.cardView = cardView2;
      this.badgeText = textView4;
      this.badgeLayout = constraintLayout2;
      this.hintText = textView5;
      this.chevronImage = imageView4;
      this.priceText = textView6;
      this.detailLayout = constraintLayout3;
      this.footerText = textView7;
      this.dateText = textView8;
      this.statusText = textView9;
      this.timeText = textView10;
      this.countText = textView11;
   }

   public abstract void bindLifecycleOwner(BrandResources lifecycleOwner2);

   /**
    * mDetailModel and mSummaryModel are the fields declared for the variables these two setters
    * take.
    */
   public abstract void bindDetailModel(ZennoViaViewModel detailModel2);

   public abstract void bindSummaryModel(LandingPageViewModel summaryModel2);
}
