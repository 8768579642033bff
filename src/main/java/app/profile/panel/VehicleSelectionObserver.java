/*
 * Observer for the vehicle-list panel, with its mode fixed at construction. Mode 0 reacts to a
 * change of the selected car by re-subscribing to the view model's vehicle list, so each later
 * list update refreshes the vehicle info. Any other mode receives a VehicleMenuEvent and opens a
 * popup menu at its anchor view, and clicks on that menu go to MenuItemClickListener in mode 0.
 */
package app.profile.panel;

import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import app.data.CurrentSelectedCar;
import jp.co.melneren.mytoyotaplus.R;
import logging.AppLogger;
import app.main.ObjectConcat;
import kotlin.reflect.KProperty;
import app.dialog.response.VehicleMenuEvent;

public final class VehicleSelectionObserver implements Observer {
    public final VehicleListPanelFragment owner;
    public final int mode;
    /**
     * The list observer registered by the last mode-0 call, kept so that the next call can remove
     * it.
     */
    private Observer<Object> vehicleListObserver;

    public VehicleSelectionObserver(VehicleListPanelFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0:
                VehicleListPanelFragment panelFragment = (VehicleListPanelFragment) owner;
                CurrentSelectedCar currentSelectedCar = (CurrentSelectedCar) value;
                Intrinsics.checkNotNullParameter(panelFragment, "this$0");
                AppLogger.ErrorLogger.log(ObjectConcat.concat("change currentSelectedCar event :", currentSelectedCar));
                // Removing the old observer first keeps exactly one refresh observer attached.
                // Without this, each car change would add another observer, and a single list
                // update would trigger several refreshes.
                if (vehicleListObserver != null) {
                    panelFragment.getViewModel().vehicleList.removeObserver(vehicleListObserver);
                }
                vehicleListObserver = list -> panelFragment.getViewModel().refreshVehicleInfoList();
                // The observer is bound to the panel's lifecycle, so delivery stops once the panel
                // is destroyed. If the list already holds a value, it is delivered as soon as the
                // panel becomes active.
                panelFragment.getViewModel().vehicleList.observe(panelFragment, vehicleListObserver);
                return;
            default:
                Fragment hostFragment = (Fragment) owner;
                VehicleMenuEvent vehicleMenuEvent = (VehicleMenuEvent) value;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                AppLogger.ErrorLogger.log("unregisterVehicleMenuEvent :" + vehicleMenuEvent.vehicleName);
                PopupMenu popupMenu = new PopupMenu(hostFragment.requireContext(), (View) vehicleMenuEvent.anchorView);
                popupMenu.getMenuInflater().inflate(R.menu.mu01_10_vehicle_list_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(hostFragment, vehicleMenuEvent, 0));
                popupMenu.show();
        }
    }
}
