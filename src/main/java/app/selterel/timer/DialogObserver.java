/*
 * Reacts to LiveData values for the reserve-schedule settings fragment. The caseId given at
 * construction picks one of three behaviours for every value. Case 0 reads the value as an H:mm
 * time string and opens a time picker on the fragment's child fragment manager. Case 1 ignores the
 * value and shows a confirmation dialog. Any other caseId maps a result-code string to an error
 * MessageId and posts it to the view model's dialogEvent.
 */
package app.selterel.timer;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_04_ReserveScheduleSetting.MU73_04_ReserveScheduleSettingFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;


import app.picker2.TimePickerDialogFragment;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;

public final class DialogObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 and 1 are the specific cases, and every other value takes
     * the error-mapping branch.
     */
    public final int caseId;
    public final MU73_04_ReserveScheduleSettingFragment fragment;

    public DialogObserver(MU73_04_ReserveScheduleSettingFragment mU73_04_ReserveScheduleSettingFragment, int i) {
        this.caseId = i;
        this.fragment = mU73_04_ReserveScheduleSettingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Dialog.TAG tag;
        String str;
        switch (this.caseId) {
            case 0:
                MU73_04_ReserveScheduleSettingFragment host = this.fragment;
                String it = (String) obj;
                OffsetDateTime initialValue;
                try {
                    // The chosen time is placed on today's date at a fixed +09:00 offset, with
                    // seconds and nanos set to zero.
                    ZoneOffset zone = ZoneOffset.of("+09:00");
                    LocalTime time;
                    try {
                        // H:mm takes one- or two-digit hours, so "7:05" gives 07:05 and "19:30"
                        // gives 19:30. An unparsable or null string throws here and falls back to
                        // the current local time.
                        time = LocalTime.parse(it, DateTimeFormatter.ofPattern("H:mm"));
                    } catch (Throwable e) {
                        time = LocalTime.now();
                    }
                    LocalDate today = LocalDate.now();
                    initialValue = OffsetDateTime.of(today.getYear(), today.getMonthValue(), today.getDayOfMonth(), time.getHour(), time.getMinute(), 0, 0, zone);
                } catch (Throwable e) {
                    initialValue = OffsetDateTime.now();
                }
                // The first factory argument is 2 here, while ScheduleCommandObserver's case 0
                // passes 1 to the same factory.
                TimePickerDialogFragment create = TimePickerDialogFragment.FACTORY.newInstance(2, initialValue.toZonedDateTime(), 5);
                FragmentManager childFragmentManager = host.getChildFragmentManager();
                create.show(childFragmentManager, "TimePicker");
                return;
            case 1:
                MU73_04_ReserveScheduleSettingFragment host2 = this.fragment;
                Dialog.Companion dialogHelper = Dialog.DialogFactory;
                FragmentManager childFragmentManager2 = host2.getChildFragmentManager();
                // The host's dialog-showing state goes into canShowDialog. When it returns false,
                // the value is dropped and nothing is shown.
                if (dialogHelper.canShowDialog(childFragmentManager2, Dialog.TAG.CONFIRMATION_DIALOG, host2.getDialogShowing())) {
                    Dialog createDialog = dialogHelper.createDialog(new Dialog.DialogData("confirmDialogSelterelTimerSetting", MessageId.C00049, Dialog.TAG.CONFIRMATION_DIALOG));
                    FragmentManager childFragmentManager3 = host2.getChildFragmentManager();
                    createDialog.show(childFragmentManager3, "CONFIRMATION_DIALOG");
                    return;
                }
                return;
            default:
                MU73_04_ReserveScheduleSettingFragment host3 = this.fragment;
                String str2 = (String) obj;
                MutableLiveData<Dialog.DialogData> liveData = host3.getReserveViewModel().dialogEvent;
                tag = Dialog.TAG.ERROR_DIALOG;
                // The null check comes first because a switch on a null String throws
                // NullPointerException.
                if (str2 != null) {
                    switch (str2) {
                        // Only three codes get a specific message: 211001 gives E10005, 211003
                        // gives E20029 and 211004 gives E20030.
                        case "211001":
                            str = "errorSelterel";
                            // postValue may be called from any thread, and the update reaches
                            // observers later on the main thread.
                            liveData.postValue(new Dialog.DialogData(str, MessageId.E10005, tag));
                            return;
                        case "211003":
                            str = "errorSelterel";
                            liveData.postValue(new Dialog.DialogData(str, MessageId.E20029, tag));
                            return;
                        case "211004":
                            str = "errorSelterel";
                            liveData.postValue(new Dialog.DialogData(str, MessageId.E20030, tag));
                            return;
                        default:
                            break;
                    }
                }
                // Reached for a null code and for any code not listed above. Every error uses the
                // same "errorSelterel" key and the ERROR_DIALOG tag.
                str = "errorSelterel";
                liveData.postValue(new Dialog.DialogData(str, MessageId.E10001, tag));
                return;
        }
    }
}
