package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.R;

/**
 * Binds a mTitle, a visibility flag and a text colour onto one text view. Dirty bits: 1 mEnalbed, 2
 * mTitle, 8 mItem, 16 full refresh.
 */
public final class SelterelTextBinding extends ItemDetailBinding4 {
    public long mDirtyFlags = -1;
    public final AppCompatTextView mboundView1;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public SelterelTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // The bindings are mapped before the superclass is set up.
    private SelterelTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks every view dirty so that the first pass writes the mTitle, colour and visibility.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the bits instead of ORing them in. Bit 16 alone is enough, because
            // every mask in executeBindings includes it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.ui.binding.ItemDetailBinding4
    public final void setTitle(String mTitle) {
        this.mTitle = mTitle;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // app.ui.binding.ItemDetailBinding4
    public final void setEnalbed(Boolean mEnalbed) {
        this.mEnalbed = mEnalbed;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override // app.ui.binding.ItemDetailBinding4
    public final void setItem(BrandResources mItem) {
        this.mItem = mItem;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        int i;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean mEnalbed = this.mEnalbed;
        int viewGONE = 0;
        int i4 = 0;
        BrandResources mItem = this.mItem;
        String mTitle = this.mTitle;
        // 17 is enabled (1) plus full refresh (16). In the same way, 18 covers the mTitle and 24
        // covers the mItem.
        long j = dirtyFlags & 17;
        if (j != 0) {
            // A null mEnalbed unboxes to false, so the text is hidden.
            boolean innerEnabled = ViewDataBinding.safeUnbox(mEnalbed);
            if (j != 0) {
                if (innerEnabled) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (innerEnabled) {
                i4 = 0;
            } else {
                // 8 is View.GONE, so a disabled row takes no space in the layout.
                i4 = 8;
            }
            i = i4;
        } else {
            i = 0;
        }
        long j2 = dirtyFlags & 24;
        // With no mItem, the colour stays 0, which as an ARGB int is fully transparent.
        if (j2 != 0 && mItem != null) {
            viewGONE = mItem.getTextPrimaryColor();
        }
        if ((dirtyFlags & 18) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mTitle);
        }
        if (j2 != 0) {
            this.mboundView1.setTextColor(viewGONE);
        }
        if ((dirtyFlags & 17) != 0) {
            this.mboundView1.setVisibility(i);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 4:
                setTitle((String) variable);
                break;
            case 23:
                setEnalbed((Boolean) variable);
                break;
            case 19:
                setItem((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
