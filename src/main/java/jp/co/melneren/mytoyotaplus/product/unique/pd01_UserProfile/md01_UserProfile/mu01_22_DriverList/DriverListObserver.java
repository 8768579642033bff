/*
 * Handles one LiveData value in one of two ways, chosen by the kind fixed at construction. Kind 0
 * ignores its payload and copies the driver view model's current list into the fragment's adapter.
 * Any other kind takes a DriverData and asks for a delete confirmation dialog by setting the view
 * model's dialogEvent. Both branches read and write only through the fragment and its driver view
 * model.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_22_DriverList;

import androidx.lifecycle.Observer;

import app.driverlist.DriverData;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

import java.util.Collection;
import java.util.List;

/**
 * The driver list screen's (MU01_22) observers, taken out of the observer classes that R8 had merged
 * for many fragments: 0 = the list refresh event (app.base2.FragmentEventObserver case 12: the view
 * model's driver list into the adapter), 1 = the selected driver (app.biometric.EventObserver case 14:
 * the delete confirmation, C00067 for the owner, else C00068).
 */
public final class DriverListObserver implements Observer<Object> {
    public final MU01_22_DriverListFragment fragment;
    /**
     * 0 selects the list refresh. Every other value falls to the default branch, so kind 1 and
     * kind 5 both confirm a delete.
     */
    public final int kind;

    public DriverListObserver(MU01_22_DriverListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                {
                    MU01_22_DriverListFragment driverListFragment = fragment;
                    // The Unit payload only signals the event. The rows come from the view model's
                    // driver list as it stands when the event arrives.
                    Unit unit = (Unit) value;
                    Intrinsics.checkNotNullParameter(driverListFragment, "this$0");
                    AppLogger.logger.debug("updateDriverListEvent");
                    Collection driverList = (List<DriverData>) driverListFragment.getDriverViewModel().getDriverList().getValue();
                    // A null or empty list skips the copy, so the adapter keeps the rows it
                    // already shows instead of being cleared.
                    if (driverList != null && !driverList.isEmpty()) {
                        MU01_22_DriverListAdapter adapter = driverListFragment.adapter;
                        // Reached only if the event arrives before the fragment has set its
                        // adapter. It throws UninitializedPropertyAccessException.
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // Clearing before adding replaces the rows wholesale, and
                        // notifyDataSetChanged redraws every visible row.
                        adapter.getDrivers().clear();
                        adapter.getDrivers().addAll(driverList);
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
            default:
                MU01_22_DriverListFragment mU01_22_DriverListFragment = fragment;
                DriverData driverData = (DriverData) value;
                AppLogger.logger.debug("confirmDriverDeleteEvent :" + driverData);
                // ownerFlag picks the text: true gives C00067 and false gives C00068. setValue
                // must run on the main thread, which is where LiveData delivers to observers.
                mU01_22_DriverListFragment.getDriverViewModel().dialogEvent.setValue(new Dialog.DialogData("CONFIRM_DRIVER_DELETE", driverData.ownerFlag ? MessageId.C00067 : MessageId.C00068, Dialog.TAG.CONFIRMATION_DIALOG));
                return;
        }
    }
}
