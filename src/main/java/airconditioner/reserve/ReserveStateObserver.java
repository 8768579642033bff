/*
 * Observes LiveData for the reservation screen's view state, with eventId choosing the handler. A
 * true on event 0 hides the read-next control in the description view model, a true on event 1
 * starts AddButtonCoroutine on the IO dispatcher, event 2 redraws the row for the changed setting,
 * and any other id logs a Pair and forwards it to the base view model's analyticsEvent.
 */
package airconditioner.reserve;

import androidx.lifecycle.Observer;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_06_AirConditionerReserve.MU75_06_AirConditionerReserveFragment;

import kotlin.Pair;
import app.base2.BaseFragment;

import kotlin.jvm.internal.Intrinsics;


import logging.AppLogger;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;


/**
 * Viewの状態を更新するしたり、いくつかの処理を行う
 */
public final class ReserveStateObserver implements Observer  {
    /**
     * Events 0 and 1 expect a non-null Boolean, 2 an AirConditionerSetting, and any other value a
     * Pair. A null value fails the null check or the field access.
     */
    public final int eventId;
    public final MU75_06_AirConditionerReserveFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.eventId) {
            case 0: {
                MU75_06_AirConditionerReserveFragment fragment = this.fragment;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "bool");
                // Only true (read next tapped) hides the read-next control; false leaves it unchanged.
                if (bool) {
                    fragment.getDescriptionViewModel().readNextVisible.setValue(false);
                }
                return;
            }
            case 1: {
                MU75_06_AirConditionerReserveFragment fragment2 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool2, "stat");
                if (bool2) {
                    // GlobalScope ties the coroutine to no lifecycle, so it can still run after
                    // the fragment is gone; a false value does nothing.
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddButtonCoroutine(fragment2, null));
                    return;
                }
                return;
            }
            case 2: {
                MU75_06_AirConditionerReserveFragment fragment3 = this.fragment;
                AirConditionerSetting airConditionerSetting = (AirConditionerSetting) obj;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                SettingListAdapter adapter = fragment3.getReservationViewModel().getReservationAdapterEvent();
                Intrinsics.checkNotNullExpressionValue(airConditionerSetting, "it");
                // updateListItem finds the row with settingList.indexOf, so the setting must equal
                // an element already in the list; otherwise the index is -1 and set throws.
                adapter.updateListItem(airConditionerSetting);
                return;
            }
            default: {
                // Only getBaseViewModel is needed here, so the fragment is used through its
                // BaseFragment type.
                BaseFragment fragment4 = this.fragment;
                Pair pair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                AppLogger.ErrorLogger.log("send analytics event : event=" + pair2.getFirst() + ", param=" + pair2.getSecond());
                // The Pair is forwarded unchanged, so its first and second values reach
                // analyticsEvent exactly as logged.
                fragment4.getBaseViewModel().analyticsEvent.setValue(pair2);
                return;
            }
        }
    }

    public ReserveStateObserver(MU75_06_AirConditionerReserveFragment fragment, int event) {
        this.eventId = event;
        this.fragment = fragment;
    }


}
