/*
 * Declares the abstract base for a verification-code entry form binding. It holds the save and
 * cancel buttons, the error text and the text input views, plus two bound variables: a
 * BrandResources model and a VerificationCodeViewModel presenter. A concrete binding fills the
 * views through the constructor and implements the two setters. inflate lets a caller build one
 * straight from the layout.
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
import ui.verification.VerificationCodeViewModel;

public abstract class InputFormBinding extends ViewDataBinding {

    public static final int NO_ID;

    public final MaterialButton cancelButton;
    public final TextView errorText;
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;
    public final MaterialButton saveButton;

    public BrandResources mModel;

    public VerificationCodeViewModel mPresenter;

    public InputFormBinding(final Object o, final View view, final MaterialButton saveButton, final MaterialButton cancelButton, final TextView errorText, final TextInputEditText input, final TextInputLayout inputLayout) {
        // Reserves four local observable slots for the subclass's LiveData or observable
        // registrations.
        super(o, view, 4);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.errorText = errorText;
        this.input = input;
        this.inputLayout = inputLayout;
    }

    static {
        NO_ID = 0;
    }
    public abstract void setModel(final BrandResources p0);

    public abstract void setPresenter(final VerificationCodeViewModel p0);

    public VerificationCodeViewModel getPresenter() {
        // Reads the field directly. Nothing here assigns it, so it is null until a subclass's
        // setPresenter stores one.
        return mPresenter;
    }

    /** Inflates mu01_06_enter_verification_code_fragment and binds it through the app's binding mapper. */
    public static InputFormBinding inflate(LayoutInflater inflater) {
        // A null parent and a false attach flag mean the caller must add getRoot() to a view
        // hierarchy itself.
        return ViewDataBinding.<InputFormBinding>inflateInternal(inflater, R.layout.mu01_06_enter_verification_code_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
