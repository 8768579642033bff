/*
 * Binds a status layout that has no variables, so its only work is a fixed reset of the views that
 * runs after construction. The constructor maps seven views, clears their tags and calls
 * invalidateAll. The flag that invalidateAll sets makes executeBindings write color 0 to both
 * texts and clear all three images. It also passes 0 and the untyped view from slot 6 to
 * BackgroundColorBinder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.melneren.mytoyotaplus.R;

public final class StatusBinding extends ThumbnailBinding  {

    // views
    public final View mboundView1;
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
        // No LiveData or observable is registered, so there is no field change to record.
        return false;
    }

    public StatusBinding(DataBindingComponent bindingComponent, View root) {
        // No id-only views are listed, so all seven slots hold views from the layout's bound tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private StatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5],
                (ImageView) bindings[2], (TextView) bindings[1]);
                this.titleText.setTag(null);
                this.firstImage.setTag(null);
                this.secondImage.setTag(null);
                this.thirdImage.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
            // Slot 6 has no superclass field, so it is kept here as the target of the background
            // call.
            this.mboundView1 = (View) bindings[6];
                this.mboundView1.setTag(null);
                this.text.setTag(null);
            root.setTag(R.id.dataBinding, this);
            invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so the next executeBindings runs the reset. A
                // later pass without invalidateAll finds 0 and writes nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Color int 0 is fully transparent in Android's ARGB format.
            this.titleText.setTextColor(0);
            this.firstImage.setImageDrawable(null);
            this.secondImage.setImageDrawable(null);
            this.thirdImage.setImageDrawable(null);
            BackgroundColorBinder.applyBackgroundColor(0, this.mboundView1);
            this.text.setTextColor(0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        boolean variableSet = true;
        // Returns true for every id and stores nothing.
        return variableSet;
    }
}
