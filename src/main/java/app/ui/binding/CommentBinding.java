/*
 * Binds a layout made of a root ConstraintLayout and a comment text view. It declares no variables
 * and observes no fields, so its only state is dirtyFlags. invalidateAll marks the binding dirty
 * and requests a rebind, and executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jp.co.melneren.mytoyotaplus.R;

public final class CommentBinding extends AbstractEmptyBinding {

	/**
	 * Starts at -1 so hasPendingBindings reports true even before the constructor's invalidateAll
	 * narrows the value to 2.
	 */
	public long dirtyFlags = -1L;

	public CommentBinding(final DataBindingComponent bindingComponent, final View root) {
		// Maps two views from root: sViewIds puts the comment view at index 1, and index 0 holds
		// the root ConstraintLayout.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIds));
	}

	private CommentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] objects) {
		super(bindingComponent, root);

		final AppCompatTextView comment = (AppCompatTextView) objects[1];
		((ConstraintLayout) objects[0]).setTag(null);

		root.setTag(R.id.dataBinding, this);
		// Queues the first binding pass, which resets dirtyFlags to 0 under the object lock.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public void setupBindings() {
	}

	public static final SparseIntArray sViewIds;

	static {
		(sViewIds = new SparseIntArray()).put(R.id.comment, 1);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
