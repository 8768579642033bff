/*
 * Colors a scrollable screen of four texts and one button from a BrandResources instance, and
 * forwards the button's click to a view model. The two setters record dirty bits and call
 * requestRebind. executeBindings reads and clears the bits under the lock, resolves the brand
 * values into locals, and then writes them to the views. The click listener is attached only on
 * full invalidation. onItemClick reads the current model at click time, so rebinding the model
 * needs no new listener.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.di.BrandResources;
import app.listener2.IndexedClickListener;
import galnedex.GalneDexDescriptionViewModel;
import jp.co.melneren.mytoyotaplus.R;

/**
 * Implements the click-handler interface so the IndexedClickListener created in the constructor
 * can route button clicks to onItemClick.
 */
public final class SummaryBindingImpl extends PairActionBinding implements IndexedClickListener.ClickHandler {

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x4. Bit 0x1
     * marks the model, 0x2 the lifecycle owner and 0x4 full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final NestedScrollView mScrollView;
    public final ConstraintLayout mContentLayout;
    public final IndexedClickListener mClickListener;

    public SummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array from the tagged views. No include layouts and no extra
        // view ids are requested.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private SummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button is slot 6 and the four texts are slots 2 to 5. The argument order must match
        // the superclass constructor. Slots 0 and 1 are stored on this class below.
        super(bindingComponent, root, (MaterialButton) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);

        this.primaryButton.setTag(null);
        mScrollView = (NestedScrollView) bindings[0];
        mScrollView.setTag(null);
        mContentLayout = (ConstraintLayout) bindings[1];
        mContentLayout.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        this.captionText.setTag(null);
        this.footnoteText.setTag(null);
        // Registers this binding on the root view so the library can find this instance from the
        // view.
        root.setTag(R.id.dataBinding, this);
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
                // bit, so it covers any earlier bits.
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
        this.lifecycleOwner = lifecycleOwner;
        synchronized(this) {
            // Sets bit 0x2 after assigning the field, so a pass that sees the bit reads the new
            // owner.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void bindButtonModel(GalneDexDescriptionViewModel buttonModel) {
        this.buttonModel = buttonModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The model is read only in onItemClick, so no view update depends on bit 0x1. Setting the
        // model only marks the binding dirty.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int lifecycleOwnerTextPrimaryColor = 0;
        int lifecycleOwnerStrokePrimaryColor = 0;
        ColorStateList lifecycleOwnerSecondaryButtonBackgroundColors = null;
        app.di.BrandResources lifecycleOwner = this.lifecycleOwner;
        int lifecycleOwnerFillWhiteColor = 0;
        int lifecycleOwnerButtonTextSecondaryColor = 0;

        // Example: dirty value 0x1 gives 0x1 & 0x6 = 0, so a model-only change reads nothing from
        // the owner.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null owner, the colors stay 0 and the tint list stays null. The button
                // text color is unboxed with safeUnbox, which turns a null Integer into 0 instead
                // of throwing.
                if (lifecycleOwner != null) {
                    // read lifecycleOwner.getTextPrimaryColor()
                    lifecycleOwnerTextPrimaryColor = lifecycleOwner.getTextPrimaryColor();
                    // read lifecycleOwner.getStrokePrimaryColor()
                    lifecycleOwnerStrokePrimaryColor = lifecycleOwner.getStrokePrimaryColor();
                    // read lifecycleOwner.getSecondaryButtonBackgroundColors()
                    lifecycleOwnerSecondaryButtonBackgroundColors = lifecycleOwner.getSecondaryButtonBackgroundColors();
                    // read ViewDataBinding.safeUnbox(lifecycleOwner.getButtonTextSecondaryColor())
                    lifecycleOwnerButtonTextSecondaryColor = ViewDataBinding.safeUnbox(lifecycleOwner.getButtonTextSecondaryColor());
                    // read lifecycleOwner.getFillWhiteColor()
                    lifecycleOwnerFillWhiteColor = lifecycleOwner.getFillWhiteColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // setBackgroundTintList exists only from API 21. On older builds the button keeps its
            // default background, while its text and stroke colors are still set below.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // read lifecycleOwner.getSecondaryButtonBackgroundColors()
                this.primaryButton.setBackgroundTintList(lifecycleOwnerSecondaryButtonBackgroundColors);
            }
            // read ViewDataBinding.safeUnbox(lifecycleOwner.getButtonTextSecondaryColor())
            this.primaryButton.setTextColor(lifecycleOwnerButtonTextSecondaryColor);
            // read lifecycleOwner.getStrokePrimaryColor()
            this.primaryButton.setStrokeColor(ColorStateList.valueOf(lifecycleOwnerStrokePrimaryColor));

            // read lifecycleOwner.getFillWhiteColor()
            this.mScrollView.setBackground(new ColorDrawable(lifecycleOwnerFillWhiteColor));
            // read lifecycleOwner.getFillWhiteColor()
            BackgroundColorUtil.setBackgroundColor(lifecycleOwnerFillWhiteColor, this.mContentLayout);
            // read lifecycleOwner.getTextPrimaryColor()
            this.leftText.setTextColor(lifecycleOwnerTextPrimaryColor);
            // read lifecycleOwner.getTextPrimaryColor()
            this.rightText.setTextColor(lifecycleOwnerTextPrimaryColor);
            // read lifecycleOwner.getTextPrimaryColor()
            this.captionText.setTextColor(lifecycleOwnerTextPrimaryColor);
            // read lifecycleOwner.getTextPrimaryColor()
            this.footnoteText.setTextColor(lifecycleOwnerTextPrimaryColor);
        }
        // Only full invalidation reaches this, so the listener is attached once, and later model
        // or owner changes never reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.primaryButton.setOnClickListener(mClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // Takes one snapshot of the field, so the null check and the post below use the same
        // model.
        GalneDexDescriptionViewModel buttonModel = this.buttonModel;
        // buttonModel != null
        if ((buttonModel != null ? 1 : 0) != 0) {
            // Each click posts true, and nothing in this class ever posts false. A click before a
            // model is bound does nothing.
            buttonModel.loadingState.postValue(true);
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
                bindButtonModel((GalneDexDescriptionViewModel) variable);
                break;
            default:
                // Returning false tells the caller that this layout has no variable with that id.
                variableSet = false;
        }
        return variableSet;
    }
}
