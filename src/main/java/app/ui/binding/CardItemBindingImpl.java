/*
 * Colors and icons a list tile from a BrandResources instance and attaches a caller-supplied click
 * listener to its layout. Each setter records a dirty bit and calls requestRebind. executeBindings
 * later reads and clears those bits under the instance lock, then updates only the views those
 * bits cover. BrandResources values are read into locals first and then written to the views, so a
 * null owner leaves every color at 0 and every drawable null. setVariable routes binding-variable
 * ids 12 and 19 to the two setters.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Sets the tile colors and icons from BrandResources and attaches a caller-supplied click handler
 * to tileLayout. Dirty bits are 0x1 for mClickHandler, 0x2 for lifecycleOwner and 0x4 for full
 * invalidation.
 */
public final class CardItemBindingImpl extends TileBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4. Any
     * nonzero value means a pass is pending, and executeBindings resets it to zero.
     */
    public long mDirtyFlags = -1L;
    /**
     * The outer container and the card are kept on this class instead of being passed to the
     * superclass constructor, so executeBindings can color them directly.
     */
    public final FrameLayout mContainer;
    public final CardView mCardView;

    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-slot array, indexed by each tagged view's binding index. No
        // include layouts and no extra view ids are requested.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }
    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor. Slots 0 and 1 are left out
        // here and stored on this class below.
        super(bindingComponent, root, (ConstraintLayout) bindings[7], (View) bindings[6], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[2]);

        // Clears the tags that mapBindings used to locate each view, so the views no longer carry
        // binding markers.
        this.tileLayout.setTag(null);
        this.tileDivider.setTag(null);
        this.tileIcon.setTag(null);
        this.tileTitle.setTag(null);
        this.tileSubtitle.setTag(null);
        mContainer = (FrameLayout) bindings[0];
        mContainer.setTag(null);
        mCardView = (CardView) bindings[1];
        mCardView.setTag(null);
        this.tileValue.setTag(null);
        this.tileArrow.setTag(null);
        this.tileHint.setTag(null);
        // Registers this binding on the root view so the library can find this instance from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first pass applies the listener and all brand colors, even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here. 0x4 on its own passes both the 0x6 mask and the
                // 0x5 mask, so any earlier 0x1 or 0x2 bits are covered.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called in a row collapse into one pass.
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
        // No observable fields are registered, so a field-change notification never causes a
        // rebind.
        return false;
    }

    @Override
    public final void setClickHandler(View.OnClickListener mClickHandler) {
        // The field is assigned before the dirty bit is set, so a pass that sees bit 0x1 also
        // reads the new handler.
        this.mClickHandler = mClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 12 is the variable id that setVariable routes back to this setter.
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void bindLifecycleOwner(app.di.BrandResources lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a bit set by a concurrent setter is either
            // taken now or left for the next requested pass, never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mClickHandler = this.mClickHandler;
        int lifecycleOwnerTextPrimaryColor = 0;
        int lifecycleOwnerStrokePrimaryColor = 0;
        Drawable lifecycleOwnerSettingsIcon = null;
        int lifecycleOwnerFillWhiteColor = 0;
        BrandResources lifecycleOwner = this.lifecycleOwner;
        Drawable lifecycleOwnerNotificationsSymbolIcon = null;
        int lifecycleOwnerFillUltraLightGrayColor = 0;

        // Example: dirty value 0x1 gives 0x1 & 0x6 = 0, so a handler-only change skips every
        // brand-resource read.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null owner, the ints stay 0 and the drawables stay null. Texts then get
                // color 0 and both icons are cleared.
                if (lifecycleOwner != null) {
                    // read lifecycleOwner.getNotificationsSymbolIcon()
                    lifecycleOwnerNotificationsSymbolIcon = lifecycleOwner.getNotificationsSymbolIcon();
                    // read lifecycleOwner.getTextPrimaryColor()
                    lifecycleOwnerTextPrimaryColor = lifecycleOwner.getTextPrimaryColor();
                    // read lifecycleOwner.getStrokePrimaryColor()
                    lifecycleOwnerStrokePrimaryColor = lifecycleOwner.getStrokePrimaryColor();
                    // read lifecycleOwner.getFillUltraLightGrayColor()
                    lifecycleOwnerFillUltraLightGrayColor = lifecycleOwner.getFillUltraLightGrayColor();
                    // read lifecycleOwner.getSettingsIcon()
                    lifecycleOwnerSettingsIcon = lifecycleOwner.getSettingsIcon();
                    // read lifecycleOwner.getFillWhiteColor()
                    lifecycleOwnerFillWhiteColor = lifecycleOwner.getFillWhiteColor();
                }
        }
        // Runs when mClickHandler changes or on full invalidation, so a new or null handler always
        // replaces the previous one.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tileLayout.setOnClickListener(mClickHandler);
        }
        // Example: dirty value 0x2 gives 0x2 & 0x6 = 2, so the colors are applied. The listener
        // block above is skipped because 0x2 & 0x5 = 0.
        if ((dirtyFlags & 0x6L) != 0) {
            // read lifecycleOwner.getStrokePrimaryColor()
            BackgroundColorBinder.applyBackgroundColor(lifecycleOwnerStrokePrimaryColor, this.tileDivider);
            // read lifecycleOwner.getNotificationsSymbolIcon()
            this.tileIcon.setImageDrawable(lifecycleOwnerNotificationsSymbolIcon);
            // read lifecycleOwner.getTextPrimaryColor()
            this.tileTitle.setTextColor(lifecycleOwnerTextPrimaryColor);
            // read lifecycleOwner.getTextPrimaryColor()
            this.tileSubtitle.setTextColor(lifecycleOwnerTextPrimaryColor);

            // read lifecycleOwner.getFillUltraLightGrayColor()
            this.mContainer.setBackground(new ColorDrawable(lifecycleOwnerFillUltraLightGrayColor));
            // read lifecycleOwner.getTextPrimaryColor()
            this.tileValue.setTextColor(lifecycleOwnerTextPrimaryColor);
            // read lifecycleOwner.getSettingsIcon()
            this.tileArrow.setImageDrawable(lifecycleOwnerSettingsIcon);
            // read lifecycleOwner.getTextPrimaryColor()
            this.tileHint.setTextColor(lifecycleOwnerTextPrimaryColor);
            // View.setBackgroundTintList exists only from API 21. On older builds the card keeps
            // its existing tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // read lifecycleOwner.getFillWhiteColor()
                this.mCardView.setBackgroundTintList(ColorStateList.valueOf(lifecycleOwnerFillWhiteColor));
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Returning false for any other id tells the caller that the variable does not belong to
        // this layout.
        switch (variableId) {
            case 12:
                setClickHandler((View.OnClickListener) variable);
                break;
            case 19:
                bindLifecycleOwner((app.di.BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
