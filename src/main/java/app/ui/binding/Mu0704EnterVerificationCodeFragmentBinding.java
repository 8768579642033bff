/*
 * Declares the abstract binding for mu07_04_enter_verification_code_fragment. It holds two
 * MaterialButtons, an error TextView, a TextInputEditText and a TextInputLayout, plus a
 * BrandResources mViewModel and an EnterVerificationCodeViewModel mDataViewModel, which are set
 * only through subclass setters.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.BrandResources;
import app.verification.panel.EnterVerificationCodeViewModel;

public abstract class Mu0704EnterVerificationCodeFragmentBinding extends ViewDataBinding {
   public static final int DEFAULT_INDEX = 0;
   public final MaterialButton textView;
   public final TextView errorText;
   public final TextInputEditText inputEdit;
   public final TextInputLayout inputLayout;
   public final MaterialButton button;
   public BrandResources mViewModel;
   public EnterVerificationCodeViewModel mDataViewModel;

   /**
    * button comes before textView, and both are MaterialButtons; swapping them in a subclass still
    * compiles but binds the wrong views.
    */
   public Mu0704EnterVerificationCodeFragmentBinding(Object component, View root, MaterialButton button, MaterialButton textView, TextView errorText, TextInputEditText inputEdit, TextInputLayout inputLayout) {
      // Reserves four observable-field slots for the subclass.
      super(component, root, 4);
      this.button = button;
      this.textView = textView;
      this.errorText = errorText;
      this.inputEdit = inputEdit;
      this.inputLayout = inputLayout;
   }

   /**
    * Abstract, so this class never writes mDataViewModel or mViewModel; the getters return null
    * until a value is stored.
    */
   public abstract void setDataViewModel(EnterVerificationCodeViewModel mDataViewModel);

   public abstract void setViewModel(BrandResources mViewModel);

    public EnterVerificationCodeViewModel getDataViewModel() {
        return mDataViewModel;
    }

    public BrandResources getViewModel() {
        return mViewModel;
    }

    /** Inflates mu07_04_enter_verification_code_fragment and binds it through the app's binding mapper. */
    public static Mu0704EnterVerificationCodeFragmentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<Mu0704EnterVerificationCodeFragmentBinding>inflateInternal(inflater, R.layout.mu07_04_enter_verification_code_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
