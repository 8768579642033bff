/*
 * Declares the data binding for the mu07_22_enter_phone_number_fragment layout. It keeps five view
 * references, fixed at construction, and two variables in public fields: a BrandResources and an
 * EnterPhoneNumberViewModel. The subclass setters fill those fields and the getters only read them
 * back. inflate builds an instance through the default binding component.
 */
package app.ui.binding;

import android.view.ViewGroup;
import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.authority.EnterPhoneNumberViewModel;
import app.di.BrandResources;

/**
 * Base for the trip input layout. Subclasses implement the setters and rebind when mVehicleStyle or
 * mVehicleEntry changes.
 */
public abstract class MU07_22_EnterPhoneNumberFragmentBinding extends ViewDataBinding {
    public final MaterialButton submitButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextInputEditText inputField;

    public final TextInputLayout inputLayout;

    public BrandResources mVehicleStyle;

    public EnterPhoneNumberViewModel mVehicleEntry;

    public MU07_22_EnterPhoneNumberFragmentBinding(Object bindingComponent, View root, MaterialButton submitButton, TextView titleText, TextView subtitleText, TextInputEditText inputField, TextInputLayout inputLayout) {

        // The 4 reserves four observable field slots that a subclass can register, so that a
        // change in any of them triggers a rebind.
        super(bindingComponent, root, 4);

        this.submitButton = submitButton;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.inputField = inputField;

        this.inputLayout = inputLayout;
    }

    /**
     * Subclasses store the value in mVehicleStyle; getVehicleStyle returns that field unchanged.
     */
    public abstract void setVehicleStyle(BrandResources mVehicleStyle);

    public abstract void setVehicleEntry(EnterPhoneNumberViewModel mVehicleEntry);

    public static final int INVALID_ID = 0;

    public BrandResources getVehicleStyle() {
        return mVehicleStyle;
    }

    public EnterPhoneNumberViewModel getVehicleEntry() {
        return mVehicleEntry;
    }

    /** Inflates mu07_22_enter_phone_number_fragment into root (attached when attachToRoot) and binds it through the app's binding mapper. */
    public static MU07_22_EnterPhoneNumberFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters
        // and the view is not added to it, as with LayoutInflater.
        return ViewDataBinding.<MU07_22_EnterPhoneNumberFragmentBinding>inflateInternal(inflater, R.layout.mu07_22_enter_phone_number_fragment, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
