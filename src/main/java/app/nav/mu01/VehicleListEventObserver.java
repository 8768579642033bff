/*
 * LiveData observer for the vehicle-list screen, with a kind field choosing how it reacts. Kind 0
 * handles the delete-profile event by asking the view model to show a confirmation dialog. Any
 * other kind handles a vehicle menu event by showing a popup menu at the event's anchor view. That
 * popup's clicks go to VehicleMenuItemClickListener.
 */
package app.nav.mu01;

import android.view.View;
import android.widget.PopupMenu;

import androidx.lifecycle.Observer;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_10_VehicleList.MU01_10_VehicleListFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import app.dialog.response.VehicleMenuEvent;
import logging.AppLogger;
import app.main.LogTextBuilder;

public final class VehicleListEventObserver implements Observer {
    public final int kind;
    public final MU01_10_VehicleListFragment fragment;

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            case 0:
                MU01_10_VehicleListFragment vehicleListFragment = this.fragment;
                // The Boolean is only logged. The dialog is posted whatever its value is, false
                // and null included.
                Boolean bool = (Boolean) o;
                AppLogger.errorLogger.log("confirmDeleteUserProfileEvent :" + bool);
                vehicleListFragment.getViewModel12().dialogEvent.postValue(new Dialog.DialogData("DIALOG_ID_CONFIRM_DELETE_USER_PROFILE", MessageId.C00007, Dialog.TAG.CONFIRMATION_DIALOG));
                return;
            default:
                MU01_10_VehicleListFragment vehicleListFragment2 = this.fragment;
                // Every kind other than 0 reaches this branch, so the value must be a
                // VehicleMenuEvent or the cast throws.
                VehicleMenuEvent vehicleMenuEvent = (VehicleMenuEvent) o;
                AppLogger.errorLogger.log("unregisterVehicleMenuEvent :" + vehicleMenuEvent.vehicleName);
                // The anchor view fixes where the popup appears. The fragment's context must be
                // attached, because requireContext throws otherwise.
                PopupMenu popupMenu = new PopupMenu(vehicleListFragment2.requireContext(), (View) vehicleMenuEvent.anchorView);
                popupMenu.getMenuInflater().inflate(R.menu.mu01_10_vehicle_list_menu, popupMenu.getMenu());
                // The listener keeps the same event so that a click can report which vehicle the
                // menu was opened for.
                popupMenu.setOnMenuItemClickListener(new VehicleMenuItemClickListener(vehicleListFragment2, vehicleMenuEvent));
                popupMenu.show();
                return;
        }
    }

    public VehicleListEventObserver(MU01_10_VehicleListFragment mU01_10_VehicleListFragment, int i) {
        this.kind = i;
        this.fragment = mU01_10_VehicleListFragment;
    }
}
