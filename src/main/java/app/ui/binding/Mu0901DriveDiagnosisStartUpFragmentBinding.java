/*
 * Declares the abstract data-binding class for the drive diagnosis start-up screen. It holds final
 * references to an action button, an icon and eight text views, plus a TorsaRelStartUpViewModel
 * variable and a BrandResources variable. Both variable setters are abstract and accept null, and
 * the variables are public fields with no getters. inflate builds an unattached instance from the
 * start-up layout, so the caller attaches the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.dalvevel.TorsaRelStartUpViewModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;

public abstract class Mu0901DriveDiagnosisStartUpFragmentBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TextView footerText;

    /**
     * viewModel and theme carry no m prefix, unlike the variables in the other binding classes
     * here, and they start as null.
     */
    public TorsaRelStartUpViewModel viewModel;
    public BrandResources theme;

    public Mu0901DriveDiagnosisStartUpFragmentBinding(Object o, View root,
                               MaterialButton actionButton,
                               TextView titleText,
                               TextView valueText,
                               AppCompatTextView labelText,
                               TextView subtitleText,
                               AppCompatTextView statusText,
                               TextView hintText,
                               AppCompatTextView detailText,
                               AppCompatImageView iconImage,
                               TextView footerText) {
        // No observable local fields are tracked. Each constructor argument is stored in the field
        // of the same name.
        super(o, root, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.detailText = detailText;
        this.iconImage = iconImage;
        this.footerText = footerText;
    }

    /**
     * INITIAL_VALUE is assigned 0 in the static block below rather than at its declaration.
     */
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public abstract void setTheme(@Nullable BrandResources theme);

    public abstract void setViewModel(@Nullable TorsaRelStartUpViewModel viewModel);

    /** Inflates mu09_01_drive_diagnosis_start_up_fragment (the drive diagnosis start-up MU09_01) and binds it. */
    public static Mu0901DriveDiagnosisStartUpFragmentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<Mu0901DriveDiagnosisStartUpFragmentBinding>inflateInternal(inflater, R.layout.mu09_01_drive_diagnosis_start_up_fragment,
                null, false, DataBindingUtil.getDefaultComponent());
    }
}
