/*
 * Observer for the vehicle-list panel whose mode, fixed at construction, picks one of two jobs.
 * Mode 0 takes the Triple raised by the delete menu item and asks the panel's view model to show
 * the unregister confirmation dialog. Any other mode logs a Pair of analytics event name and
 * parameters and forwards it to the shared view model.
 */
package app.profile.panel;

import androidx.lifecycle.Observer;

import kotlin.Triple;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;
import logging.AppLogger;
import app.main.LogTextBuilder;
import app.panel.BaseFragment;
import kotlin.reflect.KProperty;

public final class ConfirmUnregisterObserver implements Observer {
    public final VehicleListPanelFragment owner;
    public final int mode;

    public ConfirmUnregisterObserver(VehicleListPanelFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0:
                VehicleListPanelFragment panelFragment = (VehicleListPanelFragment) owner;
                Triple Bundle = (Triple) value;
                Intrinsics.checkNotNullParameter(panelFragment, "this$0");
                AppLogger.ErrorLogger.log("confirmUnregisterVehicleEvent :" + Bundle);
                // The Triple's third Boolean picks the message: true shows C00069 and false shows
                // C00070, while the dialog id and confirmation tag stay the same for both.
                panelFragment.getViewModel().dialogEvent.postValue(new Dialog.DialogData("MU00_01_01_CONFIRM_UNREGISTER_VEHICLE", ((Boolean) Bundle.getThird()).booleanValue() ? MessageId.C00069 : MessageId.C00070, Dialog.TAG.CONFIRMATION_DIALOG));
                return;
            default:
                BaseFragment hostFragment = (BaseFragment) owner;
                Pair eventPair = (Pair) value;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                AppLogger.ErrorLogger.log(LogTextBuilder.concat("send analytics event : event=", eventPair.getFirst(), ", param=", eventPair.getSecond()));
                // The same Pair object is forwarded unchanged after logging.
                hostFragment.getSharedViewModel().analyticsEvent.postValue(eventPair);
        }
    }
}
