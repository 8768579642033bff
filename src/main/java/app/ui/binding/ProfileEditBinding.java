/*
 * Keeps the widgets of a reply form layout and offers a static inflate that builds the layout and
 * returns its binding. The view model and BrandResources object are supplied through abstract bind
 * methods that a subclass implements.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.BrandResources;
import app.dorrator.navigation.ReplyMessageFormViewModel;

/**
 * View holder for the profile edit form. Widgets are fixed, while mViewModel and mLifecycleOwner are
 * set afterwards and are null until then.
 */
public abstract class ProfileEditBinding extends ViewDataBinding {
    /**
     * It is set in the static block rather than at its declaration, so it is not a compile-time
     * constant and other classes do not inline it.
     */
    public static final int DEFAULT_STATE;
    public final View dividerView;
    public final ConstraintLayout formLayout;
    public final ConstraintLayout optionsLayout;
    public final Button saveButton;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final TextView hintText;
    public final TextView emailText;
    public final TextView phoneText;
    public final TextView errorText;
    public final TextView counterText;
    public ReplyMessageFormViewModel mViewModel;
    public BrandResources mLifecycleOwner;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * The parameter order differs from the field order, since formLayout comes before dividerView
     * here. Callers must follow this order, because several arguments share the TextView type and
     * would still compile if swapped.
     */
    public ProfileEditBinding(Object _bindingComponent, View _root, ConstraintLayout formLayout,
                              View dividerView,
                              Button saveButton,
                              TextInputEditText nameInput,
                              TextInputLayout nameLayout,
                              ConstraintLayout optionsLayout,
                              TextView hintText,
                              TextView emailText,
                              TextView phoneText,
                              TextView errorText,
                              TextView counterText) {
        // The base class reserves six observable local-field slots, numbered 0 to 5, for the
        // subclass's observers.
        super(_bindingComponent, _root, 6);
        this.formLayout = formLayout;
        this.dividerView = dividerView;
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.optionsLayout = optionsLayout;
        this.hintText = hintText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.errorText = errorText;
        this.counterText = counterText;
    }

    public abstract void bindViewModel(ReplyMessageFormViewModel mViewModel);

    public abstract void bindLifecycleOwner(BrandResources mLifecycleOwner);

    /** Inflates mu13_07_reply_form_fragment and binds it through the app's binding mapper. */
    public static ProfileEditBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attachToParent false leaves the returned root unattached, so
        // the caller must add it to a container. The component passed is whatever DataBindingUtil
        // currently holds as its app-wide default.
        return ViewDataBinding.<ProfileEditBinding>inflateInternal(inflater, R.layout.mu13_07_reply_form_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
