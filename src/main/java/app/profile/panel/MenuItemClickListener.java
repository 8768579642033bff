/*
 * Handles clicks in a popup menu, with the behaviour chosen by the mode given at construction. In
 * mode 0 the target is the vehicle-list panel and the payload is the VehicleMenuEvent that opened
 * the menu. Choosing the delete item posts the vehicle's name, id and registered flag as a Triple
 * to confirmUnregister, where an observer turns it into a confirmation dialog.
 */
package app.profile.panel;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.lifecycle.MutableLiveData;

import kotlin.Triple;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_20_AuthorityInfoList.MU07_20_AuthorityInfoListFragment;
import app.authority.license.ActionMu0720ToMu0727;
import kotlin.reflect.KProperty;
import app.dialog.response.VehicleMenuEvent;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Object target;
    public final Object payload;
    public final int mode;

    public MenuItemClickListener(Object target, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (mode) {
            case 0:
                VehicleListPanelFragment panelFragment = (VehicleListPanelFragment) target;
                VehicleMenuEvent vehicleMenuEvent = (VehicleMenuEvent) payload;
                Intrinsics.checkNotNullParameter(panelFragment, "this$0");
                if (menuItem.getItemId() == R.id.vehicle_delete) {
                    panelFragment.getViewModel().confirmUnregister.postValue(new Triple<>(vehicleMenuEvent.vehicleName, vehicleMenuEvent.vehicleId, vehicleMenuEvent.registered));
                    return true;
                }
                // Returning false leaves other item ids unconsumed by this listener.
                return false;
            // default (MU07_20 row menu) moved to mu07_20_AuthorityInfoList/AuthorityMenuClickListener
        }
        // Any mode other than 0 handles nothing and reports the click as not consumed.
        return false;
    }
}
