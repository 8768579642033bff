/*
 * Observer whose handling is chosen by index. With index 0, a true value navigates to the snooze
 * setting action, carrying the mode type, the enable state and the current setting. With index 1,
 * a true value first sets transitionEvent to false and then navigates to the completion action,
 * carrying only the mode type and enable state. Any other index logs an analytics pair and
 * forwards it to the shared view model.
 */
package app.aircon;

import androidx.lifecycle.Observer;

import app.base2.BaseFragment;
import kotlin.Pair;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_08_BraviBexReserveSetting.MU75_08_BraviBexReserveSettingFragment;

import logging.AppLogger;

public final class ReserveSettingObserver implements Observer {

    // Selects which observed event this instance handles.
    public final int index;
    public final MU75_08_BraviBexReserveSettingFragment fragment;

    public ReserveSettingObserver(MU75_08_BraviBexReserveSettingFragment fragment, int index) {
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
                    if (flag) {
                        // requireNonNull throws if no setting has been loaded yet.
                        fragment.getMainViewModel().navigateEvent.postValue(new ConfirmationToReserveSnoozeSettingAction(fragment.getReserveState().modeType, fragment.getReserveState().enable, (AirConditionerSetting) Objects.requireNonNull(fragment.getAirConditionerViewModel().settingEvent.getValue())));
                    }
                    return;
                }
            case 1:
                {
                    MU75_08_BraviBexReserveSettingFragment fragment = this.fragment;
                    Boolean flag = (Boolean) stat;
                    if (flag) {
                        // setValue updates at once on the calling thread, while the navigation
                        // below is posted and delivered later. So transitionEvent is already false
                        // when the navigation arrives, and this call must run on the main thread.
                        fragment.getMainViewModel().transitionEvent.setValue(Boolean.FALSE);
                        fragment.getMainViewModel().navigateEvent.postValue(new ConfirmationToCompletionReservedAction(fragment.getReserveState().modeType, fragment.getReserveState().enable));
                    }
                    return;
                }
            default:
                {
                    BaseFragment baseFragment = this.fragment;
                    // The pair's first element is the event and its second the parameters; a value
                    // of another type fails this cast.
                    Pair pair = (Pair) stat;
                    AppLogger.instance.log("send analytics event : event=" + pair.getFirst() + ", param=" + pair.getSecond());
                    baseFragment.getSharedViewModel().analyticsEvent.postValue(pair);
                    return;
                }
        }
    }
}
