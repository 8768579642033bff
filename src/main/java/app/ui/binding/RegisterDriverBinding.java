/*
 * Shows a panel layout only while the bound state's top-panel LiveData holds the
 * RegisterDriverWithoutSylevo panel type, and sends a navigation action when the retry layout is
 * clicked. Setting the state or a change of that LiveData sets a dirty bit and requests a rebind.
 * executeBindings then re-registers slot 0 on the current LiveData and recomputes the visibility.
 * The click listener is attached only during a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.PanelType;
import app.listener2.IndexedClickListener;
import app.home.filter.ZenlaVexNavAction;
import app.panel.DeviceModel;
import app.profile.panel.UserProfilePanelViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Bits of dirtyFlags: 0x1 oneIdTopVisiblePanel, 0x2 mState, 0x4 full invalidation. 0x8 and 0x10 are
 * set only on the local copy in executeBindings.
 */
public final class RegisterDriverBinding extends DiagnosisStateBinding implements IndexedClickListener.ClickHandler {
    /**
     * Seven ids without binding expressions map to slots 2 to 8; two of them come from a different
     * R class than the others.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final IndexedClickListener clickListener;

    public final ConstraintLayout panelLayout;

    /**
     * Replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.tag, 2);
        viewIds.put(jp.co.ralmetro.hmi.R.id.title, 3);
        viewIds.put(jp.co.ralmetro.hmi.R.id.image, 4);
        viewIds.put(R.id.description, 5);
        viewIds.put(R.id.divider, 6);
        viewIds.put(R.id.register_driver_icon, 7);
        viewIds.put(R.id.register_driver, 8);
    }

    public RegisterDriverBinding(DataBindingComponent c, View root) {
        // Nine slots and no included layouts, matching the highest slot in viewIds.
        this(c, root, ViewDataBinding.mapBindings(c, root, 9, null, viewIds));
    }

    private RegisterDriverBinding(DataBindingComponent c, View root, Object[] bindings) {
        // Slot 1 goes to the superclass constructor, and slot 0 is kept here as panelLayout.
        super(c, root, (ConstraintLayout) bindings[1]);

        this.panelLayout = (ConstraintLayout) bindings[0];
        this.panelLayout.setTag(null);
        this.retryLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // One listener with index 1, which calls back into onItemClick.
        clickListener = new IndexedClickListener(this, 1);
        // Sets 0x4 so the first pass computes the visibility and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int id, View v) {
        // With no mState bound, a click does nothing.
        final DeviceModel bar = this.mState;
        if (bar != null) {
            bar.navigator.navigate(new ZenlaVexNavAction(true));
        }
    }

    /**
     * Only slot 0 is observed. A change there with flags 0 sets 0x1 and asks for a rebind, and any
     * other slot or flags value returns false.
     */
    @Override
    public final boolean onFieldChange(int id, Object obj, int flags) {
        long bit;
        switch (id) {
            case 0: {
                final MutableLiveData liveData = (MutableLiveData) obj;
                if (flags != 0) return false;
                bit = 0x1L;
                break;
            }
            default:
                return false;
        }
        synchronized (this) {
            dirtyFlags |= bit;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears under the lock, so a bit set by setState or a LiveData
        // callback during this pass triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // mState
        UserProfilePanelViewModel mState = this.mState;

        LiveData stateOneIdTopVisiblePanelPanelType = null;

        int realPanelTypeRegisterDriverWithoutSylevoViewVISIBLEViewGONE = 0;

        // 0x7 covers all three bits. Example: setState sets 0x2, which reruns this block and moves
        // the observer to the new state's LiveData.
        if ((dirtyFlags & 0x7L) != 0L) {

            if (mState != null) {
                stateOneIdTopVisiblePanelPanelType = mState.oneIdTopVisiblePanel;
            }
            // Slot 0 must match case 0 in onFieldChange. With no mState, null is passed, which
            // drops the old observer.
            this.updateLiveDataRegistration(0, stateOneIdTopVisiblePanelPanelType);

            // A missing LiveData or an unset value gives null, which does not equal the target
            // type, so the panel hides.
            PanelType stateOneIdTopVisiblePanelPanelType2 = stateOneIdTopVisiblePanelPanelType != null ? (PanelType) stateOneIdTopVisiblePanelPanelType.getValue() : null;

            // Only RegisterDriverWithoutSylevo shows panelLayout. A null value or any other panel
            // type hides it.
            boolean stateOneIdTopVisiblePanelPanelTypeRegisterDriverWithoutSylevo = stateOneIdTopVisiblePanelPanelType2 == PanelType.RegisterDriverWithoutSylevo;
            if (stateOneIdTopVisiblePanelPanelTypeRegisterDriverWithoutSylevo) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }

            realPanelTypeRegisterDriverWithoutSylevoViewVISIBLEViewGONE = stateOneIdTopVisiblePanelPanelTypeRegisterDriverWithoutSylevo ? View.VISIBLE : View.GONE;
        }

        // Uses the same mask as the computation above, so a written visibility was always computed
        // in this pass.
        if ((dirtyFlags & 0x7L) != 0L) {
            panelLayout.setVisibility(realPanelTypeRegisterDriverWithoutSylevoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // Attached only on a full invalidation, because onItemClick reads this.mState at click
            // time.
            retryLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void setState(UserProfilePanelViewModel variable) {
        this.mState = variable;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 30 is the id that setVariable routes to setState.
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which is enough because 0x4 is in both masks that
            // executeBindings checks.
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setState((UserProfilePanelViewModel) variable);
                break;
            default:
                // Any id other than 30 returns false, so the caller knows the variable was not
                // taken.
                variableSet = false;
        }
        return variableSet;
    }
}
