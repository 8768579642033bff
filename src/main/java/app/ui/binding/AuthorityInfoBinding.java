/*
 * Declares the abstract binding for the mu07_20_authority_info_list_fragment layout. It holds
 * final references to that layout's views and two bindable variables, a BrandResources UI state
 * and an AuthorityInfoListViewModel item model. Callers get an instance from inflate, then call
 * the two abstract setters, whose bodies must come from a concrete subclass; the getters return
 * the stored mUiState and mItemModel fields.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.authority.license.AuthorityInfoListViewModel;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_20_AuthorityInfoList.MU07_20_AuthorityCustomListView;

public abstract class AuthorityInfoBinding extends ViewDataBinding {
    public static final int TITLE_ID = 0;
    public final TextView idleText;
    public final TextView limitMessageText;
    public final MaterialButton actionButton;
    public final ConstraintLayout contentLayout;
    public final TextView processingText;
    public final ConstraintLayout idleLayout;
    public final TextView titleText;
    public final MU07_20_AuthorityCustomListView authorityListView;
    public final ConstraintLayout processingLayout;
    public final TextView headingText;
    public final TextView descriptionText;
    public final TextView serviceDetailsText;
    public final TextView noteText;
    public final TextView captionText;
    public final ImageView carImage;
    public final ConstraintLayout lightGrayLayout;
    public final TextView carNameText;
    public final TextView secondaryText;

    /**
     * Public and non-final so subclass setters can assign it; by Java default it stays null until
     * something sets it.
     */
    public BrandResources mUiState;
    public AuthorityInfoListViewModel mItemModel;

    public abstract void setUiState(BrandResources mUiState);
    public abstract void setItemModel(AuthorityInfoListViewModel mItemModel);

    public AuthorityInfoBinding(
            Object component,
            View root,
            TextView idleText,
            TextView limitMessageText,
            MaterialButton actionButton,
            ConstraintLayout contentLayout,
            TextView processingText,
            ConstraintLayout idleLayout,
            TextView titleText,
            MU07_20_AuthorityCustomListView authorityListView,
            ConstraintLayout processingLayout,
            TextView headingText,
            TextView descriptionText,
            TextView serviceDetailsText,
            TextView noteText,
            TextView captionText,
            ImageView carImage,
            ConstraintLayout lightGrayLayout,
            TextView carNameText,
            TextView secondaryText
    ) {
        // The third argument is ViewDataBinding's local field count, so six slots are reserved for
        // observable fields a subclass may register for change callbacks.
        super(component, root, 6);

        // Every view reference is stored exactly as passed, with no null check, so an absent view
        // fails only when a caller dereferences its field.
        this.idleText = idleText;
        this.limitMessageText = limitMessageText;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.processingText = processingText;
        this.idleLayout = idleLayout;
        this.titleText = titleText;
        this.authorityListView = authorityListView;
        this.processingLayout = processingLayout;
        this.headingText = headingText;
        this.descriptionText = descriptionText;
        this.serviceDetailsText = serviceDetailsText;
        this.noteText = noteText;
        this.captionText = captionText;
        this.carImage = carImage;
        this.lightGrayLayout = lightGrayLayout;
        this.carNameText = carNameText;
        this.secondaryText = secondaryText;
    }

    /**
     * Returns the field directly, so before any setter runs this yields null.
     */
    public BrandResources getUiState() {
        return mUiState;
    }

    public AuthorityInfoListViewModel getItemModel() {
        return mItemModel;
    }

    /** Inflates mu07_20_authority_info_list_fragment and binds it through the app's binding mapper. */
    public static AuthorityInfoBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the inflated root comes back detached and
        // the caller must add it to a hierarchy; getDefaultComponent supplies whatever
        // DataBindingComponent was set globally.
        return ViewDataBinding.<AuthorityInfoBinding>inflateInternal(inflater, R.layout.mu07_20_authority_info_list_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
