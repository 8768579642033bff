/*
 * Brands a screen of cards, icons, labels and a button from a BrandResources instance, and sends a
 * navigation action when the button is clicked. Setters record dirty bits and call requestRebind.
 * executeBindings first resolves every color and drawable into locals, then writes them to the
 * views. Four pictures are chosen by switching on the ordinal of the static
 * BrandResources.brandState, so that shared state is read only during a pass that covers the
 * owner. The button gets one IndexedClickListener on full invalidation. Its callback reads the
 * current grid model at click time, so replacing the model needs no reattachment.
 */
package app.ui.binding;

import ui.NavigationEventsKt;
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

import com.google.android.material.button.MaterialButton;

import app.elmevio.ElmeVioViewModel;
import app.base2.BaseViewModel;
import app.di.BrandResources;
import kotlin.NoWhenBranchMatchedException;
import app.listener2.IndexedClickListener;
import jp.co.ralmetro.hmi.R;

/**
 * Implements the click-handler interface so the IndexedClickListener created in the constructor
 * can route the button's clicks to onItemClick.
 */
public final class ExploreBrandsBindingImpl extends Mu3704ReceivingAuthorityGuideFragmentBinding implements IndexedClickListener.ClickHandler {

    /**
     * Maps the scroll view's id to slot 31, so mapBindings finds it by id instead of by a binding
     * tag. This is the last of the 32 slots.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.scrollView, 31);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4. Bit
     * 0x1 marks the grid model and 0x2 the lifecycle owner.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mLayoutBody;
    public final ConstraintLayout mLayoutBrandList;
    public final ConstraintLayout mLayoutFeatured;
    public final ConstraintLayout mLayoutFooter;
    public final ConstraintLayout mLayoutHeader;
    /**
     * Built once, with source id 1, and attached to the button only when the full-invalidation bit
     * is set.
     */
    public final IndexedClickListener mClickListener;
    public final ConstraintLayout mLayoutPromo;

    public ExploreBrandsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 32 slots: indices 0 to 30 come from tagged views, and 31 from the id lookup set up in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewIds));
    }
    private ExploreBrandsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 25 of the mapped views to the superclass. The argument order must match its
        // constructor. The six layouts are kept on this class instead.
        super(bindingComponent, root, (ImageView) bindings[11], (ImageView) bindings[17], (ImageView) bindings[23], (TextView) bindings[4], (ConstraintLayout) bindings[29], (View) bindings[28], (MaterialButton) bindings[30], (CardView) bindings[7], (CardView) bindings[12], (CardView) bindings[18], (CardView) bindings[24], (ImageView) bindings[2], (ConstraintLayout) bindings[5], (ImageView) bindings[9], (TextView) bindings[10], (ImageView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (ImageView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (ImageView) bindings[26], (TextView) bindings[27], (TextView) bindings[6], (TextView) bindings[3]);

        // Clears the tags that mapBindings used to locate each view, so the views no longer carry
        // binding markers.
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.firstLabel.setTag(null);
        this.gridLayout.setTag(null);
        this.gridDivider.setTag(null);
        this.gridButton.setTag(null);
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.thirdCard.setTag(null);
        this.fourthCard.setTag(null);
        this.fourthIcon.setTag(null);
        mLayoutHeader = (ConstraintLayout) bindings[0];
        mLayoutHeader.setTag(null);
        mLayoutBody = (ConstraintLayout) bindings[1];
        mLayoutBody.setTag(null);
        mLayoutFooter = (ConstraintLayout) bindings[13];
        mLayoutFooter.setTag(null);
        mLayoutBrandList = (ConstraintLayout) bindings[19];
        mLayoutBrandList.setTag(null);
        mLayoutFeatured = (ConstraintLayout) bindings[25];
        mLayoutFeatured.setTag(null);
        mLayoutPromo = (ConstraintLayout) bindings[8];
        mLayoutPromo.setTag(null);
        this.fifthLayout.setTag(null);
        this.fifthIcon.setTag(null);
        this.fifthLabel.setTag(null);
        this.sixthIcon.setTag(null);
        this.sixthLabel.setTag(null);
        this.seventhLabel.setTag(null);
        this.seventhIcon.setTag(null);
        this.eighthLabel.setTag(null);
        this.ninthLabel.setTag(null);
        this.ninthIcon.setTag(null);
        this.tenthLabel.setTag(null);
        this.eleventhLabel.setTag(null);
        this.twelfthLabel.setTag(null);
        // Registers this binding on the root view so the library can find this instance from the
        // view.
        root.setTag(jp.co.melneren.mytoyotaplus.R.id.dataBinding, this);
        // listeners
        mClickListener = new IndexedClickListener(this, 1);
        // The listener is created before this call, so the first pass, which attaches it under bit
        // 0x4, never installs a null listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x4 passes the 0x6 mask and is itself the listener
                // bit, so it covers every earlier bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void bindLifecycleOwner(BrandResources lifecycleOwner) {
        // Assigns the field before setting bit 0x2, so a pass that sees the bit reads the new
        // owner. 19 is the variable id that setVariable maps here.
        this.lifecycleOwner = lifecycleOwner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void bindGridModel(ElmeVioViewModel gridModel) {
        // The model is read only inside onItemClick, when the user clicks, so no view update
        // depends on bit 0x1. 30 is the variable id that setVariable maps here.
        this.gridModel = gridModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that variable 30 changed. The view
        // refresh itself waits for the scheduled pass.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are read and cleared under the lock, so a bit set by a concurrent setter is
        // either taken now or kept for the next requested pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int lifecycleOwnerTextPrimaryColor = 0;
        int lifecycleOwnerPrimaryColor = 0;
        int lifecycleOwnerFillUltraLightGrayColor = 0;
        int lifecycleOwnerStrokePrimaryColor = 0;
        // Holds the resolved drawable for picture 02_01, chosen below from brandState.
        android.graphics.drawable.Drawable lifecycleOwnerPic0201Res0201ToyotaGetLifecycleOwnerPic0201Res0201ToyotaLifecycleOwnerPic0201Res0201Res0201LexusGetLifecycleOwnerPic0201Res0201LexusLifecycleOwnerPic0201Res0201Oem = null;
        ColorStateList lifecycleOwnerPrimaryButtonBackgroundColors = null;
        int lifecycleOwnerTextSecondaryColor = 0;
        android.graphics.drawable.Drawable lifecycleOwnerPic0203Res0203ToyotaGetLifecycleOwnerPic0203Res0203ToyotaLifecycleOwnerPic0203Res0203Res0203LexusGetLifecycleOwnerPic0203Res0203LexusLifecycleOwnerPic0203Res0203OemGetLifecycleOwnerPic0203Res0203Oem = null;
        int lifecycleOwnerFillWhiteColor = 0;
        android.graphics.drawable.Drawable lifecycleOwnerEtcFlowAllowIcon = null;
        android.graphics.drawable.Drawable lifecycleOwnerPic0202Res0202ToyotaGetLifecycleOwnerPic0202Res0202ToyotaLifecycleOwnerPic0202Res0202Res0202LexusGetLifecycleOwnerPic0202Res0202LexusLifecycleOwnerPic0202Res0202Oem = null;
        android.graphics.drawable.Drawable lifecycleOwnerPic0204Res0204ToyotaGetLifecycleOwnerPic0204Res0204ToyotaLifecycleOwnerPic0204Res0204Res0204LexusGetLifecycleOwnerPic0204Res0204LexusLifecycleOwnerPic0204Res0204Oem = null;
        ColorStateList lifecycleOwnerPrimaryButtonTextColors = null;
        android.graphics.drawable.Drawable lifecycleOwnerInitializePicIcon = null;
        app.di.BrandResources lifecycleOwner = this.lifecycleOwner;

        // Example: dirty value 0x1 (model only) gives 0x1 & 0x6 = 0, so no brand values are read
        // and no view is recolored.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null owner, every color local stays 0 and every drawable and color list
                // stays null. The picture switches are also skipped, so brandState is not read.
                if (lifecycleOwner != null) {
                    // read lifecycleOwner.getTextPrimaryColor()
                    lifecycleOwnerTextPrimaryColor = lifecycleOwner.getTextPrimaryColor();
                    // read lifecycleOwner.getPrimaryColor()
                    lifecycleOwnerPrimaryColor = lifecycleOwner.getPrimaryColor();
                    // read lifecycleOwner.getFillUltraLightGrayColor()
                    lifecycleOwnerFillUltraLightGrayColor = lifecycleOwner.getFillUltraLightGrayColor();
                    // read lifecycleOwner.getStrokePrimaryColor()
                    lifecycleOwnerStrokePrimaryColor = lifecycleOwner.getStrokePrimaryColor();
                    // read lifecycleOwner.getPrimaryButtonBackgroundColors()
                    lifecycleOwnerPrimaryButtonBackgroundColors = lifecycleOwner.getPrimaryButtonBackgroundColors();
                    // picture 02_01 of the current brand
                    int pic0201Res;
                    // Ordinals 0 and 2 both map to the same drawable for this picture. Any other
                    // ordinal throws NoWhenBranchMatchedException, so a new brandState constant
                    // needs a case here and in the three switches below. brandState is static and
                    // read only during a pass covering the owner, so changing it alone redraws
                    // nothing until bindLifecycleOwner or invalidateAll runs.
                    switch (BrandResources.brandState.ordinal()) {
                        case 0:
                            pic0201Res = jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic02_01_toyota;
                            break;
                        case 1:
                            pic0201Res = jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic02_01_lexus;
                            break;
                        case 2:
                            pic0201Res = jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic02_01_toyota;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The chosen resource id is resolved through the owner's getDrawable, so the
                    // owner controls how the picture is loaded.
                    lifecycleOwnerPic0201Res0201ToyotaGetLifecycleOwnerPic0201Res0201ToyotaLifecycleOwnerPic0201Res0201Res0201LexusGetLifecycleOwnerPic0201Res0201LexusLifecycleOwnerPic0201Res0201Oem = lifecycleOwner.getDrawable(pic0201Res);
                    // read lifecycleOwner.getPrimaryButtonTextColors()
                    lifecycleOwnerPrimaryButtonTextColors = lifecycleOwner.getPrimaryButtonTextColors();
                    // picture 02_02 of the current brand
                    int pic0202Res;
                    // As for picture 02_01, ordinal 2 reuses ordinal 0's drawable here.
                    switch (BrandResources.brandState.ordinal()) {
                        case 0:
                            pic0202Res = jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic02_02_toyota;
                            break;
                        case 1:
                            pic0202Res = jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic02_02_lexus;
                            break;
                        case 2:
                            pic0202Res = jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic02_02_toyota;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    lifecycleOwnerPic0202Res0202ToyotaGetLifecycleOwnerPic0202Res0202ToyotaLifecycleOwnerPic0202Res0202Res0202LexusGetLifecycleOwnerPic0202Res0202LexusLifecycleOwnerPic0202Res0202Oem = lifecycleOwner.getDrawable(pic0202Res);
                    // read lifecycleOwner.getInitializePicIcon()
                    lifecycleOwnerInitializePicIcon = lifecycleOwner.getInitializePicIcon();
                    // picture 02_03 of the current brand
                    int pic0203Res;
                    // Unlike the first two pictures, ordinal 2 has its own drawable here. Each of
                    // the three ordinals gets a different one.
                    switch (BrandResources.brandState.ordinal()) {
                        case 0:
                            pic0203Res = jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic02_03_toyota;
                            break;
                        case 1:
                            pic0203Res = jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic02_03_lexus;
                            break;
                        case 2:
                            pic0203Res = jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic02_03_oem;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    lifecycleOwnerPic0203Res0203ToyotaGetLifecycleOwnerPic0203Res0203ToyotaLifecycleOwnerPic0203Res0203Res0203LexusGetLifecycleOwnerPic0203Res0203LexusLifecycleOwnerPic0203Res0203OemGetLifecycleOwnerPic0203Res0203Oem = lifecycleOwner.getDrawable(pic0203Res);
                    // read lifecycleOwner.getTextSecondaryColor()
                    lifecycleOwnerTextSecondaryColor = lifecycleOwner.getTextSecondaryColor();
                    // read lifecycleOwner.getFillWhiteColor()
                    lifecycleOwnerFillWhiteColor = lifecycleOwner.getFillWhiteColor();
                    // read lifecycleOwner.getEtcFlowAllowIcon()
                    lifecycleOwnerEtcFlowAllowIcon = lifecycleOwner.getEtcFlowAllowIcon();
                    // picture 02_04 of the current brand
                    int pic0204Res;
                    // Same rule as picture 02_03: three ordinals, three distinct drawables, and
                    // any other ordinal throws.
                    switch (BrandResources.brandState.ordinal()) {
                        case 0:
                            pic0204Res = jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic02_04_toyota;
                            break;
                        case 1:
                            pic0204Res = jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic02_04_lexus;
                            break;
                        case 2:
                            pic0204Res = jp.co.melneren.mytoyotaplus.R.drawable.initialize_pic02_04_oem;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    lifecycleOwnerPic0204Res0204ToyotaGetLifecycleOwnerPic0204Res0204ToyotaLifecycleOwnerPic0204Res0204Res0204LexusGetLifecycleOwnerPic0204Res0204LexusLifecycleOwnerPic0204Res0204Oem = lifecycleOwner.getDrawable(pic0204Res);
                }
        }
        // Applying happens only after every value is resolved, so no view is touched if a switch
        // throws part-way.
        if ((dirtyFlags & 0x6L) != 0) {
            // read lifecycleOwner.getEtcFlowAllowIcon()
            this.firstIcon.setImageDrawable(lifecycleOwnerEtcFlowAllowIcon);
            // The first three icons always show the same drawable, so changing it here changes all
            // three.
            this.secondIcon.setImageDrawable(lifecycleOwnerEtcFlowAllowIcon);
            this.thirdIcon.setImageDrawable(lifecycleOwnerEtcFlowAllowIcon);
            // read lifecycleOwner.getTextPrimaryColor()
            this.firstLabel.setTextColor(lifecycleOwnerTextPrimaryColor);
            // read lifecycleOwner.getFillWhiteColor()
            BackgroundColorUtil.setBackgroundColor(lifecycleOwnerFillWhiteColor, this.gridLayout);
            // read lifecycleOwner.getPrimaryButtonTextColors()
            this.gridButton.setTextColor(lifecycleOwnerPrimaryButtonTextColors);
            // read lifecycleOwner.getFillWhiteColor()
            this.firstCard.setCardBackgroundColor(lifecycleOwnerFillWhiteColor);
            // read lifecycleOwner.getFillWhiteColor()
            this.secondCard.setCardBackgroundColor(lifecycleOwnerFillWhiteColor);
            // read lifecycleOwner.getFillWhiteColor()
            this.thirdCard.setCardBackgroundColor(lifecycleOwnerFillWhiteColor);
            // read lifecycleOwner.getFillWhiteColor()
            this.fourthCard.setCardBackgroundColor(lifecycleOwnerFillWhiteColor);
            // read lifecycleOwner.getInitializePicIcon()
            this.fourthIcon.setImageDrawable(lifecycleOwnerInitializePicIcon);
            // read lifecycleOwner.getFillWhiteColor()
            BackgroundColorUtil.setBackgroundColor(lifecycleOwnerFillWhiteColor, this.mLayoutHeader);
            // read lifecycleOwner.getFillWhiteColor()
            BackgroundColorUtil.setBackgroundColor(lifecycleOwnerFillWhiteColor, this.mLayoutBody);
            // read lifecycleOwner.getFillWhiteColor()
            BackgroundColorUtil.setBackgroundColor(lifecycleOwnerFillWhiteColor, this.mLayoutFooter);
            // read lifecycleOwner.getFillWhiteColor()
            BackgroundColorUtil.setBackgroundColor(lifecycleOwnerFillWhiteColor, this.mLayoutBrandList);
            // read lifecycleOwner.getFillWhiteColor()
            BackgroundColorUtil.setBackgroundColor(lifecycleOwnerFillWhiteColor, this.mLayoutFeatured);
            // read lifecycleOwner.getFillWhiteColor()
            BackgroundColorUtil.setBackgroundColor(lifecycleOwnerFillWhiteColor, this.mLayoutPromo);
            // read lifecycleOwner.getFillUltraLightGrayColor()
            BackgroundColorUtil.setBackgroundColor(lifecycleOwnerFillUltraLightGrayColor, this.fifthLayout);
            // Shows picture 02_01. Example: with brandState at ordinal 2, this is the same
            // drawable as at ordinal 0. With a null owner, it is null and the icon is cleared.
            this.fifthIcon.setImageDrawable(lifecycleOwnerPic0201Res0201ToyotaGetLifecycleOwnerPic0201Res0201ToyotaLifecycleOwnerPic0201Res0201Res0201LexusGetLifecycleOwnerPic0201Res0201LexusLifecycleOwnerPic0201Res0201Oem);
            // read lifecycleOwner.getTextPrimaryColor()
            this.fifthLabel.setTextColor(lifecycleOwnerTextPrimaryColor);
            // Shows picture 02_02, where ordinals 0 and 2 also share one drawable.
            this.sixthIcon.setImageDrawable(lifecycleOwnerPic0202Res0202ToyotaGetLifecycleOwnerPic0202Res0202ToyotaLifecycleOwnerPic0202Res0202Res0202LexusGetLifecycleOwnerPic0202Res0202LexusLifecycleOwnerPic0202Res0202Oem);
            // read lifecycleOwner.getTextPrimaryColor()
            this.sixthLabel.setTextColor(lifecycleOwnerTextPrimaryColor);
            // read lifecycleOwner.getTextSecondaryColor()
            this.seventhLabel.setTextColor(lifecycleOwnerTextSecondaryColor);
            // Shows picture 02_03, the first picture whose drawable differs for every ordinal.
            this.seventhIcon.setImageDrawable(lifecycleOwnerPic0203Res0203ToyotaGetLifecycleOwnerPic0203Res0203ToyotaLifecycleOwnerPic0203Res0203Res0203LexusGetLifecycleOwnerPic0203Res0203LexusLifecycleOwnerPic0203Res0203OemGetLifecycleOwnerPic0203Res0203Oem);
            // read lifecycleOwner.getTextPrimaryColor()
            this.eighthLabel.setTextColor(lifecycleOwnerTextPrimaryColor);
            // read lifecycleOwner.getTextSecondaryColor()
            this.ninthLabel.setTextColor(lifecycleOwnerTextSecondaryColor);
            // Shows picture 02_04, chosen by the same per-ordinal rule as 02_03.
            this.ninthIcon.setImageDrawable(lifecycleOwnerPic0204Res0204ToyotaGetLifecycleOwnerPic0204Res0204ToyotaLifecycleOwnerPic0204Res0204Res0204LexusGetLifecycleOwnerPic0204Res0204LexusLifecycleOwnerPic0204Res0204Oem);
            // read lifecycleOwner.getTextPrimaryColor()
            this.tenthLabel.setTextColor(lifecycleOwnerTextPrimaryColor);
            // read lifecycleOwner.getTextPrimaryColor()
            this.eleventhLabel.setTextColor(lifecycleOwnerTextPrimaryColor);
            // read lifecycleOwner.getPrimaryColor()
            this.twelfthLabel.setTextColor(lifecycleOwnerPrimaryColor);
            // The divider is recolored only when the build SDK is 16 or higher. On older builds it
            // keeps its existing background.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                // read lifecycleOwner.getStrokePrimaryColor()
                BackgroundColorBinder.applyBackgroundColor(lifecycleOwnerStrokePrimaryColor, this.gridDivider);
            }
            // setBackgroundTintList exists only from API 21. On older builds the button keeps its
            // default background, while its text colors are still set above.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // read lifecycleOwner.getPrimaryButtonBackgroundColors()
                this.gridButton.setBackgroundTintList(lifecycleOwnerPrimaryButtonBackgroundColors);
            }
        }
        // Only full invalidation reaches this, so the listener is attached once, by the
        // constructor's pass or a later invalidateAll. Bits 0x1 and 0x2 alone never reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.gridButton.setOnClickListener(mClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // Takes one snapshot of the field, so the null check and the use below see the same model
        // even if bindGridModel runs meanwhile.
        BaseViewModel gridModel = this.gridModel;
        // gridModel != null
        if ((gridModel != null ? 1 : 0) != 0) {
            // Passes a fixed navigation action id together with the model's navigateEvent to
            // dispatchAction.
            NavigationEventsKt.dispatchAction(jp.co.melneren.mytoyotaplus.R.id.action_mu37_04_to_mu07_03, gridModel.navigateEvent);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Ids 19 and 30 match the ids that the two setters report through notifyPropertyChanged.
        switch (variableId) {
            case 19:
                bindLifecycleOwner((BrandResources) variable);
                break;
            case 30:
                bindGridModel((ElmeVioViewModel) variable);
                break;
            default:
                // Returning false tells the caller that this layout has no variable with that id.
                variableSet = false;
        }
        return variableSet;
    }
}
