/*
 * Click handler for the per-vehicle popup menu. Only the delete item is handled. It posts the
 * vehicle's details from the menu event to the vehicle image event stream as a Triple, and every
 * other item is left to the default handling.
 */
package app.nav.mu01;

import android.view.MenuItem;
import android.widget.PopupMenu;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_10_VehicleList.MU01_10_VehicleListFragment;

import app.dialog.response.VehicleMenuEvent;

import kotlin.Triple;

public final class VehicleMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final VehicleMenuEvent event;
    public final MU01_10_VehicleListFragment fragment;

    public VehicleMenuItemClickListener(MU01_10_VehicleListFragment mU01_10_VehicleListFragment, VehicleMenuEvent vehicleMenuEvent) {
        this.fragment = mU01_10_VehicleListFragment;
        this.event = vehicleMenuEvent;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MU01_10_VehicleListFragment vehicleListFragment = this.fragment;
        VehicleMenuEvent vehicleMenuEvent = this.event;
        // Returning false for any other item reports it as not consumed.
        if (menuItem.getItemId() != R.id.vehicle_delete) {
            return false;
        }
        // Receivers read the Triple by position: VIN, encrypted VIN (the two the delete sends), owner flag.
        vehicleListFragment.getViewModel12().vehicleImageEvents.postValue(new Triple<>(vehicleMenuEvent.vehicleName, vehicleMenuEvent.vehicleId, vehicleMenuEvent.registered));
        // Returning true marks the delete click as consumed, so no other handler acts on it.
        return true;
    }
}
