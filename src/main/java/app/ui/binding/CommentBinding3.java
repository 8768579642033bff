/*
 * A data binding for a layout with a ConstraintLayout root and a text view with id comment, which
 * binds no values. The public constructor maps the view tree into two slots using commentIds and
 * hands them to the private constructor. That constructor clears the root's tag, registers the
 * binding on the root and marks it pending. dirtyFlags is read and written under the instance
 * lock: invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.melneren.mytoyotaplus.R;

public final class CommentBinding3 extends PlainBinding {
    public static final SparseIntArray commentIds;

    /**
     * -1 makes the binding read as pending from construction until the first executeBindings.
     */
    public long dirtyFlags = -1;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        commentIds = sparseIntArray;
        // Maps R.id.comment to slot 1, so mapBindings puts the text view at rawValues[1] while
        // slot 0 holds the root layout.
        sparseIntArray.put(R.id.comment, 1);
    }

    public CommentBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, commentIds));
    }

    // Views are mapped before the super constructor runs.
    private CommentBinding3(DataBindingComponent bindingComponent, View root, Object[] rawValues) {
        super(bindingComponent, root);
        AppCompatTextView appCompatTextView = (AppCompatTextView) rawValues[1];
        ((ConstraintLayout) rawValues[0]).setTag((Object) null);
        // Tagging the root with R.id.dataBinding lets the data binding library look this binding
        // up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 only marks the binding as pending, so hasPendingBindings reports true until executeBindings clears it.
            // Nothing is ever bound.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the only work a pass does, so it just ends the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void applyBindings() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
