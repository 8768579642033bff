/*
 * Binds a layout whose one mapped view, the root ConstraintLayout, takes its background from the
 * fill-white colour of a BrandResources. setViewModel only records the model, sets bit 1 and
 * requests a rebind; invalidateAll sets bit 2; executeBindings clears the flags under the lock
 * and, when either bit is set, applies the colour.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jp.co.melneren.mytoyotaplus.R;

import app.di.BrandResources;

public final class CardLayoutBinding extends ZendeVioBinding {

    public final ConstraintLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = -1L;

    public CardLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot with no includes or id-only views: slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private CardLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int variable) {
        // Always false, so no change reported from a tracked field sets any bit here.
        return false;
    }

    @Override
    public final void setViewModel(@Nullable BrandResources viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        BrandResources viewModel = mViewModel;
        int viewModelFillWhiteColor = 0;
        // Mask 3 covers both the model bit and the full-refresh bit, so either one recolours the
        // root.
        long dirtyFlagsAnd1 = (dirtyFlags & 0x3L);

        if (dirtyFlagsAnd1 != 0) {


            // With no model the colour stays 0, and that 0 is still applied.
            if (viewModel != null) {
                // read viewModel.fillWhiteColor
                viewModelFillWhiteColor = viewModel.getFillWhiteColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BackgroundColorUtil.setBackgroundColor(viewModelFillWhiteColor, this.mboundView0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            // 19 is the same id setViewModel reports through notifyPropertyChanged.
            case 19:
                setViewModel((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
