/*
 * Abstract data-binding base for the about-app-use layout: two ConstraintLayouts, cancel and
 * confirm MaterialButtons, and one AboutAppUseViewModel variable. inflate creates the concrete
 * binding through the default binding component.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import about.app.use.AboutAppUseViewModel;

public abstract class Mu2304AboutAppUseFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialButton cancelButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final MaterialButton confirmButton;
    public AboutAppUseViewModel mViewModel;

    static {
        // A static-block assignment, so DEFAULT_VALUE is not a compile-time constant.
        DEFAULT_VALUE = 0;
    }

    public Mu2304AboutAppUseFragmentBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ConstraintLayout contentLayout, MaterialButton cancelButton, MaterialButton confirmButton) {
        // Zero local fields, so this base observes no LiveData.
        super(_bindingComponent, _root, 0);
        // rootLayout comes before contentLayout and cancelButton before confirmButton; swapping
        // either same-typed pair compiles unnoticed.
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public abstract void setViewModel(AboutAppUseViewModel config);

    /**
     * Returns the same field as getViewModel.
     */
    public AboutAppUseViewModel getConfig() {
        return mViewModel;
    }

    /** Inflates mu23_04_about_app_use_fragment and binds it through the app's binding mapper. */
    public static Mu2304AboutAppUseFragmentBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the caller must add the returned binding's root
        // view itself.
        return ViewDataBinding.<Mu2304AboutAppUseFragmentBinding>inflateInternal(inflater, R.layout.mu23_04_about_app_use_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public AboutAppUseViewModel getViewModel() {
        return mViewModel;
    }
}
