/*
 * Binds a rental panel and wires one click on its layout to a navigation action. The constructor
 * maps views, clears their tags and schedules a first pass. executeBindings then installs the
 * click listener once, guided by dirtyFlags, which every flag method reads and writes under the
 * instance lock. Clicks arrive through onItemClick, which reads mProfile as it is at the moment of
 * the click.
 */
package app.ui.binding;

import ui.NavigationEventsKt;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener2.IndexedClickListener;
import app.panel.DeviceModel;
import carrental.RepositoryViewModelFactory;
import jp.co.melneren.mytoyotaplus.R;

public final class RentCarBinding extends Mu000107CarRentalPanelFragmentBinding implements IndexedClickListener.ClickHandler {
	/**
	 * Maps view ids to slots 2 to 8 of the nine-entry bindings array. Slots 0 and 1 are not listed
	 * here, so mapBindings fills them from the layout's tags instead.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	public long dirtyFlags;

	public final IndexedClickListener clickCallback;

	static {
		viewIdMap.put(R.id.tag, 2);
		viewIdMap.put(jp.co.ralmetro.hmi.R.id.title, 3);
		viewIdMap.put(jp.co.ralmetro.hmi.R.id.image, 4);
		viewIdMap.put(R.id.description, 5);
		viewIdMap.put(R.id.divider, 6);
		viewIdMap.put(R.id.rent_car_icon, 7);
		viewIdMap.put(R.id.rent_car, 8);
	}

	public RentCarBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
	}

	private RentCarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (ConstraintLayout) bindings[1]);
		// Worked trace: invalidateAll below replaces -1 with 2. The first executeBindings sees bit
		// 2, sets the listener and leaves the flags at 0, so hasPendingBindings then returns
		// false.
		dirtyFlags = -1;
		((ConstraintLayout) bindings[0]).setTag(null);
		rentCarLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Id 1 comes back as i in onItemClick, which ignores it because this binding has a single
		// clickable view.
		clickCallback = new IndexedClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final void onItemClick(int i, View root) {
		// Reads the mProfile once, so the check and the use see the same value. A null mProfile
		// makes the click do nothing.
		final DeviceModel deviceModel = mProfile;
		if (deviceModel != null ? true : false) {
			NavigationEventsKt.dispatchAction(R.id.action_mu00_00_top_fragment_to_md07_receiving_authority_guide_nav, deviceModel.navigateEvent);
		}
		return;
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void setProfile(RepositoryViewModelFactory mProfile) {
		this.mProfile = mProfile;
		synchronized (this) {
			// Bit 1 is never tested in executeBindings. The click handler reads mProfile at click
			// time, so a new mProfile changes no view.
			dirtyFlags |= 1;
		}
		notifyPropertyChanged(30);
		requestRebind();
		return;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		default:
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2;
		}
		requestRebind();
		return;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			// Copies and clears the flags under the lock, then touches views outside it. A flag
			// set in the meantime survives to the next pass.
			this.dirtyFlags = 0L;
		}
		if ((dirtyFlags & 2) != 0) {
			rentCarLayout.setOnClickListener(clickCallback);
		}
		return;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Hands a variable to the setter that reports the same BR id.
        boolean variableSet = true;
        switch (variableId) {
            case 30:
                setProfile((RepositoryViewModelFactory) variable);
                break;
            default:
                // Unknown ids report false. At id 30, a value of another type fails the cast with
                // a ClassCastException.
                variableSet = false;
        }
        return variableSet;
    }
}
