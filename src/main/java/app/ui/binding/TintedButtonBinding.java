package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import jp.co.melneren.mytoyotaplus.R;

public final class TintedButtonBinding extends TextImageBinding {
    /**
     * Overwritten by invalidateAll in the constructor, so it never stays at -1.
     */
    public long mDirtyFlags = -1L;

    public TintedButtonBinding(final DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the icon, 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private TintedButtonBinding(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.labelText.setTag(null);
        this.iconView.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout _oldview0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        _oldview0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the "null" bit 0x2 is set. The mask 0x3 in executeBindings contains it, so
                // this one bit forces both views to be rewritten.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setUiState(app.di.BrandResources ui_state) {
        this.mUiState = ui_state;
        synchronized(this) {
            // Bit 0x1 marks mUiState. Mask 0x3 in executeBindings picks it up on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int uiStateTextSecondaryColor = 0;
        android.graphics.drawable.Drawable uiStateArrowRightIcon = null;
        app.di.BrandResources mUiState = this.mUiState;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null mUiState, the label color stays 0 (fully transparent) and the icon stays
            // null. Both views are still written, so old values are replaced rather than left in
            // place.
            if(mUiState != null) {
                // read mUiState.textSecondaryColor
                uiStateTextSecondaryColor = mUiState.getTextSecondaryColor();
                // read mUiState.arrowRightIcon
                uiStateArrowRightIcon = mUiState.getArrowRightIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.labelText.setTextColor(uiStateTextSecondaryColor);
            this.iconView.setImageDrawable(uiStateArrowRightIcon);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mUiState
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 19:
                setUiState((app.di.BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
