/*
 * Reacts to changes of the air-conditioner setting values, with switchId choosing which value an
 * instance handles: the driver vent, the air-conditioner setting, the air-conditioner flag, the
 * driver heater, or, for any other id, the steering heater. For the equipment flags it keeps vents
 * and heaters mutually exclusive and refuses to let the last piece of equipment be switched off,
 * restoring it and raising the E20063 notification dialog. For the setting object it forwards the
 * temperature to the shared model's refreshTrigger. All rules read and write the fragment's
 * setting view model.
 */
package airconditioner.settings;

import androidx.lifecycle.Observer;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_03_AirConditionerInSetting.MU75_03_AirConditionerSettingFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

public final class DriverSettingObserver implements Observer {

    /**
     * Chooses the branch of onChanged: 0 handles the driver-vent flag, 1 an AirConditionerSetting,
     * 2 the air-conditioner flag, 3 the driver-heater flag, and any other value the
     * steering-heater flag.
     */
    public final int switchId;

    public final MU75_03_AirConditionerSettingFragment fragment;

    // switchId selects which observed value of the setting screen this instance handles.
    @Override
    public final void onChanged(Object object) {
        Dialog.TAG dialogTag = Dialog.TAG.NOTIFICATION_DIALOG;
        switch (switchId) {
            case 0: {
                Boolean value = (Boolean) object;
                int i = MU75_03_AirConditionerSettingFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(
                        fragment,
                        "this$0"
                );
                boolean equipmentOn = fragment.getSettingViewModel().isAnyEquipmentOn();
                AppLogger.errorLogger.log("ventDriverValue observe " + value + " all " + equipmentOn);
                // A vent being switched on clears every heater; clearHeaters does nothing for
                // false, so switching the vent off leaves the heaters as they are.
                if (Intrinsics.areEqual(
                        fragment.getSettingViewModel().displayState.getValue(),
                        Boolean.TRUE
                )) {
                    AirConditionerSettingModel model = fragment.getSettingViewModel();
                    Intrinsics.checkNotNullExpressionValue(
                            value,
                            "value"
                    );
                    // Throws if value is null, before it is unboxed to boolean.
                    model.clearHeaters(value);
                }
                // Re-checked after clearHeaters: if this vent was the last thing on, it is
                // switched back on and E20063 is shown, so at least one item stays on. The TRUE
                // written here reaches this branch again, which clears the heaters and finds
                // equipment on, so it does not repeat.
                if (!fragment.getSettingViewModel().isAnyEquipmentOn() && Intrinsics.areEqual(
                        fragment.getSettingViewModel().displayState.getValue(),
                        Boolean.TRUE
                )) {
                    fragment.getSettingViewModel().ventDriverValue.setValue(Boolean.TRUE);
                    fragment.getSettingViewModel().dialogEvent.setValue(new Dialog.DialogData(
                            "DIALOG_ID_EQUIPMENT_ALL_OFF",
                            MessageId.E20063,
                            dialogTag
                    ));
                }
                return;
            }
            case 1: {
                AirConditionerSetting setting = (AirConditionerSetting) object;
                int i = MU75_03_AirConditionerSettingFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(
                        fragment,
                        "this$0"
                );
                // The int value is pushed into refreshTrigger only when it differs from the
                // current one or none is set yet, so observers of refreshTrigger are not
                // re-triggered by an unchanged temperature; e.g. current 22 and new 22 leaves it
                // alone.
                int newValue = (int) setting.temperature;
                Integer currentValue = fragment.getSharedModel().refreshTrigger.getValue();
                if (currentValue == null || currentValue != newValue) {
                    fragment.getSharedModel().refreshTrigger.setValue(newValue);
                }
                return;
            }
            case 2: {
                Boolean value = (Boolean) object;
                int i = MU75_03_AirConditionerSettingFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(
                        fragment,
                        "this$0"
                );
                boolean all = fragment.getSettingViewModel().isAnyEquipmentOn();
                AppLogger.errorLogger.log("airConValue observe " + value + " all " + all);
                // The air conditioner clears nothing; it only refuses to become the last item
                // switched off, and is restored to TRUE with the E20063 dialog.
                if (!fragment.getSettingViewModel().isAnyEquipmentOn() && Intrinsics.areEqual(
                        fragment.getSettingViewModel().displayState.getValue(),
                        Boolean.TRUE
                )) {
                    fragment.getSettingViewModel().airConValue.setValue(Boolean.TRUE);
                    fragment.getSettingViewModel().dialogEvent.setValue(new Dialog.DialogData(
                            "DIALOG_ID_EQUIPMENT_ALL_OFF",
                            MessageId.E20063,
                            dialogTag
                    ));
                }
                return;
            }
            case 3: {
                Boolean value = (Boolean) object;
                int i = MU75_03_AirConditionerSettingFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(
                        fragment,
                        "this$0"
                );
                boolean all = fragment.getSettingViewModel().isAnyEquipmentOn();
                AppLogger.errorLogger.log("heaterDriverValue observe " + value + " all " + all);
                // A heater being switched on clears the vents, the mirror of the vent branch.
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
                // Same last-item guard as the vent branch, here restoring the driver heater.
                if (!fragment.getSettingViewModel().isAnyEquipmentOn() && Intrinsics.areEqual(
                        fragment.getSettingViewModel().displayState.getValue(),
                        Boolean.TRUE
                )) {
                    fragment.getSettingViewModel().heaterDriverValue.setValue(Boolean.TRUE);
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
                AppLogger.errorLogger.log("heaterSteeringValue observe " + value + " all " + all);
                // The steering heater follows the driver heater's rules: switching it on clears
                // the vents, and switching off the last item restores it with the E20063 dialog.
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
                if (!fragment.getSettingViewModel().isAnyEquipmentOn() && Intrinsics.areEqual(
                        fragment.getSettingViewModel().displayState.getValue(),
                        Boolean.TRUE
                )) {
                    fragment.getSettingViewModel().heaterSteeringValue.setValue(Boolean.TRUE);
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

    public DriverSettingObserver(
            MU75_03_AirConditionerSettingFragment fragment,
            int i
    ) {
        switchId = i;

        this.fragment = fragment;
    }
}
