/*
 * Observer whose handling is chosen by index. With index 0, a true value navigates to the setting
 * screen direction, carrying the mode type, the enable state and the current setting. With index
 * 1, a true value starts the send. A one-time reservation that lies in the past posts an error
 * dialog instead. Any other index logs an analytics pair and forwards it to the shared view model.
 */
package app.aircon;

import androidx.lifecycle.Observer;

import airconditioner2.AirConditionerSettingViewModel;
import airconditioner2.SaveAirConditionerSettingContinuation;

import app.base2.BaseFragment;
import kotlin.Pair;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_08_BraviBexReserveSetting.MU75_08_BraviBexReserveSettingFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import kotlinx.coroutines.BuildersKt;


import logging.AppLogger;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import kotlinx.coroutines.CoroutineStart;

public final class ReserveSendEventObserver implements Observer {

    // Selects which observed event this instance handles.
    public final int index;
    public final MU75_08_BraviBexReserveSettingFragment fragment;

    public ReserveSendEventObserver(MU75_08_BraviBexReserveSettingFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object stat) {
        switch (index) {
            case 0:
                {
                    MU75_08_BraviBexReserveSettingFragment fragment = this.fragment;
                    Boolean flag = (Boolean) stat;
                    // Unboxing the Boolean means a null value throws here instead of being
                    // ignored.
                    if (flag) {
                        // requireNonNull throws if the setting has not been loaded yet, so this
                        // navigation depends on settingEvent already holding a value.
                        fragment.getMainViewModel().navigateEvent.postValue(new ConfirmReserveToSettingDirections(fragment.getReserveState().modeType, fragment.getReserveState().enable, (AirConditionerSetting) Objects.requireNonNull(fragment.getAirConditionerViewModel().settingEvent.getValue())));
                    }
                    return;
                }
            case 1:
                {
                    MU75_08_BraviBexReserveSettingFragment fragment = this.fragment;
                    Boolean flag = (Boolean) stat;
                    if (flag) {
                        AppLogger.Logger logger = AppLogger.instance;
                        logger.log("onSendEvent start");
                        AirConditionerSetting setting = fragment.getAirConditionerViewModel().settingEvent.getValue();
                        // With no setting loaded, the send is skipped and only the start is
                        // logged.
                        if (setting != null) {
                            logger.log("onSendEvent " + setting.getRepeatDays().isEmpty());
                            // A one-time reservation whose date and time is not after now lies in the past.
                            boolean isPast;
                            // The stored fields are read as local time in the system zone and
                            // converted to UTC, then compared with the current UTC time cut to
                            // whole minutes. For example, at 10:30:45 a setting of 10:30 compares
                            // equal, and <= 0 counts it as past. A setting of 10:31 is not past.
                            // Reservations that repeat are never treated as past.
                            if (setting.getRepeatDays().isEmpty() && LocalDateTime.of(setting.year, setting.month, setting.day,
                                    setting.hour, setting.minute).atZone(org.threeten.bp.ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime()
                                    .compareTo(LocalDateTime.now(ZoneOffset.UTC).withSecond(0).withNano(0)) <= 0) {
                                isPast = true;
                            } else {
                                isPast = false;
                            }
                            logger.log("onSendEvent isPast " + isPast);
                            if (isPast) {
                                // The dialog id lets the dialog result be told apart from other
                                // error dialogs.
                                fragment.getMainViewModel().dialogEvent
                                        .postValue(new Dialog.DialogData("DIALOG_ID_RESERVE_PAST_DATETIME", MessageId.E50010,
                                        Dialog.TAG.ERROR_DIALOG));
                            } else {
                                AirConditionerSettingViewModel settingViewModel = fragment.getAirConditionerViewModel();
                                // The save is launched in the setting view model's scope, and
                                // the re-authentication before sending starts at once without
                                // waiting for the save to complete.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(settingViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveAirConditionerSettingContinuation(settingViewModel, null));
                                fragment.getSettingsViewModel().startBiometrics(fragment);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // Only BaseFragment members are needed to reach the shared view model.
                    BaseFragment baseFragment = this.fragment;
                    // The pair holds the event as its first element and the parameters as its
                    // second.
                    Pair pair = (Pair) stat;
                    AppLogger.instance.log("send analytics event : event=" + pair.getFirst() + ", param=" + pair.getSecond());
                    baseFragment.getSharedViewModel().analyticsEvent.postValue(pair);
                    return;
                }
        }
    }
}
