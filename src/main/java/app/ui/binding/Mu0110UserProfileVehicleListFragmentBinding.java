/*
 * Declares the view fields and two variables of the vehicle list screen's layout binding, leaving
 * the binding logic to a subclass. The constructor stores each view passed in and tells
 * ViewDataBinding to reserve three observable slots. mViewModel and mUserSettings are not set
 * here: they stay null until a subclass setter assigns them, and the getters simply return them.
 * The inflate method builds the layout without a parent and returns the binding.
 */
package app.ui.binding;

import jp.co.melneren.mytoyotaplus.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.nav.mu01.VehicleListViewModel;
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.MD01_VehicleCustomListView;

@SuppressWarnings("unused")
public abstract class Mu0110UserProfileVehicleListFragmentBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static block below and never read in this class.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final ImageView mBadgeIcon;
    @NonNull
    public final TextView mActionText;
    @NonNull
    public final AppCompatImageView mArrowIcon;
    @NonNull
    public final View mDividerView;
    @NonNull
    public final ImageView mIconImage;
    @NonNull
    public final TextView mTitleText;
    @NonNull
    public final TextView mValueText;
    @NonNull
    public final TextView mSubtitleText;
    @NonNull
    public final TextView mDetailText;
    @NonNull
    public final ConstraintLayout mInfoLayout;
    @NonNull
    public final ConstraintLayout mBodyLayout;
    @NonNull
    public final ConstraintLayout mContainerLayout;
    @NonNull
    public final ConstraintLayout mFlagLayout;
    @NonNull
    public final ConstraintLayout mFooterLayout;
    @NonNull
    public final MD01_VehicleCustomListView mCustomListView;
    @NonNull
    public final TextView mPriceText;
    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final TextView mLabelText;
    @NonNull
    public final TextView mCaptionText;
    @NonNull
    public final MaterialButton mActionButton;
    @NonNull
    public final TextView mStatusText;
    /**
     * Holds a BrandResources despite its name. It is set only by the subclass's setViewModel.
     */
    @Nullable
    public BrandResources mViewModel;
    /**
     * Holds a VehicleListViewModel despite its name. It is set only by the subclass's
     * setUserSettings.
     */
    @Nullable
    public VehicleListViewModel mUserSettings;
    @NonNull
    public final TextView mCountText;

    static {
        DEFAULT_VALUE = 0;
    }

    public Mu0110UserProfileVehicleListFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull CardView cardView, @NonNull TextView titleText, @NonNull ConstraintLayout rootLayout,
                               @NonNull View dividerView, @NonNull ImageView iconImage, @NonNull ConstraintLayout containerLayout, @NonNull TextView labelText, @NonNull TextView valueText,
                               @NonNull TextView subtitleText, @NonNull TextView detailText, @NonNull ConstraintLayout infoLayout, @NonNull AppCompatImageView arrowIcon,
                               @NonNull ConstraintLayout footerLayout, @NonNull TextView actionText, @NonNull MaterialButton actionButton, @NonNull TextView statusText,
                               @NonNull TextView secondaryText, @NonNull ConstraintLayout bodyLayout, @NonNull TextView priceText, @NonNull MD01_VehicleCustomListView customListView,
                               @NonNull TextView countText, @NonNull ConstraintLayout flagLayout, @NonNull ImageView badgeIcon) {
        // The 3 is the number of observable fields the generated subclass may register for change
        // callbacks.
        super(bindingComponent, root, 3);
        this.mRootLayout = rootLayout;
        this.mBadgeIcon = badgeIcon;
        this.mActionText = actionText;
        this.mArrowIcon = arrowIcon;
        this.mDividerView = dividerView;
        this.mIconImage = iconImage;
        this.mTitleText = titleText;
        this.mValueText = valueText;
        this.mSubtitleText = subtitleText;
        this.mDetailText = detailText;
        this.mInfoLayout = infoLayout;
        this.mBodyLayout = bodyLayout;
        this.mContainerLayout = containerLayout;
        this.mFlagLayout = flagLayout;
        this.mFooterLayout = footerLayout;
        this.mCustomListView = customListView;
        this.mPriceText = priceText;
        this.mLabelText = labelText;
        // The secondaryText argument is stored as mCaptionText. Callers must pass views in the
        // parameter order, which differs from the field order.
        this.mCaptionText = secondaryText;
        this.mActionButton = actionButton;
        this.mStatusText = statusText;
        this.mCountText = countText;
        // mCardView is declared below the constructor but, being final, must still be assigned
        // here.
        this.mCardView = cardView;
    }

    @NonNull
    public final CardView mCardView;
    /**
     * The subclass is expected to store the value in mViewModel so getViewModel can return it.
     */
    public abstract void setViewModel(@Nullable BrandResources model);

    public abstract void setUserSettings(@Nullable VehicleListViewModel model);

    public BrandResources getViewModel() {
        return mViewModel;
    }

    public VehicleListViewModel getUserSettings() {
        return mUserSettings;
    }

    /** Inflates mu01_10_user_profile_vehicle_list_fragment and binds it through the app's binding mapper. */
    public static Mu0110UserProfileVehicleListFragmentBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root view is returned unattached, and the
        // layout_ attributes on its root element get no parent to apply against.
        return ViewDataBinding.<Mu0110UserProfileVehicleListFragmentBinding>inflateInternal(inflater, R.layout.mu01_10_user_profile_vehicle_list_fragment, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
