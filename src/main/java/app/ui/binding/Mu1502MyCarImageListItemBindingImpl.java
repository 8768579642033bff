/*
 * Concrete binding for a car image list item; its executeBindings only sets the root layout's
 * background from BrandResources. setViewModel stores the value, sets bit 4 and requests a rebind,
 * while invalidateAll sets bit 8. executeBindings copies and clears the bits under the lock and,
 * when either bit is set, applies the fill-white colour. The note and reminder setters accept
 * values but keep nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.item.BelriVioData;
import app.di.BrandResources;
import app.belrivio.BelriVioListViewModel;
import jp.co.ralmetro.hmi.R;

public final class Mu1502MyCarImageListItemBindingImpl extends AvatarBinding {
    /**
     * Maps the image view's id to slot 1, so mapBindings stores it at bindings[1], where the
     * constructor casts it.
     */
    public static final SparseIntArray imageIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    static {
        imageIdToIndex.put(R.id.image, 1);
    }
    public Mu1502MyCarImageListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root layout and 1 for the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, imageIdToIndex));
    }
    private Mu1502MyCarImageListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
        (AppCompatImageView) bindings[1]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags root with this binding under the dataBinding id, so the binding can be looked up
        // from the view.
        root.setTag(jp.co.melneren.mytoyotaplus.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BrandResources viewModel = this.viewModel;
        int color = 0;
        // 0xc is bits 4 and 8, so either setViewModel or invalidateAll triggers the background
        // update.
        long dirtyFlags2 = dirtyFlags & 0xcL;
        if (dirtyFlags2 != 0L) {
            // A null viewModel leaves color at 0, and 0 is still passed to setBackgroundColor
            // instead of being skipped.
            if (viewModel != null) {
                color = viewModel.getFillWhiteColor();
            }
        }
        if (dirtyFlags2 != 0L) {
            BackgroundColorUtil.setBackgroundColor(color, this.rootLayout);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }
    /**
     * Ignores its argument, so setting a note item changes nothing in this binding.
     */
    @Override
    public final void setNoteItem(BelriVioData variable) {
    }
    @Override
    public final void setReminderItem(BelriVioListViewModel variable) {
    }
    @Override
    public final void setViewModel(BrandResources variable) {
        this.viewModel = variable;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // 19 is the same BR id that setVariable maps to this setter.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops a pending bit 4. 8 still passes the 0xc
                // mask, so the background is reapplied.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        // Only id 19 is handled. Any other id returns false, including those for the note and
        // reminder items.
        switch (variableId) {
            case 19:
                setViewModel((BrandResources) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
