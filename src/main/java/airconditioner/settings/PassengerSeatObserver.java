/*
 * Second observer for the same setting screen, again branching on switchId: the passenger vent,
 * error events, the front defroster, or, for any other id, the passenger heater. Vent and heater
 * flags follow the same exclusive-switch and last-item rules as DriverSettingObserver, calling
 * clearHeaters or clearVents on the setting view model. Error events carry a dialog id and a
 * MessageId and are shown as an error dialog through the model's dialogEvent.
 */
package airconditioner.settings;

import androidx.lifecycle.Observer;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_03_AirConditionerInSetting.MU75_03_AirConditionerSettingFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

public final class PassengerSeatObserver implements Observer {

    /**
     * Chooses the branch of onChanged: 0 handles the passenger-vent flag, 1 a Pair of dialog id
     * and MessageId, 2 the front-defroster flag, and any other value the passenger-heater flag.
     */
    public final int switchId;

    public final MU75_03_AirConditionerSettingFragment fragment;

    // switchId selects which observed value of the setting screen this instance handles.
    @Override
    public final void onChanged(Object object) {
        // Notification tag shared by all the last-item dialogs in this method.
        Dialog.TAG dialogTag = Dialog.TAG.NOTIFICATION_DIALOG;
        switch (switchId) {
            case 0: {
                Boolean value = (Boolean) object;
                int i = MU75_03_AirConditionerSettingFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(
                        fragment,
                        "this$0"
                );
                boolean all = fragment.getSettingViewModel().isAnyEquipmentOn();
                AppLogger.errorLogger.log("ventPassengerValue observe " + value + " all " + all);
                // Only while displayState is TRUE does switching this vent on turn all heaters
                // off; a false value passes through clearHeaters with no change.
                if (Intrinsics.areEqual(
                        fragment.getSettingViewModel().displayState.getValue(),
                        Boolean.TRUE
                )) {
                    AirConditionerSettingModel model = fragment.getSettingViewModel();
                    Intrinsics.checkNotNullExpressionValue(
                            value,
                            "value"
                    );
                    model.clearHeaters(value);
                }
                // If this vent was the last item on, it is set back to TRUE and E20063 is shown;
                // that TRUE comes back through this branch and finds equipment on, so it stops
                // there.
                if (!fragment.getSettingViewModel().isAnyEquipmentOn() && Intrinsics.areEqual(
                        fragment.getSettingViewModel().displayState.getValue(),
                        Boolean.TRUE
                )) {
                    fragment.getSettingViewModel().ventPassengerValue.setValue(Boolean.TRUE);
                    fragment.getSettingViewModel().dialogEvent.setValue(new Dialog.DialogData(
                            "DIALOG_ID_EQUIPMENT_ALL_OFF",
                            MessageId.E20063,
                            dialogTag
                    ));
                }
                return;
            }
            case 1: {
                Pair<String, MessageId> pair = (Pair<String, MessageId>) object;
                int i = MU75_03_AirConditionerSettingFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(
                        fragment,
                        "this$0"
                );
                // The pair's first element becomes the dialog id and its second the message, shown
                // with ERROR_DIALOG rather than the notification tag the other branches use.
                String first = pair.getFirst();
                MessageId messageId = pair.getSecond();
                AppLogger.errorLogger.log("show error dialog : " + messageId);
                fragment.getSettingViewModel().dialogEvent.setValue(new Dialog.DialogData(
                        first,
                        messageId,
                        Dialog.TAG.ERROR_DIALOG
                ));
                return;
            }
            case 2: {
                Boolean value = (Boolean) object;
                int i = MU75_03_AirConditionerSettingFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(
                        fragment,
                        "this$0"
                );
                boolean equipmentOn = fragment.getSettingViewModel().isAnyEquipmentOn();
                AppLogger.errorLogger.log("defrosterFrontValue observe " + value + " all " + equipmentOn);
                // Unlike the other guards, switching off the front defroster as the last item
                // restores both the defroster and airConValue to TRUE before the dialog is raised.
                if (!fragment.getSettingViewModel().isAnyEquipmentOn() && Intrinsics.areEqual(
                        fragment.getSettingViewModel().displayState.getValue(),
                        Boolean.TRUE
                )) {
                    fragment.getSettingViewModel().defrosterFrontValue.setValue(Boolean.TRUE);
                    fragment.getSettingViewModel().airConValue.setValue(Boolean.TRUE);
                    fragment.getSettingViewModel().dialogEvent.setValue(new Dialog.DialogData(
                            "DIALOG_ID_EQUIPMENT_ALL_OFF",
                            MessageId.E20063,
                            dialogTag
                    ));
                }
                return;
            }
            default: {
                Boolean value = (Boolean) object;
                int i = MU75_03_AirConditionerSettingFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(
                        fragment,
                        "this$0"
                );
                boolean all = fragment.getSettingViewModel().isAnyEquipmentOn();
                AppLogger.errorLogger.log("heaterPassengerValue observe " + value + " all " + all);
                // Passenger heater on clears the vents; off leaves them as they are.
                if (Intrinsics.areEqual(
                        fragment.getSettingViewModel().displayState.getValue(),
                        Boolean.TRUE
                )) {
                    AirConditionerSettingModel model = fragment.getSettingViewModel();
                    Intrinsics.checkNotNullExpressionValue(
                            value,
                            "value"
                    );
                    model.clearVents(value);
                }
                // Last-item guard, here restoring the passenger heater.
                if (!fragment.getSettingViewModel().isAnyEquipmentOn() && Intrinsics.areEqual(
                        fragment.getSettingViewModel().displayState.getValue(),
                        Boolean.TRUE
                )) {
                    fragment.getSettingViewModel().heaterPassengerValue.setValue(Boolean.TRUE);
                    fragment.getSettingViewModel().dialogEvent.setValue(new Dialog.DialogData(
                            "DIALOG_ID_EQUIPMENT_ALL_OFF",
                            MessageId.E20063,
                            dialogTag
                    ));
                }
                return;
            }
        }
    }

    public PassengerSeatObserver(
            MU75_03_AirConditionerSettingFragment fragment,
            int i
    ) {
        switchId = i;

        this.fragment = fragment;
    }
}
