/*
 * Declares the abstract data binding for a reservation inquiry form with email and password
 * inputs, three radio buttons, dividers and many text labels. The constructor wires each view to a
 * final field in parameter order. The form model and lifecycle owner start null until supplied
 * through the abstract bind methods, and the static inflate method creates the binding from its
 * layout.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.BrandResources;
import app.braravel.ReservationInquiryViewModel;

public abstract class RegistrationFormBinding extends ViewDataBinding {
   public static final int layoutId = 0;

   public final Button submitButton;
   public final View headerDivider;
   public final View separatorView;
   public final View footerDivider;
   public final View radioDivider;
   public final View bottomDivider;
   public BrandResources lifecycleOwner;
   public final RadioButton maleRadio;
   public final RadioButton femaleRadio;
   /**
    * Despite its name, endText is the third RadioButton, passed after radioDivider rather than
    * with the text views.
    */
   public final RadioButton endText;
   public final TextInputEditText emailInput;
   public final TextInputEditText passwordInput;
   public final ConstraintLayout formLayout;
   public final ConstraintLayout contentLayout;
   public final TextInputLayout emailLayout;
   public final TextInputLayout passwordLayout;
   public final TextView bottomText;
   public final TextView footerText;
   public final TextView noteText;
   public final TextView captionText;
   public final TextView termsText;
   public final TextView privacyText;
   public final TextView titleText;
   public final TextView helpText;
   public final TextView errorText;
   public final TextView labelText;
   public final TextView hintText;
   public final TextView radioLabelText;
   public final TextView bottomLabelText;
   /**
    * The constructor sets neither formModel nor lifecycleOwner, so both read null until assigned.
    */
   public ReservationInquiryViewModel formModel;

   public RegistrationFormBinding(
           Object obj,
           View view,
           ConstraintLayout constraintLayout,
           View view2,
           Button button,
           TextView textView,
           TextView textView2,
           TextView textView3,
           View view3,
           TextView textView4,
           TextView textView5,
           TextInputEditText textInputEditText,
           TextInputLayout textInputLayout,
           TextInputEditText textInputEditText2,
           TextInputLayout textInputLayout2,
           RadioButton radioButton,
           RadioButton radioButton2,
           View view4,
           RadioButton radioButton3,
           TextView textView6,
           ConstraintLayout constraintLayout2,
           TextView textView7,
           TextView textView8,
           TextView textView9,
           View view5,
           TextView textView10,
           TextView textView11,
           View view6,
           TextView textView12,
           TextView textView13) {
      // Reserves nine observable local field slots, the most of any binding in this package.
      super(obj, view, 9);
      // Assignments follow parameter order, not field declaration order. For example, view2
      // becomes headerDivider, view3 separatorView and view6 bottomDivider. With thirteen TextView
      // and five View parameters of the same type, a reordered call still compiles but silently
      // wires the wrong views.
      this.formLayout = constraintLayout;
      this.headerDivider = view2;
      this.submitButton = button;
      this.titleText = textView;
      this.helpText = textView2;
      this.errorText = textView3;
      this.separatorView = view3;
      this.labelText = textView4;
      this.hintText = textView5;
      // Each text input arrives as its edit text followed by its TextInputLayout, with the email
      // pair first and the password pair second.
      this.emailInput = textInputEditText;
      this.emailLayout = textInputLayout;
      this.passwordInput = textInputEditText2;
      this.passwordLayout = textInputLayout2;
      // The radio buttons come in the order male, female, then endText, with radioDivider passed
      // between the second and third.
      this.maleRadio = radioButton;
      this.femaleRadio = radioButton2;
      this.radioDivider = view4;
      this.endText = radioButton3;
      this.radioLabelText = textView6;
      // The second ConstraintLayout becomes contentLayout, while the first parameter of that type
      // became formLayout.
      this.contentLayout = constraintLayout2;
      this.termsText = textView7;
      this.privacyText = textView8;
      this.footerText = textView9;
      this.footerDivider = view5;
      this.noteText = textView10;
      this.captionText = textView11;
      this.bottomDivider = view6;
      this.bottomText = textView12;
      this.bottomLabelText = textView13;
   }

   public abstract void bindLifecycleOwner(BrandResources lifecycleOwner2);

   public abstract void bindFormModel(ReservationInquiryViewModel formModel2);

    /** Inflates mu13_05_reservation_inquiry_fragment and binds it through the app's binding mapper. */
    public static RegistrationFormBinding inflate(LayoutInflater inflater) {
        // As with the other inflate methods, the root is returned unattached because the parent is
        // null and attachToParent is false, so the caller adds getRoot() to its view hierarchy.
        return ViewDataBinding.<RegistrationFormBinding>inflateInternal(inflater, R.layout.mu13_05_reservation_inquiry_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
