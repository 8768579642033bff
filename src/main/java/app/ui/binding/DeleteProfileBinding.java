/*
 * Binds the delete-profile panel layout. It finds its child views by id, attaches one click
 * listener to the panel root, and on a tap sets the view model's showBeforeLoginEvent to true. A
 * bit field records pending work: the constructor's invalidateAll queues the first pass and
 * executeBindings consumes it. setViewModel only swaps the model, which the click handler reads
 * when the panel is tapped.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.ralmetro.hmi.R;
import app.listener2.IndexedClickListener;
import app.profile.panel.TopBeforeLoginViewModel;

public final class DeleteProfileBinding extends Mu000101DeleteProfilePanelFragmentBinding implements IndexedClickListener.ClickHandler {
    public final IndexedClickListener clickCallback;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to bit 2, the full
     * refresh. Bit 1 marks that a new view model was set.
     */
    public long dirtyFlags = -1L;
    /**
     * Maps each child view id to its slot in the seven-entry array that mapBindings fills. Slots 0
     * and 1 hold the root and layoutRoot, and slots 2 to 6 hold these ids.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray();

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        sparseIds.put(R.id.title, 2);
        sparseIds.put(jp.co.melneren.mytoyotaplus.R.id.description, 3);
        sparseIds.put(jp.co.melneren.mytoyotaplus.R.id.divider, 4);
        sparseIds.put(jp.co.melneren.mytoyotaplus.R.id.delete_profile_icon, 5);
        sparseIds.put(jp.co.melneren.mytoyotaplus.R.id.delete_profile, 6);
    }

    public DeleteProfileBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sparseIds));
    }

    private DeleteProfileBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (ConstraintLayout) mapBindings[1]);
        AppCompatTextView deleteProfileText = (AppCompatTextView) mapBindings[6];
        ConstraintLayout layout = (ConstraintLayout) mapBindings[1];
        AppCompatImageView deleteProfileIcon = (AppCompatImageView) mapBindings[5];
        AppCompatTextView descriptionText = (AppCompatTextView) mapBindings[3];
        View dividerView = (View) mapBindings[4];
        AppCompatTextView titleText = (AppCompatTextView) mapBindings[2];
        // Clears the tags on the two mapped layouts once mapping is done.
        this.layoutRoot.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding id, so a later binding lookup
        // on that view returns this instance.
        view.setTag(jp.co.melneren.mytoyotaplus.R.id.dataBinding, this);
        // Source id 1 is passed back to onItemClick, which ignores it because this binding has a
        // single callback.
        this.clickCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Example: after construction the flags are 2, so the first pass attaches the listener and
        // leaves 0. A later setViewModel leaves 1, and 1 & 2 is 0, so that pass does nothing.
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the full-refresh bit attaches the listener. A new presenter needs no rebind because
        // onItemClick reads it at tap time.
        if ((j & 2) != 0) {
            this.layoutRoot.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true after setViewModel even though executeBindings has no work for bit 1 alone;
        // the next pass just clears it.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(TopBeforeLoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Uses BR id 30, the same id setVariable dispatches on, so property observers learn that
        // the view model changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Reads the model into a local once, so the null check and the call use the same
        // reference. A tap before any view model is set does nothing.
        TopBeforeLoginViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.showBeforeLoginEvent.setValue(true);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setViewModel((TopBeforeLoginViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
