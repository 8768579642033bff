/*
 * Observer whose job depends on index. With index 0 it takes a Boolean request to open a picker.
 * It opens a date-and-time picker when the current setting has an empty repeat-day list, and a
 * time-only picker otherwise. With any other index it takes a re-authentication result string. On
 * "success" it launches the send of the reserve setting on the IO dispatcher. On "fail" it posts
 * an error dialog and resets reauthResult. Each branch reads the fragment's view models when the
 * event arrives, not when the observer is built.
 */
package app.aircon;

import androidx.lifecycle.Observer;

import kotlinx.coroutines.Dispatchers;
import app.picker2.DateTimePickerDialog;
import app.picker2.TimePickerDialogFragment;
import androidx.lifecycle.ViewModelKt;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_08_BraviBexReserveSetting.MU75_08_BraviBexReserveSettingFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlinx.coroutines.BuildersKt;

import logging.AppLogger;
import kotlinx.coroutines.CoroutineStart;

public final class ReserveDialogObserver implements Observer {

    // Selects which observed event this instance handles.
    public final int index;
    public final MU75_08_BraviBexReserveSettingFragment fragment;

    public ReserveDialogObserver(MU75_08_BraviBexReserveSettingFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object stat) {
        switch (index) {
            case 0:
                {
                    MU75_08_BraviBexReserveSettingFragment fragment = this.fragment;
                    // For index 0 the value must be a Boolean; a null value passes the cast but
                    // throws at booleanValue below.
                    Boolean flag = (Boolean) stat;
                    AirConditionerSetting value = fragment.getAirConditionerViewModel().settingEvent.getValue();
                    // True when the setting has no repeat days, i.e. a one-time reservation.
                    boolean isRepeat = (value != null && value.getRepeatDays() != null && value.getRepeatDays().size() == 0);
                    boolean needBrand = flag.booleanValue();
                    // A null setting or a null repeat-day list makes isRepeat false, so the time
                    // picker is chosen; for example, a list of two days gives size 2 and also
                    // opens the time picker.
                    if (isRepeat) {
                        AppLogger.instance.log("showDateTimePickerCallEvent " + needBrand);
                        // The request is logged whether or not it is true, but only true opens a
                        // dialog.
                        if (needBrand) {
                            // Built from the fragment's current reserve info, with the present
                            // time passed as the starting point; both pickers are shown on the
                            // child fragment manager under the same tag.
                            DateTimePickerDialog.Companion.newInstance(1, fragment.buildReserveInfo().getValue(), 1, org.threeten.bp.ZonedDateTime.now(), 120L).show(fragment.getChildFragmentManager(), "PICKER_DIALOG");
                        }
                    } else {
                        AppLogger.instance.log("timePickerCallEvent " + needBrand);
                        if (needBrand) {
                            TimePickerDialogFragment.FACTORY.newInstance(2, fragment.buildReserveInfo().getValue(), 1).show(fragment.getChildFragmentManager(), "PICKER_DIALOG");
                        }
                    }
                    return;
                }
            default:
                {
                    MU75_08_BraviBexReserveSettingFragment fragment = this.fragment;
                    // For other indexes the value must be a String; any other value, including
                    // null, is only logged, because it matches neither comparison below.
                    String result = (String) stat;
                    AppLogger.instance.log("\u518d\u8a8d\u8a3c\u7d50\u679c\uff1a" + result);
                    if ("success".equals(result)) {
                        AirConditionerSetting setting = fragment.getAirConditionerViewModel().settingEvent.getValue();
                        AirConditionerEnable enable = fragment.getAirConditionerViewModel().enableEvent.getValue();
                        // The send needs both the setting and the enable state; if either is
                        // missing, a successful re-authentication does nothing more.
                        if (setting != null && enable != null) {
                            AirConditionerReservationViewModel viewModel = fragment.getMainViewModel();
                            // Launched in the main view model's scope, so the send is cancelled
                            // together with that scope, and it runs on the IO dispatcher.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SendReserveSettingCoroutine(viewModel, setting, enable, null));
                        }
                    } else if ("fail".equals(result)) {
                        MessageId id = MessageId.C00004;
                        fragment.getMainViewModel().dialogEvent.postValue(new Dialog.DialogData("error", id, Dialog.TAG.ERROR_DIALOG));
                        // Posting null clears the stored result; a null delivered to this branch
                        // matches neither string, so it opens no second dialog.
                        fragment.getMainViewModel().reauthResult.postValue(null);
                    }
                    return;
                }
        }
    }
}
