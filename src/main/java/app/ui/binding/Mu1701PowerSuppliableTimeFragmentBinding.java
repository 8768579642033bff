/*
 * Abstract data-binding base for a scrollable screen built around a text input. It holds fifteen
 * views and two variables, a PowerConsumptionViewModel content model and a BrandResources
 * lifecycle owner. The views are eight TextViews, two AppCompatImageViews, a TextInputLayout with
 * its TextInputEditText, two ConstraintLayouts and a ScrollView. The constructor only stores the
 * views it is given, and a concrete subclass implements bindContentModel and bindLifecycleOwner.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.BrandResources;
import app.powerconsumption.PowerConsumptionViewModel;

public abstract class Mu1701PowerSuppliableTimeFragmentBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static initializer rather than at the declaration, so it is not a
     * compile-time constant and is not inlined into callers.
     */
    public static final int DEFAULT_STATE;
    public final AppCompatImageView avatarView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView labelText;
    public final AppCompatImageView headImage;
    public final TextInputEditText inputField;
    public final TextView inputHint;
    public final TextInputLayout inputLayout;
    public final TextView counterText;
    public final ConstraintLayout bottomLayout;
    public final TextView bottomText;
    public final TextView startText;
    public final TextView endText;
    public final ConstraintLayout footerLayout;
    public final ScrollView scrollView;
    /**
     * The constructor leaves contentModel and lifecycleOwner null.
     */
    public PowerConsumptionViewModel contentModel;
    public BrandResources lifecycleOwner;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Eight TextView parameters are interchangeable to the compiler, as are avatarView and
     * headImage, so pass them strictly in this order.
     */
    public Mu1701PowerSuppliableTimeFragmentBinding(Object _bindingComponent, View _root, AppCompatImageView avatarView,
                              TextView titleText,
                              TextView subtitleText,
                              TextView labelText,
                              AppCompatImageView headImage,
                              TextInputEditText inputField,
                              TextView inputHint,
                              TextInputLayout inputLayout,
                              TextView counterText,
                              ConstraintLayout bottomLayout,
                              TextView bottomText,
                              TextView startText,
                              TextView endText,
                              ConstraintLayout footerLayout,
                              ScrollView scrollView) {
        // Four is the local field count: the subclass may pass ids 0 to 3 to
        // updateLiveDataRegistration, and a higher id falls outside the observer array.
        super(_bindingComponent, _root, 4);
        // Each view is stored as given, with no null check.
        this.avatarView = avatarView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.headImage = headImage;
        this.inputField = inputField;
        this.inputHint = inputHint;
        this.inputLayout = inputLayout;
        this.counterText = counterText;
        this.bottomLayout = bottomLayout;
        this.bottomText = bottomText;
        this.startText = startText;
        this.endText = endText;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
    }

    public abstract void bindContentModel(PowerConsumptionViewModel contentModel);

    public abstract void bindLifecycleOwner(BrandResources lifecycleOwner);
}
