/*
 * Declares the data-binding base for an ops landing-page layout. It holds twenty-six view
 * references passed to its constructor, plus a LandingPageViewModel item model and a
 * BrandResources view state with getters and abstract setters. A subclass maps the layout's views,
 * calls this constructor, and implements the setters and the binding pass. inflate builds an
 * instance from the layout through the default binding component.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.landing.LandingPageViewModel;

public abstract class Mu9901OpsLandingPageFragmentBinding extends ViewDataBinding {
    public static final int RESERVED;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView iconImage;

    public final TextView titleText;

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView badgeImage;

    public final AppCompatImageView arrowImage;

    public final View divider;

    public final TextView subtitleText;

    public final TextView detailText;

    public final CardView cardView;

    public final View spacerView;

    public final TextView valueText;

    public final ConstraintLayout footerLayout;

    public final TextView footerText;

    public final AppCompatImageView footerIcon;

    public final TextView captionText;

    public final ConstraintLayout bottomLayout;

    public final TextView priceText;

    public final TextView unitText;

    public final TextView extraText;

    public final TextView lastText;

    public final AppCompatTextView startText;

    public final AppCompatTextView endText;

    public final TextView noteText;

    /**
     * getItemModel returns this field as it is. This class never assigns it, so it is null until a
     * subclass sets it.
     */
    public LandingPageViewModel mItemModel;

    /**
     * This field holds a BrandResources despite the view-state name. getViewState returns it, and
     * nothing in this class writes it.
     */
    public BrandResources mViewState;

    static {
        RESERVED = 0;
    }

    /**
     * Each argument is stored unchanged in the same-named final field, so callers must pass views
     * in exactly this parameter order. Many parameters share a type, such as the many TextViews.
     * Swapping two of those would still compile but would bind the wrong view with no error.
     */
    public Mu9901OpsLandingPageFragmentBinding(Object _bindingComponent, View _root, MaterialButton primaryButton, MaterialButton secondaryButton, ConstraintLayout contentLayout, AppCompatImageView iconImage, TextView titleText, ConstraintLayout rootLayout, AppCompatImageView badgeImage, AppCompatImageView arrowImage, View divider, TextView subtitleText, TextView detailText, CardView cardView, View spacerView, TextView valueText, ConstraintLayout footerLayout, TextView footerText, AppCompatImageView footerIcon, TextView captionText, ConstraintLayout bottomLayout, TextView priceText, TextView unitText, TextView extraText, TextView lastText, AppCompatTextView startText, AppCompatTextView endText, TextView noteText) {
        // The 5 is the number of observable local field slots that ViewDataBinding sets aside for
        // this binding.
        super(_bindingComponent, _root, 5);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.badgeImage = badgeImage;
        this.arrowImage = arrowImage;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.cardView = cardView;
        this.spacerView = spacerView;
        this.valueText = valueText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.footerIcon = footerIcon;
        this.captionText = captionText;
        this.bottomLayout = bottomLayout;
        this.priceText = priceText;
        this.unitText = unitText;
        this.extraText = extraText;
        this.lastText = lastText;
        this.startText = startText;
        this.endText = endText;
        this.noteText = noteText;
    }

    public abstract void setItemModel(LandingPageViewModel itemModel);

    public abstract void setViewState(BrandResources viewState);

    /** Inflates mu99_01_ops_landing_page_fragment and binds it through the app's binding mapper. */
    public static Mu9901OpsLandingPageFragmentBinding inflate(LayoutInflater inflater) {
        // The null parent and false attach flag leave the root detached, so the caller must place
        // it in a container. The binding component is the global default from DataBindingUtil.
        return ViewDataBinding.<Mu9901OpsLandingPageFragmentBinding>inflateInternal(inflater, R.layout.mu99_01_ops_landing_page_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public LandingPageViewModel getItemModel() {
        return mItemModel;
    }

    public BrandResources getViewState() {
        return mViewState;
    }
}
