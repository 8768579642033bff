/*
 * Declares a binding that holds three nested bindings and a close button, alongside two optional
 * models: a BrandResources and an AirConditionerStartupViewModel. The constructor stores each
 * nested binding and the button once. Concrete subclasses implement the two setters, while the
 * getters return the public fields as they stand, null until something assigns them. The static
 * inflate method creates a detached instance from the layout it names.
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

import app.di.BrandResources;
import remote.airconditioner.startup.AirConditionerStartupViewModel;

@SuppressWarnings("unused")
public abstract class NavigationBarBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @Nullable
    public AirConditionerStartupViewModel mSettings;
    @NonNull
    public final MaterialButton mCloseButton;
    @NonNull
    public final ProfileItemBinding mSecondaryButton;
    @Nullable
    public BrandResources mViewModel;
    @NonNull
    public final ReportDetailBinding mPrimaryButton;
    @NonNull
    public final StatusItemBinding mTertiaryButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public NavigationBarBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull ReportDetailBinding primaryButton, @NonNull ProfileItemBinding secondaryButton,
                                @NonNull StatusItemBinding tertiaryButton, @NonNull MaterialButton closeButton) {
        // Passes 4 as the count of observable fields the library tracks for this binding.
        super(bindingComponent, root, 4);
        this.mPrimaryButton = primaryButton;
        this.mSecondaryButton = secondaryButton;
        this.mTertiaryButton = tertiaryButton;
        this.mCloseButton = closeButton;
    }

    public abstract void setViewModel(@Nullable BrandResources model);

    public abstract void setSettings(@Nullable AirConditionerStartupViewModel model);

    /** Inflates mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment and binds it through the app's binding mapper. */
    public static NavigationBarBinding inflate(LayoutInflater inflater) {
        // A null parent and false for attaching mean the returned root has no parent; the caller
        // adds it to the view tree.
        return ViewDataBinding.<NavigationBarBinding>inflateInternal(inflater, R.layout.mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public BrandResources getViewModel() {
        return mViewModel;
    }

    public AirConditionerStartupViewModel getSettings() {
        return mSettings;
    }
}
