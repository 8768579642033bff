/*
 * Declares the abstract binding for the navi landing page. A concrete subclass is created during
 * inflation, passes its root and twenty-two views into the constructor, and implements setVehicle
 * and setViewModel. The getters only read mVehicle and mViewModel, so they reflect whatever those
 * setters store. The static inflate returns a binding whose root is not yet attached, and the
 * caller must add it to a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.landing.LandingPageViewModel;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Binding of the navi landing page (mu99_01_navi_landing_page_fragment): the views its implementation
 * UsecaseDetailBinding hands over, in the order it passes them, and the two variables it implements.
 */
public abstract class ProfileCardBinding extends ViewDataBinding {
    /**
     * Twenty-two final view references stored in constructor order; the subclass passes them
     * positionally, so same-typed neighbours such as the TextViews must stay in matching order.
     */
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final AppCompatImageView heroImage;
    public final TextView titleText;
    public final ConstraintLayout headerLayout;
    public final AppCompatImageView logoImage;
    public final AppCompatImageView chevronIcon;
    public final View dividerView;
    public final TextView nameText;
    public final TextView modelText;
    public final CardView cardView;
    public final TextView priceText;
    public final ConstraintLayout footerLayout;
    public final TextView dateText;
    public final AppCompatImageView statusIcon;
    public final TextView countText;
    public final ConstraintLayout backgroundLayout;
    public final TextView distanceText;
    public final TextView addressText;
    public final TextView phoneText;
    public final TextView emailText;
    public final TextView websiteText;

    /**
     * Neither setter here writes these, since both are abstract; the getters return whatever the
     * subclass stores in them, or null before that.
     */
    public BrandResources mVehicle;
    public LandingPageViewModel mViewModel;

    public ProfileCardBinding(Object bindingComponent, View root, MaterialButton primaryButton,
            MaterialButton secondaryButton, AppCompatImageView heroImage, TextView titleText,
            ConstraintLayout headerLayout, AppCompatImageView logoImage, AppCompatImageView chevronIcon,
            View dividerView, TextView nameText, TextView modelText, CardView cardView, TextView priceText,
            ConstraintLayout footerLayout, TextView dateText, AppCompatImageView statusIcon, TextView countText,
            ConstraintLayout backgroundLayout, TextView distanceText, TextView addressText, TextView phoneText,
            TextView emailText, TextView websiteText) {
        // Four observed LiveData: the view model's price and three unit texts.
        super(bindingComponent, root, 4);
        // Only assignments follow the super call; no listener or tag is set here, so any such
        // wiring belongs to the subclass.
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.heroImage = heroImage;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.logoImage = logoImage;
        this.chevronIcon = chevronIcon;
        this.dividerView = dividerView;
        this.nameText = nameText;
        this.modelText = modelText;
        this.cardView = cardView;
        this.priceText = priceText;
        this.footerLayout = footerLayout;
        this.dateText = dateText;
        this.statusIcon = statusIcon;
        this.countText = countText;
        this.backgroundLayout = backgroundLayout;
        this.distanceText = distanceText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.websiteText = websiteText;
    }

    /**
     * Abstract, so storing into mVehicle and scheduling a rebind happen only in the subclass;
     * nothing here fixes its calling order against setViewModel.
     */
    public abstract void setVehicle(BrandResources vehicle);

    public abstract void setViewModel(LandingPageViewModel viewModel);

    /**
     * Null until the subclass stores a vehicle.
     */
    public BrandResources getVehicle() {
        return mVehicle;
    }

    public LandingPageViewModel getViewModel() {
        return mViewModel;
    }

    /** Inflates mu99_01_navi_landing_page_fragment and binds it through the app's binding mapper. */
    public static ProfileCardBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent and not attached, so the caller must add the
        // returned binding's root to a container.
        return ViewDataBinding.<ProfileCardBinding>inflateInternal(inflater, R.layout.mu99_01_navi_landing_page_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }
}
