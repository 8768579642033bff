/*
 * Declares the views and two variables of the user profile name change layout binding; a subclass
 * does the binding work. The constructor stores the button, message text, input field and input
 * layout, and reserves four observable slots in ViewDataBinding. The getters return whatever the
 * subclass setters stored, which is null before any setter runs.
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
import app.profile.ChangeUserProfileNameViewModel;

/**
 * The views are set once here. mCardViewModel and mCarInfo are left for subclasses to bind through
 * the abstract setters.
 */
public abstract class Mu0119ChangeUserProfileNameFragmentBinding extends ViewDataBinding {
    /**
     * Constant 0 that no member of this class reads.
     */
    public static final int DEFAULT_INDEX = 0;

    public ChangeUserProfileNameViewModel mCardViewModel;
    public BrandResources mCarInfo;
    public final MaterialButton actionButton;
    public final TextView messageText;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;

    public Mu0119ChangeUserProfileNameFragmentBinding(
            Object component,
            View root,
            MaterialButton actionButton,
            TextView messageText,
            TextInputEditText inputField,
            TextInputLayout inputLayout
    ) {
        // The 4 is the number of observable fields the subclass may register.
        super(component, root, 4);
        this.actionButton = actionButton;
        this.messageText = messageText;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }

    public abstract void setCarInfo(BrandResources mCarInfo);

    /**
     * The subclass is expected to store the value in mCardViewModel, the field getCardViewModel
     * returns.
     */
    public abstract void setCardViewModel(ChangeUserProfileNameViewModel mCardViewModel);

    public BrandResources getCarInfo() {
        return mCarInfo;
    }

    public ChangeUserProfileNameViewModel getCardViewModel() {
        return mCardViewModel;
    }

    /** Inflates mu01_19_change_user_profile_name_fragment and binds it through the app's binding mapper. */
    public static Mu0119ChangeUserProfileNameFragmentBinding inflate(LayoutInflater inflater) {
        // Built with no parent and not attached, so the caller adds the returned root view to its
        // own hierarchy.
        return ViewDataBinding.<Mu0119ChangeUserProfileNameFragmentBinding>inflateInternal(inflater, R.layout.mu01_19_change_user_profile_name_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
