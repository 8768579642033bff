/*
 * Binds a single-view layout that has no variables and no observed data. invalidateAll sets 0x2
 * and requests a rebind. executeBindings only clears the flags, and onFieldChange always returns
 * false, so nothing ever changes on the view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.melneren.mytoyotaplus.R;

public final class SingleViewBinding extends ItemBindingBase {
    public long dirtyFlags = -1L;

    public SingleViewBinding(DataBindingComponent c, View root) {
        // One slot, with no included layouts and no id table, so slot 0 is the only view.
        this(c, root, ViewDataBinding.mapBindings(c, root, 1, null, null));
    }

    private SingleViewBinding(DataBindingComponent c, View root, Object[] bindings) {
        super(c, root);
        ((View) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Leaves 0x2 set, so hasPendingBindings reports true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int id, Object obj, int flags) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        boolean variableSet = true;
        // Returns true for any id, including ids this layout does not know.
        return variableSet;
    }
}
