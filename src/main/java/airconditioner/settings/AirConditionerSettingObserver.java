/*
 * Reacts to LiveData changes on the air conditioner setting screen, with one class serving several
 * observed values, chosen by the id given at construction. Id 0 forwards a custom tabs Uri to the
 * fragment's base view model. Ids 1 and 3 and any other id handle the rear vent, rear defroster
 * and rear heater flags, and id 2 copies a temperature into the shared setting. The flag handlers
 * share the setting view model's displayState, its equipment flags and dialogEvent.
 */
package airconditioner.settings;

import android.net.Uri;

import androidx.lifecycle.Observer;

import app.base2.BaseFragment;
import logging.AppLogger;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_03_AirConditionerInSetting.MU75_03_AirConditionerSettingFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlin.jvm.internal.Intrinsics;

public final class AirConditionerSettingObserver implements Observer {
    public final int id;
    public final MU75_03_AirConditionerSettingFragment fragment;

    /**
     * The fragment is kept for the observer's lifetime, and every branch reaches the view models
     * through it at change time rather than caching them.
     */
    public AirConditionerSettingObserver(MU75_03_AirConditionerSettingFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // The id must match the LiveData this instance is registered on, because each branch casts
        // o without checking; for example, an Integer delivered to a Boolean branch would throw
        // ClassCastException.
        switch (id) {
            case 0: {
                // Custom tabs event
                BaseFragment baseFragment = fragment;
                Uri uri = (Uri) o;
                AppLogger.Companion.log("custom tabs event : " + uri);
                // This goes through the BaseFragment view model, not the setting view model that
                // the other branches use.
                baseFragment.getViewModel().customTabsEvent.setValue(uri);
                return;
            }
            case 1: {
                // Rear vent value
                MU75_03_AirConditionerSettingFragment fragment = this.fragment;
                Boolean value = (Boolean) o;
                AppLogger.Companion logger = AppLogger.Companion;
                boolean anyOn = fragment.getSettingViewModel().isAnyEquipmentOn();
                logger.log("ventRearValue observe " + value + " all " + anyOn);
                Object displayState = fragment.getSettingViewModel().displayState.getValue();
                // clearHeaters is called with the new vent value only while displayState is
                // exactly Boolean.TRUE; a null or false displayState skips it.
                if (Intrinsics.areEqual(displayState, Boolean.TRUE)) {
                    AirConditionerSettingModel model = fragment.getSettingViewModel();
                    model.clearHeaters(value);
                }
                // isAnyEquipmentOn is read again here rather than reusing the logged anyOn, so any
                // change made by clearHeaters is seen. When nothing is on and displayState is
                // TRUE, the vent flag is set back to TRUE and the equipment-all-off notification
                // dialog is requested.
                if (!fragment.getSettingViewModel().isAnyEquipmentOn()
                        && Intrinsics.areEqual(fragment.getSettingViewModel().displayState.getValue(), Boolean.TRUE)) {
                    fragment.getSettingViewModel().ventRearValue.setValue(Boolean.TRUE);
                    fragment.getSettingViewModel().dialogEvent.setValue(new Dialog.DialogData("DIALOG_ID_EQUIPMENT_ALL_OFF",
                            MessageId.E20063, Dialog.TAG.NOTIFICATION_DIALOG));
                }
                return;
            }
            case 2: {
                // Temperature value
                MU75_03_AirConditionerSettingFragment fragment = this.fragment;
                Integer integer = (Integer) o;
                AirConditionerSetting setting = fragment.getSharedModel().settingEvent.getValue();
                if (setting != null) {
                    // The int widens to float exactly, so 25 becomes 25.0f, and the comparison
                    // below matches only when the stored temperature is that whole number.
                    float temperature = integer.intValue();
                    // The shared setting object is changed in place and re-posted only when the
                    // value differs, so an unchanged temperature emits nothing on settingEvent; a
                    // null setting means nothing is written.
                    if (setting.temperature != temperature) {
                        setting.temperature = temperature;
                        fragment.getSharedModel().settingEvent.setValue(setting);
                    }
                }
                return;
            }
            case 3: {
                // Rear defroster value
                MU75_03_AirConditionerSettingFragment fragment = this.fragment;
                Boolean value = (Boolean) o;
                AppLogger.Companion logger = AppLogger.Companion;
                boolean anyOn = fragment.getSettingViewModel().isAnyEquipmentOn();
                logger.log("defrosterRearValue observe " + value + " all " + anyOn);
                // Unlike the vent and heater branches, no clearing call is made here; the
                // defroster flag is only forced back to TRUE, with the same dialog, when nothing
                // is on and displayState is TRUE.
                if (!fragment.getSettingViewModel().isAnyEquipmentOn()) {
                    Object displayState = fragment.getSettingViewModel().displayState.getValue();
                    if (Intrinsics.areEqual(displayState, Boolean.TRUE)) {
                        fragment.getSettingViewModel().defrosterRearValue.setValue(Boolean.TRUE);
                        fragment.getSettingViewModel().dialogEvent.setValue(new Dialog.DialogData("DIALOG_ID_EQUIPMENT_ALL_OFF",
                                MessageId.E20063, Dialog.TAG.NOTIFICATION_DIALOG));
                    }
                }
                return;
            }
            // Any id other than 0 to 3 lands here, so an unexpected id is treated as the rear
            // heater.
            default: {
                // Rear heater value
                MU75_03_AirConditionerSettingFragment fragment = this.fragment;
                Boolean value = (Boolean) o;
                AppLogger.Companion logger = AppLogger.Companion;
                boolean anyOn = fragment.getSettingViewModel().isAnyEquipmentOn();
                logger.log("heaterRearValue observe " + value + " all " + anyOn);
                Object displayState = fragment.getSettingViewModel().displayState.getValue();
                if (Intrinsics.areEqual(displayState, Boolean.TRUE)) {
                    AirConditionerSettingModel model = fragment.getSettingViewModel();
                    // This mirrors the vent branch with the roles swapped: the heater value is
                    // passed to clearVents.
                    model.clearVents(value);
                }
                if (!fragment.getSettingViewModel().isAnyEquipmentOn()
                        && Intrinsics.areEqual(fragment.getSettingViewModel().displayState.getValue(), Boolean.TRUE)) {
                    fragment.getSettingViewModel().heaterRearValue.setValue(Boolean.TRUE);
                    fragment.getSettingViewModel().dialogEvent.setValue(new Dialog.DialogData("DIALOG_ID_EQUIPMENT_ALL_OFF",
                            MessageId.E20063, Dialog.TAG.NOTIFICATION_DIALOG));
                }
                return;
            }
        }
    }
}
