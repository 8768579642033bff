/*
 * Keeps a guide screen's views in step with a NavigationControlGuideViewModel and a BrandResources
 * object. The view model's isOem LiveData decides whether iconContainer stays in the layout, and
 * the brand object supplies colours, tint lists and one picture. Setters and the LiveData callback
 * only set bits in mDirtyFlags and request a rebind. executeBindings copies and clears the bits,
 * then rewrites only the affected groups of views. On a full rebind, five listeners with indices 1
 * to 5 go onto the button and four link texts; each reports to onItemClick, which turns the index
 * into a view-model call.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.Dispatchers;
import app.navigation.guide.ClickOkJob;
import app.navigation.guide.NavigationControlGuideViewModel;
import kotlinx.coroutines.BuildersKt;
import app.listener2.IndexedClickListener;
import androidx.lifecycle.ViewModelKt;
import jp.co.ralmetro.hmi.R;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binds a garage item card to a NavigationControlGuideViewModel and BrandResources. Five indexed
 * click listeners route back through onItemClick.
 */
public final class ZalteNorItemBindingImpl extends Mu01_20_NavigationControlGuideFragmentBinding implements IndexedClickListener.ClickHandler {
    /**
     * Maps scrollView to slot 19, so mapBindings can place it in the 20-slot array even though it
     * is found by its id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty bits: 1 = isOem, 2 = mDetailModel, 4 = mColorStyle, 8 = rebind everything
    public long mDirtyFlags;
    /**
     * The root container (slot 0) gets the white fill, and mContentLayout (slot 1) gets the
     * ultra-light gray fill.
     */
    public final ConstraintLayout mboundView0;
    public final ConstraintLayout mContentLayout;
    /**
     * Each mCallbackN carries index N, which it passes back to onItemClick. The view each listener
     * ends up on is chosen in the bit-8 branch of executeBindings.
     */
    public final IndexedClickListener mCallback5;
    public final IndexedClickListener mCallback3;
    public final IndexedClickListener mCallback1;
    public final IndexedClickListener mCallback4;
    public final IndexedClickListener mCallback2;

    static {
        ZalteNorItemBindingImpl.sViewsWithIds.put(R.id.scrollView, 19);
    }

    /**
     * mapBindings fills 20 slots (0 to 19) from the inflated tree, and the private constructor
     * casts them.
     */
    public ZalteNorItemBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, ZalteNorItemBindingImpl.sViewsWithIds));
    }

    private ZalteNorItemBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Each slot index must match the position mapBindings gave that view; a swapped index
        // would fail the cast or bind the wrong view.
        super(bindingComponent, view, (ConstraintLayout)array[17], (View)array[16], (MaterialButton)array[18], (CardView)array[3], (TextView)array[4], (TextView)array[5], (AppCompatTextView)array[8], (ConstraintLayout)array[7], (AppCompatTextView)array[9], (ImageView)array[6], (AppCompatTextView)array[13], (AppCompatTextView)array[15], (AppCompatTextView)array[14], (TextView)array[2], (AppCompatTextView)array[10], (AppCompatTextView)array[11], (AppCompatTextView)array[12]);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only bit 8 set.
        this.mDirtyFlags = -1L;
        // mapBindings has already found these views by their tags, so each tag is cleared here.
        this.buttonContainer.setTag(null);
        this.badgeView.setTag(null);
        this.button.setTag(null);
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        this.captionText.setTag(null);
        this.statusText.setTag(null);
        this.iconContainer.setTag(null);
        this.summaryText.setTag(null);
        this.iconImage.setTag(null);
        this.descriptionText.setTag(null);
        this.firstLinkText.setTag(null);
        this.secondLinkText.setTag(null);
        this.mboundView0 = (ConstraintLayout)array[0];
        this.mboundView0.setTag(null);
        this.mContentLayout = (ConstraintLayout)array[1];
        this.mContentLayout.setTag(null);
        this.titleText.setTag(null);
        this.footnoteText.setTag(null);
        this.thirdLinkText.setTag(null);
        this.fourthLinkText.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be looked up
        // from that view later.
        view.setTag(jp.co.melneren.mytoyotaplus.R.id.dataBinding, this);
        // These indices must match the cases in onItemClick. Which view gets which listener is decided
        // in executeBindings.
        this.mCallback5 = new IndexedClickListener(this, 5);
        this.mCallback3 = new IndexedClickListener(this, 3);
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.mCallback4 = new IndexedClickListener(this, 4);
        this.mCallback2 = new IndexedClickListener(this, 2);
        // Must run after the listeners are built, because the bit-8 branch of the first
        // executeBindings attaches them.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        // The two Brand constants held in these locals are passed to the link handlers below.
        final Brand lexus = Brand.Lexus;
        final Brand toyota = Brand.Toyota;
        final NavigationControlGuideViewModel mDetailModel = this.mDetailModel;
        // Indices 1 and 2 call the setting and software-version handlers with the first Brand
        // local, and 3 and 4 call them with the second. A null mDetailModel makes every click a
        // no-op, and an index outside 1 to 5 matches no case.
        switch (n) {
            case 1: {
                if (mDetailModel != null) {
                    mDetailModel.onClickSettingLink(toyota);
                }
                break;
            }
            case 2: {
                if (mDetailModel != null) {
                    mDetailModel.onClickSoftwareVersionLink(toyota);
                }
                break;
            }
            case 3: {
                if (mDetailModel != null) {
                    mDetailModel.onClickSettingLink(lexus);
                }
                break;
            }
            case 4: {
                if (mDetailModel != null) {
                    mDetailModel.onClickSoftwareVersionLink(lexus);
                }
                break;
            }
            case 5: {
                if (mDetailModel != null) {
                    // Launches ClickOkJob in the view model's viewModelScope on the main
                    // dispatcher, with the default start, so the job is tied to that scope's
                    // lifetime.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(mDetailModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ClickOkJob(mDetailModel, null));
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Copies and clears the bits under the lock the setters use, so a bit set during this pass
        // survives for the next one.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final NavigationControlGuideViewModel mDetailModel = this.mDetailModel;
        final BrandResources mColorStyle = this.mColorStyle;
        // 0xB covers bits 1 (isOem changed), 2 (new view model) and 8 (full rebind). Example:
        // setColorStyle sets only bit 4, and 4 & 0xB is 0, so the isOem observer is not touched
        // and iconContainer keeps its visibility.
        final long isOemFlags = 0xBL & mDirtyFlags;
        int fillWhiteColor = 0;
        ColorStateList primaryButtonTextColors = null;
        int iconContainerVisibility;
        if (isOemFlags != 0L) {
            LiveData isOem;
            if (mDetailModel != null) {
                isOem = mDetailModel.isOem;
            } else {
                isOem = null;
            }
            // Moves the field-0 observer to the current isOem LiveData, or drops it when no view
            // model is bound; changes return through onFieldChange with id 0.
            this.updateLiveDataRegistration(0, isOem);
            // safeUnbox maps a null value, or a missing LiveData, to false.
            final boolean oem = ViewDataBinding.safeUnbox(isOem != null ? (Boolean) isOem.getValue() : null);
            if (isOemFlags != 0L) {
                mDirtyFlags |= oem ? 32L : 16L;
            }
            // A true value gives 8 (View.GONE), which removes iconContainer from the layout; false
            // gives 0 (View.VISIBLE).
            if (oem) {
                iconContainerVisibility = 8;
            } else {
                iconContainerVisibility = 0;
            }
        } else {
            iconContainerVisibility = 0;
        }
        // 0xC covers bit 4 (new colour style) and bit 8 (full rebind), so isOem or view-model
        // changes never restyle the views.
        final long colorStyleFlags = 0xCL & mDirtyFlags;
        ColorStateList textLinkTextColors;
        ColorStateList primaryButtonBackgroundColors;
        int textPrimaryColor;
        int strokePrimaryColor;
        Drawable initializePic;
        int fillUltraLightGrayColor;
        ColorStateList textLinkTintColors;
        ColorStateList textLinkBackgroundColors;
        // If the flag is set but mColorStyle is null, the views below are still written, with 0
        // colours and null lists.
        if (colorStyleFlags != 0L && mColorStyle != null) {
            textLinkBackgroundColors = mColorStyle.getTextLinkBackgroundColors();
            textLinkTextColors = mColorStyle.getTextLinkTextColors();
            primaryButtonBackgroundColors = mColorStyle.getPrimaryButtonBackgroundColors();
            fillWhiteColor = mColorStyle.getFillWhiteColor();
            textPrimaryColor = mColorStyle.getTextPrimaryColor();
            strokePrimaryColor = mColorStyle.getStrokePrimaryColor();
            // The picture is chosen from the static BrandResources.brandState ordinal: 0 and 2
            // share one drawable, and 1 has another. Any other ordinal throws and ends the pass
            // before any view is written.
            switch (BrandResources.brandState.ordinal()) {
                case 0: {
                    initializePic = mColorStyle.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic05_01_toyota);
                    break;
                }
                case 1: {
                    initializePic = mColorStyle.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic05_01_lexus);
                    break;
                }
                case 2: {
                    initializePic = mColorStyle.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic05_01_toyota);
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
            fillUltraLightGrayColor = mColorStyle.getFillUltraLightGrayColor();
            primaryButtonTextColors = mColorStyle.getPrimaryButtonTextColors();
            // The compound drawable tint reuses the link text colour list, so link icons change
            // with the same states as the link text.
            textLinkTintColors = mColorStyle.getTextLinkTextColors();
        } else {
            textPrimaryColor = 0;
            strokePrimaryColor = 0;
            fillUltraLightGrayColor = 0;
            textLinkTextColors = null;
            textLinkBackgroundColors = null;
            primaryButtonBackgroundColors = null;
            initializePic = null;
            textLinkTintColors = null;
        }
        // Styling is written only when bit 4 or 8 is set; an isOem change alone leaves it as it
        // was.
        if (colorStyleFlags != 0L) {
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.buttonContainer);
            this.button.setTextColor(primaryButtonTextColors);
            this.cardView.setCardBackgroundColor(fillWhiteColor);
            this.subtitleText.setTextColor(textPrimaryColor);
            this.captionText.setTextColor(textPrimaryColor);
            this.statusText.setTextColor(textPrimaryColor);
            this.summaryText.setTextColor(textPrimaryColor);
            this.iconImage.setImageDrawable(initializePic);
            this.descriptionText.setTextColor(textPrimaryColor);
            this.firstLinkText.setTextColor(textLinkTextColors);
            this.secondLinkText.setTextColor(textLinkTextColors);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.mboundView0);
            BackgroundColorUtil.setBackgroundColor(fillUltraLightGrayColor, this.mContentLayout);
            this.titleText.setTextColor(textPrimaryColor);
            this.footnoteText.setTextColor(textPrimaryColor);
            this.thirdLinkText.setTextColor(textLinkTextColors);
            this.fourthLinkText.setTextColor(textLinkTextColors);
            // The badge background colour is applied only on API 16 and above.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.badgeView);
            }
            // Background tint lists need API 21 and compound drawable tints need API 23; on older
            // builds those views keep their layout tints while their text colours are still set.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.button.setBackgroundTintList(primaryButtonBackgroundColors);
                this.firstLinkText.setBackgroundTintList(textLinkBackgroundColors);
                this.secondLinkText.setBackgroundTintList(textLinkBackgroundColors);
                this.thirdLinkText.setBackgroundTintList(textLinkBackgroundColors);
                this.fourthLinkText.setBackgroundTintList(textLinkBackgroundColors);
            }
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                this.firstLinkText.setCompoundDrawableTintList(textLinkTintColors);
                this.secondLinkText.setCompoundDrawableTintList(textLinkTintColors);
                this.thirdLinkText.setCompoundDrawableTintList(textLinkTintColors);
                this.fourthLinkText.setCompoundDrawableTintList(textLinkTintColors);
            }
        }
        // Worked mapping: button gets index 5 (ClickOkJob). firstLinkText gets 4 and
        // secondLinkText 3, which are the software-version and setting handlers with the second
        // Brand local. thirdLinkText gets 1 and fourthLinkText 2, the setting and software-version
        // handlers with the first. The listeners are attached only on bit 8 because they never
        // change.
        if ((0x8L & mDirtyFlags) != 0L) {
            this.button.setOnClickListener(this.mCallback5);
            this.firstLinkText.setOnClickListener(this.mCallback4);
            this.secondLinkText.setOnClickListener(this.mCallback3);
            this.thirdLinkText.setOnClickListener(this.mCallback1);
            this.fourthLinkText.setOnClickListener(this.mCallback2);
        }
        // Uses the same 0xB mask as the isOem branch, so the value written here is always the
        // computed visibility, never the placeholder.
        if ((mDirtyFlags & 0xBL) != 0L) {
            this.iconContainer.setVisibility(iconContainerVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from construction until the first pass, and again after any setter call or
        // isOem change.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void setColorStyle(final BrandResources mColorStyle) {
        // Bit 4 lies only in 0xC, so a new colour style restyles every view without re-reading
        // isOem. Id 19 is the one setVariable routes here.
        this.mColorStyle = mColorStyle;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

    @Override
    public final void setDetailModel(final NavigationControlGuideViewModel mDetailModel) {
        // Bit 2 lies only in 0xB, so a new view model moves the isOem observer and recomputes
        // visibility, but styling is not redone. Id 30 is the one setVariable routes here.
        this.mDetailModel = mDetailModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean changed = false;
        // Only field id 0, the isOem observer, is handled. Change id 0 sets bit 1 and returns
        // true; anything else returns false.
        if (n != 0) {
            return false;
        }
        final MutableLiveData isOem = (MutableLiveData) o;
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: pending bits are replaced by 8, which still reaches every
            // branch of executeBindings.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Example: id 30 with a NavigationControlGuideViewModel goes to setDetailModel and returns
        // true. An unknown id returns false, and a value of the wrong type fails the cast.
        switch (variableId) {
            case 19:
                setColorStyle((BrandResources) variable);
                break;
            case 30:
                setDetailModel((NavigationControlGuideViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
