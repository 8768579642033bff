/*
 * Holds references to the views of a form layout for Android data binding: two TextInputEditText
 * fields, two TextInputLayouts, three radio buttons, a button, five text views, two plain divider
 * views and two ConstraintLayouts. It also holds a bound item and a view model. The constructor
 * stores the views, the base class tracks nine observable local fields, and two abstract setters
 * leave the binding to a subclass. Two getters expose the item under different names, and inflate
 * builds an instance from the layout.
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
import app.mu13.contact.ContactCarShopViewModel;

public abstract class LoginFormBinding extends ViewDataBinding {

  public final View dividerView;

  public final TextInputEditText emailInput;

  public final ConstraintLayout formLayout;

  public final TextView linkText;

  public final ConstraintLayout rootLayout;

  public final Button submitButton;

  public final TextView helperText;

  public final TextInputLayout emailLayout;

  public final TextInputLayout passwordLayout;

  public final TextInputEditText passwordInput;

  public final RadioButton maleOption;

  public final TextView footerText;

  public final View separatorView;

  public final RadioButton femaleOption;

  public final TextView titleText;

  public final RadioButton otherOption;

  public final TextView errorText;

  /**
   * Not set by the constructor, so it starts null. The same holds for mViewModel.
   */
  public ContactCarShopViewModel mItem;

  public BrandResources mViewModel;

  /**
   * Parameter order differs from declaration order: rootLayout comes first here, though
   * dividerView is declared first. The three RadioButton parameters are not contiguous, because
   * separatorView sits between femaleOption and otherOption. Every position must be kept exactly,
   * since same-typed swaps still compile.
   */
  public LoginFormBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      View dividerView, Button submitButton, TextView titleText, ConstraintLayout formLayout,
      TextView helperText, TextInputEditText emailInput, TextInputLayout emailLayout,
      TextInputEditText passwordInput, TextInputLayout passwordLayout, RadioButton maleOption,
      RadioButton femaleOption, View separatorView, RadioButton otherOption, TextView errorText,
      TextView linkText, TextView footerText) {
    // Nine listener slots for observable local fields are reserved in the base class.
    super(_bindingComponent, _root, 9);
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.formLayout = formLayout;
    this.helperText = helperText;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.maleOption = maleOption;
    this.femaleOption = femaleOption;
    this.separatorView = separatorView;
    this.otherOption = otherOption;
    this.errorText = errorText;
    this.linkText = linkText;
    this.footerText = footerText;
  }

  public abstract void setItem(ContactCarShopViewModel mItem);

  public abstract void setViewModel(BrandResources mViewModel);

  /**
   * Unlike the static-block form in the sibling bindings, VARIANT_ID is initialised in its
   * declaration. That makes it a compile-time constant, which other classes copy into their own
   * compiled code, so changing it needs those callers recompiled.
   */
  public static final int VARIANT_ID = 0;

    /**
     * getContactItem and getItem both return mItem, so either name gives the same object.
     */
    public ContactCarShopViewModel getContactItem() {
        return mItem;
    }

    public BrandResources getViewModel() {
        return mViewModel;
    }

    /** Inflates mu13_06_contact_shop_fragment and binds it through the app's binding mapper. */
    public static LoginFormBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<LoginFormBinding>inflateInternal(inflater, R.layout.mu13_06_contact_shop_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public ContactCarShopViewModel getItem() {
        return mItem;
    }
}
