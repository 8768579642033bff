/*
 * Declares the base of a form binding with three text inputs. The constructor receives two
 * buttons, three TextInputEditText fields with their TextInputLayout wrappers, and nine texts, and
 * it keeps them all in final fields. A BrandResources and a PinCodeChangeViewModel sit in the
 * public fields lifecycleOwner and formModel. A subclass supplies the abstract bind methods that
 * assign them. inflate is the way to obtain a concrete instance of this abstract class.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.BrandResources;
import app.pincode.PinCodeChangeViewModel;

public abstract class MU73_11_SettingPinCodeChangeFragmentBinding extends ViewDataBinding {
   public static final int layoutId = 0;

   public final AppCompatButton cancelButton;
   public final MaterialButton submitButton;
   public final TextInputEditText addressInput;
   public final TextInputEditText nameInput;
   public final TextInputEditText phoneInput;
   /**
    * Typed as BrandResources, matching the parameter of bindLifecycleOwner; this class has no
    * getters, so readers use the field directly.
    */
   public BrandResources lifecycleOwner;
   public final TextInputLayout addressLayout;
   public final TextInputLayout nameLayout;
   public final TextInputLayout phoneLayout;
   public final AppCompatTextView addressLabel;
   public final AppCompatTextView nameLabel;
   public final AppCompatTextView phoneLabel;
   public final AppCompatTextView secondHint;
   public final AppCompatTextView firstHint;
   public final AppCompatTextView thirdHint;
   public final AppCompatTextView secondError;
   public final AppCompatTextView firstError;
   public final AppCompatTextView thirdError;
   /**
    * Public and without a getter; it holds null until something writes it.
    */
   public PinCodeChangeViewModel formModel;

   public MU73_11_SettingPinCodeChangeFragmentBinding(
      Object obj,
      View view,
      MaterialButton materialButton,
      AppCompatButton appCompatButton,
      TextInputEditText textInputEditText,
      TextInputEditText textInputEditText2,
      TextInputEditText textInputEditText3,
      TextInputLayout textInputLayout,
      TextInputLayout textInputLayout2,
      TextInputLayout textInputLayout3,
      AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView2,
      AppCompatTextView appCompatTextView3,
      AppCompatTextView appCompatTextView4,
      AppCompatTextView appCompatTextView5,
      AppCompatTextView appCompatTextView6,
      AppCompatTextView appCompatTextView7,
      AppCompatTextView appCompatTextView8,
      AppCompatTextView appCompatTextView9) {
      // Reserves four observable slots, so a subclass may register observables only at indexes 0
      // to 3.
      super(obj, view, 4);
      // The assignment order differs from the field order: the first button parameter is
      // submitButton, then cancelButton, and the inputs, layouts and labels each come in the order
      // name, phone, address.
      this.submitButton = materialButton;
      this.cancelButton = appCompatButton;
      this.nameInput = textInputEditText;
      this.phoneInput = textInputEditText2;
      this.addressInput = textInputEditText3;
      this.nameLayout = textInputLayout;
      this.phoneLayout = textInputLayout2;
      this.addressLayout = textInputLayout3;
      this.nameLabel = appCompatTextView;
      this.phoneLabel = appCompatTextView2;
      this.addressLabel = appCompatTextView3;
      // After the three labels, the nine texts continue as the hints first to third and then the
      // errors first to third, so callers must pass them in exactly that order.
      this.firstHint = appCompatTextView4;
      this.secondHint = appCompatTextView5;
      this.thirdHint = appCompatTextView6;
      this.firstError = appCompatTextView7;
      this.secondError = appCompatTextView8;
      this.thirdError = appCompatTextView9;
   }

   /**
    * Abstract: a subclass decides whether the value is stored in lifecycleOwner and how the views
    * are refreshed.
    */
   public abstract void bindLifecycleOwner(BrandResources lifecycleOwner2);

   /**
    * Abstract: a subclass decides whether the value is stored in formModel and how the form views
    * follow it.
    */
   public abstract void bindFormModel(PinCodeChangeViewModel formModel2);

    /** Inflates mu73_11_setting_pin_code_change_fragment and binds it through the app's binding mapper. */
    public static MU73_11_SettingPinCodeChangeFragmentBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // view itself.
        return ViewDataBinding.<MU73_11_SettingPinCodeChangeFragmentBinding>inflateInternal(inflater, R.layout.mu73_11_setting_pin_code_change_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
