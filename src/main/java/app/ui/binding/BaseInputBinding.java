/*
 * Declares the abstract data-binding type for the user profile name registration screen. It holds
 * a button, a text view, a text input and its layout, plus theme and view-model variables whose
 * setters subclasses implement. The static inflate method builds an instance from the layout
 * through the default binding component.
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
import app.userprofile.registration.UserProfileNameViewModel;

public abstract class BaseInputBinding extends ViewDataBinding {
    public static final int NO_ID;
    public final MaterialButton button;
    public final TextInputEditText inputEdit;
    public final TextInputLayout inputLayout;
    public UserProfileNameViewModel mViewModel;
    public final TextView textView;
    public BrandResources mTheme;

    static {
        NO_ID = 0;
    }

    public abstract void setTheme(BrandResources brandResources);

    public abstract void setViewModel(UserProfileNameViewModel userProfileNameViewModel);

    public BaseInputBinding(Object obj, View view, MaterialButton materialButton, TextView textView2, TextInputEditText textInputEdit, TextInputLayout textInputLayout) {
        // The 4 is the count of observable local fields the base class tracks for this binding.
        super(obj, view, 4);
        this.button = materialButton;
        this.textView = textView2;
        this.inputEdit = textInputEdit;
        this.inputLayout = textInputLayout;
    }

    public BrandResources getTheme() {
        return mTheme;
    }

    /** Inflates mu01_04_registration_user_profile_name_fragment and binds it through the app's binding mapper. */
    public static BaseInputBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attach false returns a detached view hierarchy, so the caller
        // must add the root itself.
        return ViewDataBinding.<BaseInputBinding>inflateInternal(inflater, R.layout.mu01_04_registration_user_profile_name_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public UserProfileNameViewModel getViewModel() {
        return mViewModel;
    }
}
