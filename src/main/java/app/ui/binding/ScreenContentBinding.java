/*
 * Declares a binding that keeps direct references to many views of one layout (containers, text
 * and image views, two buttons, two dividers and a scroll view), plus three optional models: a
 * ChargeTopDisplayData, a ChargeTopViewModel and a BrandResources. The constructor only stores
 * each view reference. Concrete subclasses implement the three setters, and the getters read the
 * public model fields back without any checks. No inflate method is declared here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.chargeinfo.ChargeTopDisplayData;
import app.chargeinfo.ChargeTopViewModel;
import app.di.BrandResources;

/**
 * The view fields are final and set once in the constructor; the annotations promise non-null
 * views, though the constructor does not check them.
 */
@SuppressWarnings("unused")
public abstract class ScreenContentBinding extends ViewDataBinding {

    /**
     * Assigned in the static block instead of inline, so it is not a compile-time constant and is
     * read at run time rather than copied into callers.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Text and image views below are public, so code using the binding reaches them without a
     * findViewById lookup.
     */
    @NonNull
    public final AppCompatTextView mUnitText;
    /**
     * Model fields are public and nullable: they start null and hold whatever a setter or other
     * code last wrote.
     */
    @Nullable
    public ChargeTopDisplayData mDetailState;
    @NonNull
    public final AppCompatTextView mHintText;
    @NonNull
    public final ScrollView mScrollView;
    @NonNull
    public final AppCompatTextView mLabelText;
    @NonNull
    public final AppCompatImageView mBackButton;
    @NonNull
    public final AppCompatTextView mWarningText;
    @Nullable
    public ChargeTopViewModel mUiState;
    @NonNull
    public final AppCompatTextView mErrorText;
    @NonNull
    public final AppCompatTextView mDateText;
    @NonNull
    public final AppCompatTextView mCountText;
    @NonNull
    public final AppCompatTextView mTimeText;
    @NonNull
    public final ConstraintLayout mHeaderLayout;
    @NonNull
    public final ConstraintLayout mBottomLayout;
    @NonNull
    public final AppCompatTextView mNoteText;
    @NonNull
    public final View mDividerBottom;
    @NonNull
    public final MaterialButton mSecondaryButton;
    @NonNull
    public final ConstraintLayout mErrorLayout;
    @NonNull
    public final ConstraintLayout mInfoLayout;
    @NonNull
    public final ConstraintLayout mSearchLayout;
    @NonNull
    public final ConstraintLayout mStatusLayout;
    @NonNull
    public final AppCompatImageView mCloseIcon;
    @NonNull
    public final AppCompatTextView mEmptyText;
    @NonNull
    public final AppCompatImageView mSettingsButton;
    @NonNull
    public final ConstraintLayout mContentLayout;
    @NonNull
    public final AppCompatImageView mMenuIcon;
    @NonNull
    public final ConstraintLayout mFooterLayout;
    @NonNull
    public final AppCompatTextView mActionText;
    @NonNull
    public final MaterialButton mPrimaryButton;
    @NonNull
    public final View mDividerTop;
    @Nullable
    public BrandResources mViewModel;
    @NonNull
    public final AppCompatTextView mTitleText;
    @NonNull
    public final AppCompatTextView mSubtitleText;
    @NonNull
    public final AppCompatTextView mNoticeText;
    @NonNull
    public final AppCompatImageView mLogoImage;
    @NonNull
    public final AppCompatTextView mNameText;
    @NonNull
    public final AppCompatTextView mAmountText;
    @NonNull
    public final ConstraintLayout mFilterLayout;
    @NonNull
    public final AppCompatImageView mAvatarImage;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order differs from the field declaration order; each assignment pairs a
     * parameter with the field of the same name, so a new view needs its own parameter and its own
     * assignment.
     */
    public ScreenContentBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView closeIcon,
                                @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton, @NonNull ConstraintLayout headerLayout,
                                @NonNull AppCompatImageView settingsButton, @NonNull AppCompatImageView menuIcon, @NonNull ConstraintLayout contentLayout,
                                @NonNull ConstraintLayout infoLayout, @NonNull ConstraintLayout statusLayout, @NonNull ConstraintLayout errorLayout,
                                @NonNull AppCompatImageView logoImage, @NonNull ConstraintLayout searchLayout, @NonNull ConstraintLayout filterLayout,
                                @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull ConstraintLayout bottomLayout,
                                @NonNull ScrollView scrollView, @NonNull AppCompatTextView unitText, @NonNull AppCompatTextView hintText,
                                @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView warningText, @NonNull AppCompatTextView errorText,
                                @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView countText, @NonNull AppCompatTextView timeText,
                                @NonNull AppCompatTextView noteText, @NonNull AppCompatTextView emptyText, @NonNull AppCompatTextView actionText,
                                @NonNull AppCompatTextView noticeText, @NonNull AppCompatTextView nameText, @NonNull View dividerTop,
                                @NonNull View dividerBottom, @NonNull AppCompatImageView avatarImage, @NonNull AppCompatTextView amountText,
                                @NonNull ConstraintLayout footerLayout) {
        // Zero observable fields are tracked by the library for this binding.
        super(bindingComponent, root, 0);
        this.mBackButton = backButton;
        this.mCloseIcon = closeIcon;
        this.mPrimaryButton = primaryButton;
        this.mSecondaryButton = secondaryButton;
        this.mHeaderLayout = headerLayout;
        this.mSettingsButton = settingsButton;
        this.mMenuIcon = menuIcon;
        this.mContentLayout = contentLayout;
        this.mInfoLayout = infoLayout;
        this.mStatusLayout = statusLayout;
        this.mErrorLayout = errorLayout;
        this.mLogoImage = logoImage;
        this.mSearchLayout = searchLayout;
        this.mFilterLayout = filterLayout;
        this.mTitleText = titleText;
        this.mSubtitleText = subtitleText;
        this.mBottomLayout = bottomLayout;
        this.mScrollView = scrollView;
        this.mUnitText = unitText;
        this.mHintText = hintText;
        this.mLabelText = labelText;
        this.mWarningText = warningText;
        this.mErrorText = errorText;
        this.mDateText = dateText;
        this.mCountText = countText;
        this.mTimeText = timeText;
        this.mNoteText = noteText;
        this.mEmptyText = emptyText;
        this.mActionText = actionText;
        this.mNoticeText = noticeText;
        this.mNameText = nameText;
        this.mDividerTop = dividerTop;
        this.mDividerBottom = dividerBottom;
        this.mAvatarImage = avatarImage;
        this.mAmountText = amountText;
        // The footer layout is the last view assigned; the constructor does nothing beyond storing
        // references.
        this.mFooterLayout = footerLayout;
    }

    /**
     * The three setters are left to the concrete binding; nothing here stores their argument, so
     * the getters below depend on the subclass writing the fields.
     */
    public abstract void setDetailState(@Nullable ChargeTopDisplayData state);

    public abstract void setUiState(@Nullable ChargeTopViewModel state);

    public abstract void setViewModel(@Nullable BrandResources model);

    /**
     * Returns the field as it stands, null before any assignment.
     */
    public ChargeTopDisplayData getDetailState() {
        return mDetailState;
    }

    /**
     * Returns mUiState unchanged, without copying it.
     */
    public ChargeTopViewModel getUiState() {
        return mUiState;
    }

    /**
     * Returns mViewModel, the BrandResources model, or null if unset.
     */
    public BrandResources getViewModel() {
        return mViewModel;
    }
}
