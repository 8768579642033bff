/*
 * Holds the views of a five-button layout together with an optional DialogSampleViewModel, as the
 * abstract base for a concrete binding. The constructor stores each button once; the concrete
 * subclass supplies setModel, while getModel returns the public mModel field as it stands, so it
 * is null until something assigns it. The static inflate method creates a detached instance from
 * the layout.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.dialog.DialogSampleViewModel;

public abstract class ButtonBarBinding extends ViewDataBinding {

    /**
     * Assigned in the static block instead of inline, so it is not a compile-time constant and is
     * read at run time.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final MaterialButton mButtonFive;
    @NonNull
    public final MaterialButton mButtonFour;
    @NonNull
    public final MaterialButton mButtonOne;
    @Nullable
    public DialogSampleViewModel mModel;
    @NonNull
    public final MaterialButton mButtonThree;
    @NonNull
    public final MaterialButton mButtonTwo;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonBarBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull MaterialButton buttonOne, @NonNull MaterialButton buttonTwo, @NonNull MaterialButton buttonThree,
                            @NonNull MaterialButton buttonFour, @NonNull MaterialButton buttonFive) {
        super(bindingComponent, root, 0);
        this.mButtonOne = buttonOne;
        this.mButtonTwo = buttonTwo;
        this.mButtonThree = buttonThree;
        this.mButtonFour = buttonFour;
        this.mButtonFive = buttonFive;
    }

    public abstract void setModel(@Nullable DialogSampleViewModel model);

    public DialogSampleViewModel getModel() {
        return mModel;
    }

    /** Inflates mu926_sample_fragment and binds it through the app's binding mapper. */
    public static ButtonBarBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<ButtonBarBinding>inflateInternal(inflater, R.layout.mu926_sample_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
