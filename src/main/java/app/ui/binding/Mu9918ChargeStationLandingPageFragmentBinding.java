/*
 * Declares the abstract data-binding type for the charge-station landing page layout. The static
 * inflate asks the data-binding library to inflate that layout with the default component, and the
 * concrete subclass created there receives the root and thirty-three views through the
 * constructor. That subclass also implements setListVM and bindLifecycleOwner. This base only
 * holds the view references as final fields and reserves three observable local fields; it assigns
 * no variable itself, and getListVM only reads mListVM.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.landing.LandingPageViewModel;

public abstract class Mu9918ChargeStationLandingPageFragmentBinding extends ViewDataBinding {
    /**
     * Assigned in the static block rather than in its declaration, so it is not a compile-time
     * constant: other classes read the field at run time instead of inlining the 0.
     */
    public static final int DEFAULT_STATE;
    /**
     * Final view references stored in constructor order; each is set once and never replaced, so
     * changing a view means changing the constructor parameter and every caller in step.
     */
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView captionText;
    public final AppCompatTextView headerText;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final AppCompatImageView leadIcon;
    public final AppCompatTextView bodyText;
    public final ConstraintLayout bodyLayout;
    public final View dividerView;
    public final AppCompatTextView noteText;
    public final CardView cardView;
    public final AppCompatTextView cardTitle;
    public final ConstraintLayout cardLayout;
    public final AppCompatTextView cardBody;
    public final AppCompatImageView cardIcon;
    public final AppCompatTextView cardHint;
    public final ConstraintLayout midtownImage;
    public final AppCompatTextView footerText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView distanceText;
    public final AppCompatTextView durationText;
    public final AppCompatTextView extraText;
    public final AppCompatTextView extraLayoutText;
    public final AppCompatTextView extraHint;
    public final AppCompatTextView extraValue;
    public final AppCompatTextView actionNote;
    public final AppCompatTextView actionLabel;
    public final AppCompatTextView badgeText;
    public final AppCompatTextView moreText;
    public final AppCompatTextView tagText;
    /**
     * Public, mutable and never assigned in this class; getListVM reads mListVM, not this field,
     * so a value written here does not show through that getter.
     */
    public LandingPageViewModel listModel;
    public BrandResources lifecycleOwner;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Takes the binding component and root first, then the views positionally in field order;
     * swapping two same-typed arguments still compiles but binds the wrong view.
     */
    public Mu9918ChargeStationLandingPageFragmentBinding(Object _bindingComponent, View _root, AppCompatTextView titleText,
                              AppCompatTextView subtitleText,
                              AppCompatTextView captionText,
                              AppCompatTextView headerText,
                              MaterialButton primaryButton,
                              MaterialButton secondaryButton,
                              AppCompatImageView leadIcon,
                              AppCompatTextView bodyText,
                              ConstraintLayout bodyLayout,
                              View dividerView,
                              AppCompatTextView noteText,
                              CardView cardView,
                              AppCompatTextView cardTitle,
                              ConstraintLayout cardLayout,
                              AppCompatTextView cardBody,
                              AppCompatImageView cardIcon,
                              AppCompatTextView cardHint,
                              ConstraintLayout midtownImage,
                              AppCompatTextView footerText,
                              AppCompatTextView statusText,
                              AppCompatTextView timeText,
                              AppCompatTextView dateText,
                              AppCompatTextView distanceText,
                              AppCompatTextView durationText,
                              AppCompatTextView extraText,
                              AppCompatTextView extraLayoutText,
                              AppCompatTextView extraHint,
                              AppCompatTextView extraValue,
                              AppCompatTextView actionNote,
                              AppCompatTextView actionLabel,
                              AppCompatTextView badgeText,
                              AppCompatTextView moreText,
                              AppCompatTextView tagText) {
        // The last argument tells ViewDataBinding how many observable local fields the subclass
        // may register, so its local field ids must stay within 0 to 2.
        super(_bindingComponent, _root, 3);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.headerText = headerText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.leadIcon = leadIcon;
        this.bodyText = bodyText;
        this.bodyLayout = bodyLayout;
        this.dividerView = dividerView;
        this.noteText = noteText;
        this.cardView = cardView;
        this.cardTitle = cardTitle;
        this.cardLayout = cardLayout;
        this.cardBody = cardBody;
        this.cardIcon = cardIcon;
        this.cardHint = cardHint;
        this.midtownImage = midtownImage;
        this.footerText = footerText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.extraText = extraText;
        this.extraLayoutText = extraLayoutText;
        this.extraHint = extraHint;
        this.extraValue = extraValue;
        this.actionNote = actionNote;
        this.actionLabel = actionLabel;
        this.badgeText = badgeText;
        this.moreText = moreText;
        this.tagText = tagText;
    }

    public LandingPageViewModel mListVM;

    /**
     * Abstract, so where the view model is stored and whether a rebind follows are decided by the
     * subclass; this class only declares the call.
     */
    public abstract void setListVM(LandingPageViewModel listModel);

    /**
     * Takes a BrandResources value; storing it and any rebind are left to the subclass, as nothing
     * here assigns lifecycleOwner.
     */
    public abstract void bindLifecycleOwner(BrandResources lifecycleOwner);

    /** Inflates mu99_18_charge_station_landing_page_fragment and binds it through the app's binding mapper. */
    public static Mu9918ChargeStationLandingPageFragmentBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false yields a root with no parent and no layout
        // parameters from one; the caller must add getRoot() to a container itself.
        return ViewDataBinding.<Mu9918ChargeStationLandingPageFragmentBinding>inflateInternal(inflater, R.layout.mu99_18_charge_station_landing_page_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns null until something assigns mListVM, since nothing in this class writes it.
     */
    public LandingPageViewModel getListVM() {
        return mListVM;
    }
}
