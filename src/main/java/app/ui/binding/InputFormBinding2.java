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
 */
public abstract class InputFormBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public BrandResources brandResources;
    public ElvaRenViewModel viewModel;
    public final Button button;
    public final ConstraintLayout layout;
    public final View firstView;
    public final View secondView;
    public final TextInputEditText firstEditText;
    public final TextInputLayout firstInputLayout;
    public final TextView firstText;
    public final TextInputEditText secondEditText;
    public final TextInputLayout secondInputLayout;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextInputEditText thirdEditText;
    public final TextInputLayout thirdInputLayout;
    public final TextView fifthText;
    public final TextInputEditText fourthEditText;
    public final TextInputLayout fourthInputLayout;
    public final TextView sixthText;
    public final TextView seventhText;
    public final ScrollView scrollView;

    static {
        DEFAULT_VALUE = 0;
    }

    public InputFormBinding2(Object obj, View view, Button button, ConstraintLayout constraintLayout, View view2, View view3, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextView textView, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, TextView textView2, TextView textView3, TextView textView4, TextInputEditText textInputEditText3, TextInputLayout textInputLayout3, TextView textView5, TextInputEditText textInputEditText4, TextInputLayout textInputLayout4, TextView textView6, TextView textView7, ScrollView scrollView) {
        // Reserves ten observable field slots.
        super(obj, view, 10);
        // Each argument goes to the field at the same position. Edit texts, input layouts and
        // texts repeat their types, so a reordered call compiles but binds the wrong views.
        this.button = button;
        this.layout = constraintLayout;
        this.firstView = view2;
        this.secondView = view3;
        this.firstEditText = textInputEditText;
        this.firstInputLayout = textInputLayout;
        this.firstText = textView;
        this.secondEditText = textInputEditText2;
        this.secondInputLayout = textInputLayout2;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.thirdEditText = textInputEditText3;
        this.thirdInputLayout = textInputLayout3;
        this.fifthText = textView5;
        this.fourthEditText = textInputEditText4;
        this.fourthInputLayout = textInputLayout4;
        this.sixthText = textView6;
        this.seventhText = textView7;
        this.scrollView = scrollView;
    }

    public abstract void setBrandResources(BrandResources brandResources);

    public abstract void setViewModel(ElvaRenViewModel elvaRenViewModel);
}
