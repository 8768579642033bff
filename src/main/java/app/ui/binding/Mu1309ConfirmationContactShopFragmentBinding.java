/*
 * Abstract data binding for the contact-shop confirmation screen. It holds final references to
 * twelve views that a concrete subclass passes in, plus two public variable slots: the view model
 * in mPresenter and the BrandResources value in mState. The setters are abstract, so storing a
 * value and scheduling a rebind is up to the subclass. The getters here only read the fields back.
 * inflate builds a binding for the mu13_09 layout with no parent view.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.solvavio.ConfirmationContactCarShopViewModel;

public abstract class Mu1309ConfirmationContactShopFragmentBinding extends ViewDataBinding {

    // variables
    public ConfirmationContactCarShopViewModel mPresenter;
    /**
     * Public and non-final, so code can assign it directly, and getState returns whatever was last
     * written. It stays null until something assigns it.
     */
    public BrandResources mState;                            // state

    // UIコンポーネント
    public final View rootView;
    public final ConstraintLayout contentLayout;
    public final TextView titleView;
    public final View dividerView;
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;
    public final TextView labelFourth;
    public final View spacerView;
    public final MaterialButton buttonPrimary;
    public final MaterialButton buttonSecondary;
    public final TextView footerText;

    public Mu1309ConfirmationContactShopFragmentBinding(
            Object bindingComponent,
            View root,
            View rootView,
            ConstraintLayout contentLayout,
            TextView titleView,
            View dividerView,
            TextView labelFirst,
            TextView labelSecond,
            TextView labelThird,
            TextView labelFourth,
            View spacerView,
            MaterialButton buttonPrimary,
            MaterialButton buttonSecondary,
            TextView footerText) {
        // The 4 is the number of observable local fields ViewDataBinding tracks for this binding.
        // The parent keeps root, which is separate from the rootView field stored below.
        super(bindingComponent, root, 4);
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.spacerView = spacerView;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.footerText = footerText;
    }

    public abstract void setState(BrandResources state);

    public abstract void setPresenter(ConfirmationContactCarShopViewModel confirmationContactCarShopViewModel);

    /** Inflates mu13_09_confirmation_contact_shop_fragment and binds it through the app's binding mapper. */
    public static Mu1309ConfirmationContactShopFragmentBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the inflated view unattached, so the caller
        // must add getRoot() to its container. getDefaultComponent supplies the globally set
        // DataBindingComponent, which is null if none was set.
        return ViewDataBinding.<Mu1309ConfirmationContactShopFragmentBinding>inflateInternal(inflater, R.layout.mu13_09_confirmation_contact_shop_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public BrandResources getState() {
        return mState;
    }

    public ConfirmationContactCarShopViewModel getPresenter() {
        return mPresenter;
    }
}
