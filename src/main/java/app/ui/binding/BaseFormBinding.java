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
 * Binding of layout mu16_03_hydrogen_record_regist_fragment, the hydrogen filling record form (implemented by
 * FillingFormBinding): views in the order the implementation passes them and named as it names them (the last,
 * the scroll view, it does not name); variables themeStyle (the brand) and formModel (the form view model).
 * InputFormBinding2 holds the same views and variables under other names and is used by nothing.
 */
public abstract class BaseFormBinding extends ViewDataBinding {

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

    public BrandResources themeColors;

    public ElvaRenViewModel viewModel;

    protected BaseFormBinding(Object bindingComponent, View root, Button registerButton, ConstraintLayout buttonContainer, View divider, View footerDivider, TextInputEditText paymentEditText, TextInputLayout paymentInputLayout, TextView paymentLabel, TextInputEditText amountEditText, TextInputLayout amountInputLayout, TextView amountLabel, TextView fillingDateText, TextView fillingDateLabel, TextInputEditText memoEditText, TextInputLayout memoInputLayout, TextView memoLabel, TextInputEditText odoEditText, TextInputLayout odoInputLayout, TextView odoLabel, TextView titleText, ScrollView scrollView) {
        // Slots 0 to 9: the form fields the implementation observes.
        super(bindingComponent, root, 10);
        this.registerButton = registerButton;
        this.buttonContainer = buttonContainer;
        this.divider = divider;
        this.footerDivider = footerDivider;
        this.paymentEditText = paymentEditText;
        this.paymentInputLayout = paymentInputLayout;
        this.paymentLabel = paymentLabel;
        this.amountEditText = amountEditText;
        this.amountInputLayout = amountInputLayout;
        this.amountLabel = amountLabel;
        this.fillingDateText = fillingDateText;
        this.fillingDateLabel = fillingDateLabel;
        this.memoEditText = memoEditText;
        this.memoInputLayout = memoInputLayout;
        this.memoLabel = memoLabel;
        this.odoEditText = odoEditText;
        this.odoInputLayout = odoInputLayout;
        this.odoLabel = odoLabel;
        this.titleText = titleText;
        this.scrollView = scrollView;
    }

    public abstract void setThemeStyle(BrandResources themeStyle);

    public abstract void setFormModel(ElvaRenViewModel formModel);
}
