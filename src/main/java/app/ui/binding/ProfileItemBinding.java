package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import remote.airconditioner.startup.AirConditionerStartupViewModel;

import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of layout mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_defroster, the defroster
 * section of the 18phv start-up confirmation (NavigationBarBinding.mSecondaryButton; the parent shows it only while
 * the defroster is enabled): the code reads no view of it; its variables are user (the brand) and profile (the
 * start-up view model), as BraviBexConfirmationBinding sets them.
 */
public abstract class ProfileItemBinding extends ViewDataBinding {

    public BrandResources mUser;

    public AirConditionerStartupViewModel mProfile;

    protected ProfileItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setUser(BrandResources user);

    public abstract void setProfile(AirConditionerStartupViewModel profile);

    public BrandResources getUser() {
        return mUser;
    }

    public AirConditionerStartupViewModel getProfile() {
        return mProfile;
    }

    public static ProfileItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProfileItemBinding>inflateInternal(inflater, R.layout.mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_defroster, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ProfileItemBinding bind(View view) {
        return (ProfileItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_defroster);
    }
}
