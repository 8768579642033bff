/*
 * Binds a layout made of a root ConstraintLayout and one text view, which the comment id maps to
 * slot 1 of a two-slot array. It binds no data, so each pass only clears the dirty flags. The
 * constructor tags the root with this binding and calls invalidateAll, which schedules one rebind
 * for executeBindings to settle.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.melneren.mytoyotaplus.R;

public final class CommentBinding4 extends EmptyBinding
{

    /**
     * Maps view ids to their slots in the array that mapBindings fills. The root ConstraintLayout
     * takes slot 0 and has no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static
    {
        sViewsWithIds.put(R.id.comment, 1);
    }

    public CommentBinding4(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CommentBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root);
        // The comment view is only type-checked here
        AppCompatTextView comment = (AppCompatTextView) bindings[1];

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void bindEmpty()
    {

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
                // Bit 2 is the only flag this class sets. executeBindings resets the flags to 0
                // without reading them, so hasPendingBindings turns false after the first pass.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
