/*
 * Holds the views of a record form and its two variables for the layout's implementation to bind.
 * Four inputs each come as an edit text, an input layout and a label, alongside a filling date
 * text, a title, a register button and a scroll view. The constructor only stores these views, and
 * all binding is done in the implementation behind the two abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.BrandResources;
import elvaren.ElvaRenViewModel;

/**
 * Base for a form with four text inputs, each an edit text with its input layout, plus a button
 * and a scroll view. It is bound to a ElvaRenViewModel and BrandResources.
 * Its implementation, FillingFormBinding (layout mu16_03_hydrogen_record_regist_fragment), names the views,
 * the variables (themeStyle, formModel) and this class as they stand here.
 */
public abstract class BaseFormBinding extends ViewDataBinding {

    /**
     * Assigned in the static initializer, so it is not a compile-time constant and other classes
     * read it at run time instead of inlining the value.
     */
    public static final int DEFAULT_VALUE;
    public BrandResources themeColors;
    public ElvaRenViewModel viewModel;
    public final Button registerButton;
    public final ConstraintLayout buttonContainer;
    public final View divider;
    public final View footerDivider;
    public final TextInputEditText paymentEditText;
    public final TextInputLayout paymentInputLayout;
    public final TextView paymentLabel;
    public final TextInputEditText amountEditText;
    public final TextInputLayout amountInputLayout;
    public final TextView amountLabel;
    public final TextView fillingDateText;
    public final TextView fillingDateLabel;
    public final TextInputEditText memoEditText;
    public final TextInputLayout memoInputLayout;
    public final TextView memoLabel;
    public final TextInputEditText odoEditText;
    public final TextInputLayout odoInputLayout;
    public final TextView odoLabel;
    public final TextView titleText;
    public final ScrollView scrollView;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseFormBinding(Object obj, View view, Button button, ConstraintLayout constraintLayout, View view2, View view3, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextView textView, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, TextView textView2, TextView textView3, TextView textView4, TextInputEditText textInputEditText3, TextInputLayout textInputLayout3, TextView textView5, TextInputEditText textInputEditText4, TextInputLayout textInputLayout4, TextView textView6, TextView textView7, ScrollView scrollView) {
        // Reserves ten local-field slots, ids 0 to 9, for observables that the implementation
        // registers.
        super(obj, view, 10);
        // Views are assigned by position in this order: button, container, two dividers, the
        // payment and amount edit, layout and label triples, the filling date text and label, the
        // memo and odometer triples, the title and the scroll view. A subclass must pass them in
        // exactly this order.
        this.registerButton = button;
        this.buttonContainer = constraintLayout;
        this.divider = view2;
        this.footerDivider = view3;
        this.paymentEditText = textInputEditText;
        this.paymentInputLayout = textInputLayout;
        this.paymentLabel = textView;
        this.amountEditText = textInputEditText2;
        this.amountInputLayout = textInputLayout2;
        this.amountLabel = textView2;
        this.fillingDateText = textView3;
        this.fillingDateLabel = textView4;
        this.memoEditText = textInputEditText3;
        this.memoInputLayout = textInputLayout3;
        this.memoLabel = textView5;
        this.odoEditText = textInputEditText4;
        this.odoInputLayout = textInputLayout4;
        this.odoLabel = textView6;
        this.titleText = textView7;
        this.scrollView = scrollView;
    }

    /**
     * The setter names differ from the fields themeColors and viewModel that hold the two
     * variables.
     */
    public abstract void setThemeStyle(BrandResources themeStyle);

    public abstract void setFormModel(ElvaRenViewModel formModel);
}
