/*
 * Binds an initial guide page made of cards, side icons and eight panels. The constructor maps 47
 * slots, passes typed views to CardGridBinding, keeps the panels as its own fields, creates the
 * click listener and calls invalidateAll. setViewModel and setCardModel are called directly or
 * through setVariable; each sets a dirty bit and requests a rebind. onFieldChange sets a bit when
 * the isOem or isLoading LiveData, registered in slots 0 and 1, reports a change. executeBindings
 * takes the bits, reads all BrandResources colors and images in one block, re-registers and reads
 * both LiveData values, then writes only the view groups whose mask matched; a button click
 * reaches mCardModel.showInstructions through onItemClick.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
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

import kotlin.NoWhenBranchMatchedException;
import app.listener2.IndexedClickListener;
import app.di.BrandResources;
import app.zenlavex.ZenlaVexViewModel;

import com.google.android.material.button.MaterialButton;

import jp.co.ralmetro.hmi.R;
import androidx.lifecycle.MutableLiveData;

/**
 * Data-binding class for the initial guide page. It applies theme colors and brand images, shows
 * or hides panels from the mCardModel LiveData, and forwards the action button click.
 */
public final class InitializePageBinding extends CardGridBinding implements IndexedClickListener.ClickHandler {
    
    /**
     * scrollView has an id but no expression; mapBindings places it in slot 46, the last of 47,
     * and the constructor casts nothing from that slot.
     */
    public static final SparseIntArray sViewIdToIndex;
    static {
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(R.id.scrollView, 46);
    }
    
    /**
     * The eight panel fields come from slots 0, 1, 13, 18, 23, 28, 34 and 39. executeBindings
     * paints each one with the fill color, and mPanelBanner's visibility also follows isLoading.
     */
    public final ConstraintLayout mPanelBottom;
    
    public final ConstraintLayout mPanelBanner;
    
    public final ConstraintLayout mPanelFooter;
    
    public final ConstraintLayout mPanelLeft;
    
    public final ConstraintLayout mPanelLower;
    
    public final ConstraintLayout mPanelMiddle;
    
    public final ConstraintLayout mPanelRight;
    public final ConstraintLayout mPanelTop;
    
    /**
     * Created once in the constructor and attached to actionButton only when the full-rebind bit
     * is set.
     */
    public final IndexedClickListener mClickListener;
    // Dirty bits: 0x1 isOem, 0x2 isLoading, 0x4 mViewModel, 0x8 mCardModel, 0x10 full rebind.
    public long mDirtyFlags = -1L;
    
    public InitializePageBinding(final DataBindingComponent bindingComponent, final View view) {
        // Requests a 47-slot array (indexes 0 to 46) covering every tagged view plus the id-mapped
        // scrollView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 47, null, sViewIdToIndex));
    }
    
    private InitializePageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Every index must match the slot the layout gave that view; a wrong index either fails
        // the cast or binds colors and images to the wrong view.
        super(bindingComponent, root, (ImageView) bindings[16], (ImageView) bindings[21], (ImageView) bindings[26], (ImageView) bindings[32], (ImageView) bindings[37], (TextView) bindings[4], (ConstraintLayout) bindings[44], (View) bindings[43], (MaterialButton) bindings[45], (CardView) bindings[12], (CardView) bindings[17], (CardView) bindings[22], (CardView) bindings[27], (CardView) bindings[33], (CardView) bindings[38], (ConstraintLayout) bindings[6], (ImageView) bindings[2], (TextView) bindings[11], (ConstraintLayout) bindings[9], (ImageView) bindings[14], (TextView) bindings[15], (ImageView) bindings[19], (TextView) bindings[20], (ImageView) bindings[24], (TextView) bindings[25], (ImageView) bindings[29], (TextView) bindings[30], (TextView) bindings[31], (ImageView) bindings[35], (TextView) bindings[36], (ImageView) bindings[40], (TextView) bindings[41], (TextView) bindings[42], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[3]);
        // Clears the placeholder tag that mapBindings used to find each view.
        cardIcon1.setTag(null);
        cardIcon2.setTag(null);
        cardIcon3.setTag(null);
        cardIcon4.setTag(null);
        cardIcon5.setTag(null);
        cardTitle.setTag(null);
        contentLayout.setTag(null);
        contentDivider.setTag(null);
        actionButton.setTag(null);
        cardView1.setTag(null);
        cardView2.setTag(null);
        cardView3.setTag(null);
        cardView4.setTag(null);
        cardView5.setTag(null);
        cardView6.setTag(null);
        nonOemContent.setTag(null);
        initializePicIcon.setTag(null);
        (mPanelTop = (ConstraintLayout) bindings[0]).setTag(null);
        (mPanelBanner = (ConstraintLayout) bindings[1]).setTag(null);
        (mPanelMiddle = (ConstraintLayout) bindings[13]).setTag(null);
        (mPanelLeft = (ConstraintLayout) bindings[18]).setTag(null);
        (mPanelRight = (ConstraintLayout) bindings[23]).setTag(null);
        (mPanelLower = (ConstraintLayout) bindings[28]).setTag(null);
        (mPanelBottom = (ConstraintLayout) bindings[34]).setTag(null);
        (mPanelFooter = (ConstraintLayout) bindings[39]).setTag(null);
        footerTitle.setTag(null);
        sideLayout.setTag(null);
        sideIcon1.setTag(null);
        sideText1.setTag(null);
        sideIcon2.setTag(null);
        sideText2.setTag(null);
        sideIcon3.setTag(null);
        sideText3.setTag(null);
        sideIcon4.setTag(null);
        sideText4.setTag(null);
        sideText5.setTag(null);
        sideIcon5.setTag(null);
        sideText6.setTag(null);
        sideIcon6.setTag(null);
        sideText7.setTag(null);
        sideText8.setTag(null);
        sideText9.setTag(null);
        sideText10.setTag(null);
        sideText11.setTag(null);
        sideText12.setTag(null);
        sideText13.setTag(null);
        // Stores this binding on the root under the dataBinding id, so the data-binding library
        // can find it from the root view.
        root.setTag(jp.co.melneren.mytoyotaplus.R.id.dataBinding, this);
        // Listener id 1 is ignored by onItemClick, so every click routed through this listener runs
        // the same action.
        mClickListener = new IndexedClickListener(this, 1);
        // Leaves only bit 0x10. That bit is in every mask (0x14, 0x19, 0x1a and 0x10 itself), so
        // the first pass applies the theme, attaches the listener and sets both visibilities.
        invalidateAll();
    }
    
    /**
     * Nothing happens while mCardModel is null. Otherwise the instructions are shown using the root
     * view's context.
     */
    @Override
    public final void onItemClick(final int n, final View view) {
        // The field is read once, so the null check and the call use the same reference even if
        // setCardModel runs meanwhile.
        final ZenlaVexViewModel mCardModel = this.mCardModel;
        boolean b = false;
        if (mCardModel != null) {
            b = true;
        }
        if (b) {
            mCardModel.showInstructions(getRoot().getContext());
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the local slot passed to updateLiveDataRegistration: 0 for isOem, 1 for isLoading.
        // Only property id 0, the catch-all id, marks the slot dirty. A true result makes the
        // library schedule a rebind.
        boolean b = false;
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                // Bit 0x2 lies only in the 0x1a and 0x1b masks, so a loading change recomputes
                // just mPanelBanner's visibility.
                final MutableLiveData isLoadingField = (MutableLiveData) o;
                if (n2 == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        b = true;
                    }
                    return b;
                }
                return false;
            }
            case 0: {
                // Bit 0x1 lies in the 0x19 and 0x1b masks, so an isOem change recomputes just
                // nonOemContent's visibility.
                final MutableLiveData isOemField = (MutableLiveData) o;
                boolean b2 = b;
                if (n2 == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        b2 = true;
                    }
                }
                return b2;
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change reported during this pass
        // gets its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final BrandResources mViewModel = this.mViewModel;
        final ZenlaVexViewModel mCardModel = this.mCardModel;
        // These stay 0 or null unless mask 0x14 matched and mViewModel is non-null. They reach
        // views only under that same mask.
        ColorStateList primaryButtonBackgroundColors = null;
        Drawable drawable = null;
        Drawable drawable2 = null;
        Drawable drawable3 = null;
        int textPrimaryColor = 0;
        int strokePrimaryColor = 0;
        int primaryColor = 0;
        Drawable drawable4 = null;
        Drawable drawable5 = null;
        Drawable drawable6 = null;
        Drawable drawable7 = null;
        int fillWhiteColor = 0;
        int fillUltraLightGrayColor = 0;
        int textSecondaryColor = 0;
        Drawable drawable8 = null;
        ColorStateList primaryButtonTextColors = null;

        // The mask 0x14 is mViewModel plus full rebind, and all theme values are read together
        // here. ThemeColors.brandState is static, so a change to it alone marks nothing dirty.
        // Such a change shows up only after the next setViewModel or invalidateAll.
        if ((dirtyFlags & 0x14L) != 0x0L && mViewModel != null) {
            // Ordinals 0 and 2 share images, except that pic03_02 and pic03_04 have _oem variants
            // for ordinal 2. Any other ordinal throws NoWhenBranchMatchedException. A new brand value
            // therefore needs a case in every one of these switches.
            switch (BrandResources.brandState.ordinal()) {
                case 0:
                    // The image this switch picks becomes initializePicIcon's drawable.
                    drawable = mViewModel.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic03_toyota);
                    break;
                case 1:
                    drawable = mViewModel.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic03_lexus);
                    break;
                case 2:
                    drawable = mViewModel.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic03_toyota);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            textSecondaryColor = mViewModel.getTextSecondaryColor();
            primaryButtonBackgroundColors = mViewModel.getPrimaryButtonBackgroundColors();
            // This switch picks sideIcon1's image.
            switch (BrandResources.brandState.ordinal()) {
                case 0:
                    drawable2 = mViewModel.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic03_01_toyota);
                    break;
                case 1:
                    drawable2 = mViewModel.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic03_01_lexus);
                    break;
                case 2:
                    drawable2 = mViewModel.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic03_01_toyota);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // This switch picks sideIcon5's image.
            switch (BrandResources.brandState.ordinal()) {
                case 0:
                    drawable3 = mViewModel.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic03_05_toyota);
                    break;
                case 1:
                    drawable3 = mViewModel.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic03_05_lexus);
                    break;
                case 2:
                    drawable3 = mViewModel.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic03_05_toyota);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            fillWhiteColor = mViewModel.getFillWhiteColor();
            // The allow icon comes straight from BrandResources without a brand switch here, and
            // all five card icons share it.
            drawable4 = mViewModel.getEtcFlowAllowIcon();
            // This switch picks sideIcon3's image.
            switch (BrandResources.brandState.ordinal()) {
                case 0:
                    drawable5 = mViewModel.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic03_03_toyota);
                    break;
                case 1:
                    drawable5 = mViewModel.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic03_03_lexus);
                    break;
                case 2:
                    drawable5 = mViewModel.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic03_03_toyota);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            textPrimaryColor = mViewModel.getTextPrimaryColor();
            strokePrimaryColor = mViewModel.getStrokePrimaryColor();
            primaryColor = mViewModel.getPrimaryColor();
            // This switch picks sideIcon2's image.
            switch (BrandResources.brandState.ordinal()) {
                case 0:
                    drawable8 = mViewModel.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic03_02_toyota);
                    break;
                case 1:
                    drawable8 = mViewModel.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic03_02_lexus);
                    break;
                case 2:
                    drawable8 = mViewModel.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic03_02_oem);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // This switch picks sideIcon6's image.
            switch (BrandResources.brandState.ordinal()) {
                case 0:
                    drawable6 = mViewModel.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic03_06_toyota);
                    break;
                case 1:
                    drawable6 = mViewModel.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic03_06_lexus);
                    break;
                case 2:
                    drawable6 = mViewModel.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic03_06_toyota);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // This switch picks sideIcon4's image.
            switch (BrandResources.brandState.ordinal()) {
                case 0:
                    drawable7 = mViewModel.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic03_04_toyota);
                    break;
                case 1:
                    drawable7 = mViewModel.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic03_04_lexus);
                    break;
                case 2:
                    drawable7 = mViewModel.getDrawable(jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic03_04_oem);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            fillUltraLightGrayColor = mViewModel.getFillUltraLightGrayColor();
            primaryButtonTextColors = mViewModel.getPrimaryButtonTextColors();
        }
        int n2;
        int n3;
        // Both stay null when mCardModel is null; updateLiveDataRegistration then gets null and
        // drops any earlier observer in that slot.
        LiveData<Boolean> isOem = null;
        LiveData<Boolean> isLoading = null;

        // The mask 0x1b covers isOem, isLoading, mCardModel and full rebind. Any of these requires
        // rereading at least one LiveData.
        if ((dirtyFlags & 0x1bL) != 0x0L) {
            // The mask 0x19 is isOem, mCardModel and full rebind. Registering slot 0 again moves
            // the observer to the current mCardModel's isOem. With a null mCardModel, null is
            // registered.
            if ((dirtyFlags & 0x19L) != 0x0L) {
                if (mCardModel != null) {
                    isOem = mCardModel.isOem();
                }
                updateLiveDataRegistration(0, isOem);
                // safeUnbox turns a null LiveData or a null value into false. For example, a null
                // mCardModel gives oem false, so n2 becomes 0 and nonOemContent stays VISIBLE.
                final boolean oem = ViewDataBinding.safeUnbox((isOem != null) ? isOem.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0x0L) {
                    dirtyFlags |= ((oem ? 256L : 128L));
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so nonOemContent is removed from the
                // layout whenever isOem holds true.
                if (oem) {
                    n2 = 8;
                } else {
                    n2 = 0;
                }
            } else {
                // This fallback never reaches a view, because nonOemContent's visibility is
                // written only under mask 0x19, the same mask that computes n2.
                n2 = 0;
            }
            // The mask 0x1a is isLoading, mCardModel and full rebind, and it re-registers slot 1 on
            // the current isLoading.
            if ((dirtyFlags & 0x1aL) != 0x0L) {
                if (mCardModel != null) {
                    isLoading = mCardModel.isLoading();
                }
                updateLiveDataRegistration(1, isLoading);
                // As with isOem, a null LiveData or value reads as false.
                final boolean loading = ViewDataBinding.safeUnbox((isLoading != null) ? isLoading.getValue() : null);
                if ((dirtyFlags & 0x1aL) != 0x0L) {
                    dirtyFlags |= ((loading ? 64L : 32L));
                }
                // mPanelBanner is VISIBLE while loading and INVISIBLE (4) otherwise, so it keeps
                // its space. For example, a null isLoading gives false, so n3 is 4.
                if (loading) {
                    n3 = 0;
                } else {
                    n3 = 4;
                }
            } else {
                // Like n2's fallback, this value never reaches a view, because mPanelBanner is
                // updated only under mask 0x1a.
                n3 = 0;
            }
        } else {
            n2 = 0;
            n3 = 0;
        }

        // With a null mViewModel, these views get 0 colors and null drawables and color lists.
        if ((dirtyFlags & 0x14L) != 0x0L) {
            // Theme block: every color, drawable and tint is pushed at once, so one setViewModel
            // call refreshes the whole page.
            cardIcon1.setImageDrawable(drawable4);
            cardIcon2.setImageDrawable(drawable4);
            cardIcon3.setImageDrawable(drawable4);
            cardIcon4.setImageDrawable(drawable4);
            cardIcon5.setImageDrawable(drawable4);
            cardTitle.setTextColor(textPrimaryColor);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, contentLayout);
            actionButton.setTextColor(primaryButtonTextColors);
            cardView1.setCardBackgroundColor(fillWhiteColor);
            cardView2.setCardBackgroundColor(fillWhiteColor);
            cardView3.setCardBackgroundColor(fillWhiteColor);
            cardView4.setCardBackgroundColor(fillWhiteColor);
            cardView5.setCardBackgroundColor(fillWhiteColor);
            cardView6.setCardBackgroundColor(fillWhiteColor);
            initializePicIcon.setImageDrawable(drawable);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, mPanelTop);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, mPanelBanner);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, mPanelMiddle);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, mPanelLeft);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, mPanelRight);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, mPanelLower);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, mPanelBottom);
            BackgroundColorUtil.setBackgroundColor(fillWhiteColor, mPanelFooter);
            footerTitle.setTextColor(textPrimaryColor);
            // sideLayout is the only container filled with the ultra-light gray; the cards,
            // panels, content layout and sideText8 use the white fill.
            BackgroundColorUtil.setBackgroundColor(fillUltraLightGrayColor, sideLayout);
            sideIcon1.setImageDrawable(drawable2);
            sideText1.setTextColor(textPrimaryColor);
            sideIcon2.setImageDrawable(drawable8);
            sideText2.setTextColor(textPrimaryColor);
            sideIcon3.setImageDrawable(drawable5);
            sideText3.setTextColor(textPrimaryColor);
            sideIcon4.setImageDrawable(drawable7);
            sideText4.setTextColor(textPrimaryColor);
            // sideText5 and sideText12 take the secondary text color and sideText13 the primary
            // color; the other texts use the primary text color.
            sideText5.setTextColor(textSecondaryColor);
            sideIcon5.setImageDrawable(drawable3);
            sideText6.setTextColor(textPrimaryColor);
            sideIcon6.setImageDrawable(drawable6);
            sideText7.setTextColor(textPrimaryColor);
            sideText8.setBackground(new ColorDrawable(fillWhiteColor));
            sideText8.setTextColor(textPrimaryColor);
            sideText9.setTextColor(textPrimaryColor);
            sideText10.setTextColor(textPrimaryColor);
            sideText11.setTextColor(textPrimaryColor);
            sideText12.setTextColor(textSecondaryColor);
            sideText13.setTextColor(primaryColor);
            // Divider coloring needs API 16 and a button tint list needs API 21; below these
            // levels the layout's own values stay.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                BackgroundColorBinder.applyBackgroundColor(strokePrimaryColor, contentDivider);
            }
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                actionButton.setBackgroundTintList(primaryButtonBackgroundColors);
            }
        }
        if ((dirtyFlags & 0x10L) != 0x0L) {
            // The listener is final, so attaching it once per full rebind is enough; variable
            // changes never reattach it.
            actionButton.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            // A pass triggered only by isLoading skips this write, so nonOemContent keeps its last
            // visibility.
            nonOemContent.setVisibility(n2);
        }
        // Likewise, a pass triggered only by isOem leaves mPanelBanner as it was.
        if ((dirtyFlags & 0x1aL) != 0x0L) {
            mPanelBanner.setVisibility(n3);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including right after construction, because invalidateAll
            // leaves 0x10.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    /**
     * Bit 0x8 is in both the 0x19 and 0x1a masks. Swapping mCardModel therefore re-reads and
     * re-registers both LiveData objects but does not reapply the theme.
     */
    @Override
    public final void setCardModel(final ZenlaVexViewModel mCardModel) {
        this.mCardModel = mCardModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
    
    @Override
    public final void setViewModel(final BrandResources mViewModel) {
        // Bit 0x4 lies only in mask 0x14, so swapping the theme source touches no visibility and
        // no LiveData registration.
        this.mViewModel = mViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs; pending bits are dropped, but 0x10 is in every mask,
            // so nothing is skipped.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Each case calls the setter that notifies with the same id. Any other id returns false,
        // meaning this layout has no such variable.
        switch (variableId) {
            case 30:
                setCardModel((ZenlaVexViewModel) variable);
                break;
            case 19:
                setViewModel((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
