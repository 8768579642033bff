/*
 * Keeps a summary screen's views in step with two bound inputs. The view model's loadingState
 * LiveData controls whether the content block is visible, and a BrandResources object supplies
 * every colour, tint list and picture. Setters and the LiveData callback only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later copies and clears those bits, then
 * writes only the groups of views whose bits were set. The action button is wired to mCallback1,
 * which calls back into onItemClick to post a navigation event on the view model.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.base2.BaseViewModel;
import app.di.BrandResources;
import kotlin.NoWhenBranchMatchedException;
import app.listener2.IndexedClickListener;
import app.model.summary.ActionToMu0721;
import app.model.summary.GrantingElmeVioViewModel;
import jp.co.ralmetro.hmi.R;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds the summary card to a GrantingElmeVioViewModel and BrandResources. A single click
 * listener drives navigation.
 */
public final class ContentBinding extends SummaryCardBinding implements IndexedClickListener.ClickHandler {
    /**
     * Maps the scrollView id to binding slot 26, so mapBindings can place that view, found by its
     * id rather than by a binding tag, in the 27-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty bits: 1 = loadingState, 2 = mViewModel, 4 = colorStyle, 8 = rebind everything
    public long mDirtyFlags;
    /**
     * Layout containers that have no field in the superclass, taken from slots 0, 1, 14, 20 and 9
     * of the mapped array. All five get the brand's white fill, and mboundView1 also carries the
     * loading visibility.
     */
    public final ConstraintLayout mboundView0;
    public final ConstraintLayout mboundView1;
    public final ConstraintLayout mboundView14;
    public final ConstraintLayout mboundView20;
    public final ConstraintLayout mboundView9;
    /**
     * Click listener with index 1. It is attached to actionButton on a full rebind and reports to
     * onItemClick, which ignores the index.
     */
    public final IndexedClickListener mCallback1;

    static {
        ContentBinding.sViewsWithIds.put(R.id.scrollView, 26);
    }

    /**
     * mapBindings walks the inflated view tree and fills an array of 27 slots (0 to 26) with the
     * views. The private constructor then casts them and hands them out.
     */
    public ContentBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, null, ContentBinding.sViewsWithIds));
    }

    private ContentBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Each slot number passed to the superclass must match the position mapBindings gave that
        // view; a wrong index would fail the cast or bind the wrong view.
        super(bindingComponent, view, (ImageView)array[12], (ImageView)array[18], (TextView)array[4], (ConstraintLayout)array[24], (View)array[23], (MaterialButton)array[25], (CardView)array[8], (CardView)array[13], (CardView)array[19], (ImageView)array[2], (ConstraintLayout)array[6], (ImageView)array[10], (TextView)array[11], (ImageView)array[15], (TextView)array[16], (TextView)array[17], (ImageView)array[21], (TextView)array[22], (TextView)array[7], (TextView)array[5], (TextView)array[3]);
        // Sets every bit, but invalidateAll at the end of the constructor replaces the value with
        // 8.
        this.mDirtyFlags = -1L;
        // mapBindings has already located these views by their tags, so each tag is cleared here.
        this.firstFlowIcon.setTag(null);
        this.secondFlowIcon.setTag(null);
        this.nameText.setTag(null);
        this.buttonContainer.setTag(null);
        this.separator.setTag(null);
        this.actionButton.setTag(null);
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.thirdCard.setTag(null);
        this.heroImage.setTag(null);
        this.mboundView0 = (ConstraintLayout)array[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout)array[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (ConstraintLayout)array[14];
        this.mboundView14.setTag(null);
        this.mboundView20 = (ConstraintLayout)array[20];
        this.mboundView20.setTag(null);
        this.mboundView9 = (ConstraintLayout)array[9];
        this.mboundView9.setTag(null);
        this.iconContainer.setTag(null);
        this.firstIcon.setTag(null);
        this.firstLabel.setTag(null);
        this.secondIcon.setTag(null);
        this.secondLabel.setTag(null);
        this.secondDescriptionText.setTag(null);
        this.thirdIcon.setTag(null);
        this.thirdLabel.setTag(null);
        this.valueText.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // looked up from that view later.
        view.setTag(jp.co.melneren.mytoyotaplus.R.id.dataBinding, this);
        // Built before invalidateAll, so the listener already exists when the first pass reaches
        // the bit-8 branch.
        this.mCallback1 = new IndexedClickListener(this, 1);
        // Sets mDirtyFlags to 8, which falls inside both masks used in executeBindings (0xB and
        // 0xC). The first pass therefore binds the loading visibility, all brand styling and the
        // click listener.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        // Every index and view lead to the same action. With no view model bound, the click is
        // dropped; otherwise ActionToMu0721(true) is posted through setValue on navigateEvent.
        final BaseViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.navigateEvent.setValue(new ActionToMu0721(true));
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Copies and clears the dirty bits under the same lock the setters use. A bit set while
        // this pass runs stays in the field and triggers the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final GrantingElmeVioViewModel mViewModel = this.mViewModel;
        final BrandResources colorStyle = this.mBrand;
        // 0xB covers bits 1, 2 and 8, so this branch reruns on a loadingState change, a new view
        // model or a full rebind. Example: after setBrand only bit 4 is set, and 4 & 0xB is 0, so
        // this branch and the visibility write at the end are both skipped.
        final long loadingStateFlags = 0xBL & mDirtyFlags;
        Drawable etcFlowAllowIcon = null;
        int contentVisibility;
        if (loadingStateFlags != 0L) {
            LiveData loadingState;
            if (mViewModel != null) {
                loadingState = mViewModel.loadingState;
            } else {
                loadingState = null;
            }
            // Moves the observer at field id 0 to the current LiveData, or drops it when there is
            // none. Later changes come back through onFieldChange with id 0.
            this.updateLiveDataRegistration(0, loadingState);
            // safeUnbox turns a null value, including the null that results when no view model is
            // bound, into false.
            final boolean loaded = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
            if (loadingStateFlags != 0L) {
                mDirtyFlags |= loaded ? 32L : 16L;
            }
            // A false value gives 4 (View.INVISIBLE), which hides the block but keeps its space in
            // the layout; true gives 0 (View.VISIBLE).
            if (!loaded) {
                contentVisibility = 4;
            } else {
                contentVisibility = 0;
            }
        } else {
            // Only a placeholder: when none of the 0xB bits is set, the visibility is not written.
            contentVisibility = 0;
        }
        // 0xC covers bit 4 (new brand) and bit 8 (full rebind). New brand resources restyle every
        // view, while view-model or loadingState changes leave the styling untouched.
        final long colorStyleFlags = 0xCL & mDirtyFlags;
        int textPrimaryColor;
        Drawable firstIconDrawable;
        Drawable thirdIconDrawable;
        int fillUltraLightGrayColor;
        ColorStateList primaryButtonTextColors;
        int primaryColor;
        Drawable secondIconDrawable;
        Drawable initializePicIcon;
        int fillWhiteColor;
        int textSecondaryColor;
        ColorStateList primaryButtonBackgroundColors;
        int strokePrimaryColor;
        // Example: setBrand(null) sets bit 4 but skips this block. The else branch leaves every
        // colour at 0 and every drawable and list null, etcFlowAllowIcon keeps its null start
        // value, and the writes below still apply all of them.
        if (colorStyleFlags != 0L && colorStyle != null) {
            initializePicIcon = colorStyle.getInitializePicIcon();
            textSecondaryColor = colorStyle.getTextSecondaryColor();
            primaryButtonBackgroundColors = colorStyle.getPrimaryButtonBackgroundColors();
            fillWhiteColor = colorStyle.getFillWhiteColor();
            etcFlowAllowIcon = colorStyle.getEtcFlowAllowIcon();
            textPrimaryColor = colorStyle.getTextPrimaryColor();
            strokePrimaryColor = colorStyle.getStrokePrimaryColor();
            int firstIconRes;
            // Each picture is chosen by the ordinal of the static BrandResources.brandState, not
            // by this instance. Ordinals 0 and 2 share the first picture and ordinal 1 has its
            // own. Any other ordinal throws NoWhenBranchMatchedException, which ends the whole
            // pass before any view is written.
            switch (BrandResources.brandState.ordinal()) {
                case 0: {
                    firstIconRes = jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic04_01_toyota;
                    break;
                }
                case 1: {
                    firstIconRes = jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic04_01_lexus;
                    break;
                }
                case 2: {
                    firstIconRes = jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic04_01_toyota;
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
            firstIconDrawable = colorStyle.getDrawable(firstIconRes);
            int thirdIconRes;
            // Unlike the first and second pictures, the third picture has a separate drawable for
            // ordinal 2.
            switch (BrandResources.brandState.ordinal()) {
                case 0: {
                    thirdIconRes = jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic04_03_toyota;
                    break;
                }
                case 1: {
                    thirdIconRes = jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic04_03_lexus;
                    break;
                }
                case 2: {
                    thirdIconRes = jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic04_03_oem;
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
            thirdIconDrawable = colorStyle.getDrawable(thirdIconRes);
            int secondIconRes;
            // Same pattern as the first picture: ordinals 0 and 2 map to one drawable, and ordinal
            // 1 maps to another.
            switch (BrandResources.brandState.ordinal()) {
                case 0: {
                    secondIconRes = jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic04_02_toyota;
                    break;
                }
                case 1: {
                    secondIconRes = jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic04_02_lexus;
                    break;
                }
                case 2: {
                    secondIconRes = jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic04_02_toyota;
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
            secondIconDrawable = colorStyle.getDrawable(secondIconRes);
            fillUltraLightGrayColor = colorStyle.getFillUltraLightGrayColor();
            primaryColor = colorStyle.getPrimaryColor();
            primaryButtonTextColors = colorStyle.getPrimaryButtonTextColors();
        } else {
            initializePicIcon = null;
            primaryButtonTextColors = null;
            secondIconDrawable = null;
            firstIconDrawable = null;
            thirdIconDrawable = null;
            primaryColor = 0;
            strokePrimaryColor = 0;
            fillWhiteColor = 0;
            textPrimaryColor = 0;
            textSecondaryColor = 0;
            fillUltraLightGrayColor = 0;
            primaryButtonBackgroundColors = null;
        }
        // Views are written only when a styling bit is set, so a pass caused only by loadingState
        // leaves the colours as they were.
        if (colorStyleFlags != 0L) {
            this.firstFlowIcon.setImageDrawable(etcFlowAllowIcon);
            this.secondFlowIcon.setImageDrawable(etcFlowAllowIcon);
            this.nameText.setTextColor(textPrimaryColor);
            // The same fillWhiteColor goes to buttonContainer, all three cards and the five
            // mboundView containers, while iconContainer gets fillUltraLightGrayColor instead.
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.buttonContainer);
            this.actionButton.setTextColor(primaryButtonTextColors);
            this.firstCard.setCardBackgroundColor(fillWhiteColor);
            this.secondCard.setCardBackgroundColor(fillWhiteColor);
            this.thirdCard.setCardBackgroundColor(fillWhiteColor);
            this.heroImage.setImageDrawable(initializePicIcon);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.mboundView0);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.mboundView1);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.mboundView14);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.mboundView20);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, this.mboundView9);
            BackgroundColorUtil.setBackgroundColor(fillUltraLightGrayColor, this.iconContainer);
            this.firstIcon.setImageDrawable(firstIconDrawable);
            this.firstLabel.setTextColor(textPrimaryColor);
            this.secondIcon.setImageDrawable(secondIconDrawable);
            this.secondLabel.setTextColor(textPrimaryColor);
            this.secondDescriptionText.setTextColor(textSecondaryColor);
            this.thirdIcon.setImageDrawable(thirdIconDrawable);
            this.thirdLabel.setTextColor(textPrimaryColor);
            this.valueText.setTextColor(textPrimaryColor);
            this.detailText.setTextColor(textSecondaryColor);
            this.footerText.setTextColor(primaryColor);
            // The separator colour goes through BackgroundColorBinder only on API 16 and above; on
            // older builds the separator keeps the background set in its layout.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, this.separator);
            }
            // View.setBackgroundTintList exists from API 21, so on older builds the button keeps
            // its default tint while its text colours are still set.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(primaryButtonBackgroundColors);
            }
        }
        // The listener is attached only on a full rebind (bit 8), because mCallback1 never changes
        // after construction.
        if ((mDirtyFlags & 0x8L) != 0L) {
            this.actionButton.setOnClickListener(this.mCallback1);
        }
        // Uses the same 0xB mask as the branch above, so the value written here is always the
        // computed visibility and never the placeholder.
        if ((mDirtyFlags & 0xBL) != 0L) {
            this.mboundView1.setVisibility(contentVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, and again after any
        // setter call or LiveData change.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void setBrand(final BrandResources colorStyle) {
        // The field is assigned before the bit is set; the view updates are left to the next
        // executeBindings.
        this.mBrand = colorStyle;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        // Property id 19 is also the id setVariable routes to this method.
        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(final GrantingElmeVioViewModel mViewModel) {
        // Bit 2 lies only in 0xB, so a new view model re-registers the loadingState observer and
        // recomputes visibility without restyling. Id 30 is the one setVariable routes here.
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean changed = false;
        // Only field id 0, the loadingState observer registered in executeBindings, is handled;
        // any other id reports no change.
        if (n != 0) {
            return false;
        }
        final MutableLiveData loadingState = (MutableLiveData) o;
        // Change id 0 sets bit 1 and returns true; any other change id returns false and leaves
        // the flags alone.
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
            // Assigns rather than ORs: any pending bits are replaced by 8, which still reaches
            // every branch of executeBindings.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Example: id 19 with a BrandResources goes to setBrand and returns true. An unknown id
        // returns false without changing anything, and a value of the wrong type fails the cast.
        switch (variableId) {
            case 19:
                setBrand((BrandResources) variable);
                break;
            case 30:
                setViewModel((GrantingElmeVioViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
