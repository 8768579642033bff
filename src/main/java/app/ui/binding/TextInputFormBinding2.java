/*
 * Declares an abstract data-binding base for a form with three TextInputLayouts, three
 * TextInputEditTexts and cancel and save buttons, bound to one SampleInputViewModel. inflate
 * builds it through the binding mapper without a parent, a subclass implements setViewModel, and
 * getViewModel returns mViewModel, null until set.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.sample.input.SampleInputViewModel;

public abstract class TextInputFormBinding2 extends ViewDataBinding {
    /**
     * Initialized in the static block, so it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;

    public SampleInputViewModel mViewModel;

    public final Button buttonCancel;

    public final Button buttonSave;

    public final TextInputEditText etEmail;

    public final TextInputEditText etName;

    public final TextInputEditText etPassword;

    public final TextInputLayout tilEmail;

    public final TextInputLayout tilName;

    public final TextInputLayout tilPassword;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextInputFormBinding2(
            final Object bindingComponent,
            final View root,
            final Button buttonCancel,
            final Button buttonSave,
            final TextInputEditText etEmail,
            final TextInputEditText etName,
            final TextInputEditText etPassword,
            final TextInputLayout tilEmail,
            final TextInputLayout tilName,
            final TextInputLayout tilPassword
    ) {
        // Local field count 11 gives 11 observer slots, indices 0 to 10, for LiveData or
        // Observable values the subclass registers.
        super(
                bindingComponent,
                root,
                11
        );
        this.buttonCancel = buttonCancel;
        this.buttonSave = buttonSave;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etPassword = etPassword;
        this.tilEmail = tilEmail;
        this.tilName = tilName;
        this.tilPassword = tilPassword;
    }

    public abstract void setViewModel(final SampleInputViewModel viewModel);

    /** Inflates mu927_sample_fragment and binds it through the app's binding mapper. */
    public static TextInputFormBinding2 inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root view gets no parent layout params
        // and is not added anywhere; the caller must attach getRoot() to a container.
        return ViewDataBinding.<TextInputFormBinding2>inflateInternal(inflater, R.layout.mu927_sample_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public SampleInputViewModel getViewModel() {
        return mViewModel;
    }
}
