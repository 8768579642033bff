/*
 * Holds typed references to every view of a card-grid screen layout and the two model objects
 * bound to it, for a generated subclass to fill and update. A concrete subclass passes the
 * inflated views to the constructor and stores the models through the abstract setters, and the
 * getters read those stored values back. Instances come from inflate, which builds the layout with
 * no parent and hands it to data binding, so callers receive the concrete subclass rather than
 * constructing one.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.zenlavex.ZenlaVexViewModel;

public abstract class CardGridBinding extends ViewDataBinding {

   public static final int DEFAULT_VALUE = 0;

   public final ImageView cardIcon1;

   public final ImageView cardIcon2;

   public final ImageView cardIcon3;

   public final ImageView cardIcon4;

   public final ImageView cardIcon5;

   public final TextView cardTitle;

   public final ConstraintLayout contentLayout;

   public final View contentDivider;

   public final MaterialButton actionButton;

   public final CardView cardView1;

   public final CardView cardView2;

   public final CardView cardView3;

   public final CardView cardView4;

   public final CardView cardView5;

   public final CardView cardView6;

   public final ConstraintLayout nonOemContent;

   public final ImageView initializePicIcon;

   public final TextView footerTitle;

   public final ConstraintLayout sideLayout;

   public final ImageView sideIcon1;

   public final TextView sideText1;

   public final ImageView sideIcon2;

   public final TextView sideText2;

   public final ImageView sideIcon3;

   public final TextView sideText3;

   public final ImageView sideIcon4;

   public final TextView sideText4;

   public final TextView sideText5;

   public final ImageView sideIcon5;

   public final TextView sideText6;

   public final ImageView sideIcon6;

   public final TextView sideText7;

   public final TextView sideText8;

   public final TextView sideText9;

   public final TextView sideText10;

   public final TextView sideText11;

   public final TextView sideText12;

   public final TextView sideText13;

   /**
    * Stored by the concrete subclass's setViewModel. Java leaves it null until a setter runs, and
    * getViewModel returns whatever is here without any check.
    */
   public BrandResources mViewModel;
 
   /**
    * Set through setCardModel and read back by getCardModel. It is null until set, so callers of
    * the getter must allow for that.
    */
   public ZenlaVexViewModel mCardModel;
 
   /**
    * Arguments are positional and many share a type, so a caller that swaps two of them still
    * compiles but wires the wrong view to a field. The order does not strictly alternate either:
    * sideText5 comes before sideIcon5, and sideText6 before sideIcon6.
    */
   public CardGridBinding(final Object bindingComponent, final View root, final ImageView cardIcon1, final ImageView cardIcon2, final ImageView cardIcon3, final ImageView cardIcon4, final ImageView cardIcon5, final TextView cardTitle, final ConstraintLayout contentLayout, final View contentDivider, final MaterialButton actionButton, final CardView cardView1, final CardView cardView2, final CardView cardView3, final CardView cardView4, final CardView cardView5, final CardView cardView6, final ConstraintLayout nonOemContent, final ImageView initializePicIcon, final TextView footerTitle, final ConstraintLayout sideLayout, final ImageView sideIcon1, final TextView sideText1, final ImageView sideIcon2, final TextView sideText2, final ImageView sideIcon3, final TextView sideText3, final ImageView sideIcon4, final TextView sideText4, final TextView sideText5, final ImageView sideIcon5, final TextView sideText6, final ImageView sideIcon6, final TextView sideText7, final TextView sideText8, final TextView sideText9, final TextView sideText10, final TextView sideText11, final TextView sideText12, final TextView sideText13) {
      // The 2 is the number of local observable fields the base class tracks for change callbacks.
      // A subclass that registers ids other than 0 and 1 would fall outside the arrays the base
      // class sizes from this count.
      super(bindingComponent, root, 2);
      this.cardIcon1 = cardIcon1;
      this.cardIcon2 = cardIcon2;
      this.cardIcon3 = cardIcon3;
      this.cardIcon4 = cardIcon4;
      this.cardIcon5 = cardIcon5;
      this.cardTitle = cardTitle;
      this.contentLayout = contentLayout;
      this.contentDivider = contentDivider;
      this.actionButton = actionButton;
      this.cardView1 = cardView1;
      this.cardView2 = cardView2;
      this.cardView3 = cardView3;
      this.cardView4 = cardView4;
      this.cardView5 = cardView5;
      this.cardView6 = cardView6;
      this.nonOemContent = nonOemContent;
      this.initializePicIcon = initializePicIcon;
      this.footerTitle = footerTitle;
      this.sideLayout = sideLayout;
      this.sideIcon1 = sideIcon1;
      this.sideText1 = sideText1;
      this.sideIcon2 = sideIcon2;
      this.sideText2 = sideText2;
      this.sideIcon3 = sideIcon3;
      this.sideText3 = sideText3;
      this.sideIcon4 = sideIcon4;
      this.sideText4 = sideText4;
      this.sideText5 = sideText5;
      this.sideIcon5 = sideIcon5;
      this.sideText6 = sideText6;
      this.sideIcon6 = sideIcon6;
      this.sideText7 = sideText7;
      this.sideText8 = sideText8;
      this.sideText9 = sideText9;
      this.sideText10 = sideText10;
      this.sideText11 = sideText11;
      this.sideText12 = sideText12;
      this.sideText13 = sideText13;
   }
 
   public abstract void setViewModel(final BrandResources mViewModel);
 
   public abstract void setCardModel(final ZenlaVexViewModel mCardModel);

    /**
     * Returns the stored field directly, with no rebind or pending-binding work. A value passed to
     * setViewModel shows up here only if the subclass setter assigns mViewModel.
     */
    public BrandResources getViewModel() {
        return mViewModel;
    }

    public ZenlaVexViewModel getCardModel() {
        return mCardModel;
    }

    /** Inflates mu37_03_user_profile_guide_fragment and binds it through the app's binding mapper. */
    public static CardGridBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root comes back detached, so the caller
        // must add it to a hierarchy. Without a parent, LayoutInflater also ignores the root's own
        // layout parameters.
        return ViewDataBinding.<CardGridBinding>inflateInternal(inflater, R.layout.mu37_03_user_profile_guide_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
