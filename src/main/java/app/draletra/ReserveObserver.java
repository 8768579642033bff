/*
 * Handles two event streams for the charge-reservation fragment, with the stream chosen by type.
 * Type 0 applies a weekday choice to the current edit data in place and re-emits it. Any other
 * type opens a time picker preset to the requested hour and minute. Invalid weekday results are
 * only logged.
 */
package app.draletra;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ChargeReserve18Phv.MU76_04_ChargeReserve18PhvData;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ChargeReserve18Phv.MU76_04_ChargeReserve18PhvFragment;

import logging.AppLogger;

import app.picker2.TimePickerDialogFragment;

import kotlin.reflect.KProperty;

public final class ReserveObserver implements Observer {

    // 0: selected week result, otherwise: reserve time edit request
    public final int type;
    public final MU76_04_ChargeReserve18PhvFragment fragment;

    public ReserveObserver(MU76_04_ChargeReserve18PhvFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                MU76_04_ChargeReserve18PhvFragment reserveFragment = this.fragment;
                Serializable serializable = (Serializable) obj;
                Intrinsics.checkNotNullParameter(reserveFragment, "this$0");
                // Only Integer results count; null or any other type goes to the warning branch.
                if (serializable instanceof Integer) {
                    MU76_04_ChargeReserve18PhvData value = reserveFragment.getChargeReserveViewModel().getEditData().getValue();
                    // With no edit data yet, the weekday choice is dropped without a log.
                    if (value != null) {
                        Intrinsics.checkNotNullExpressionValue(serializable, "value");
                        value.setWeekParam((Integer) serializable);
                        // The object was changed in place, so setting the same instance again is
                        // what notifies editData observers.
                        reserveFragment.getChargeReserveViewModel().getEditData().setValue(value);
                    }
                } else {
                    AppLogger.errorLogger.warn("weekParam 不正 :" + serializable);
                }
                return;
            }
            default: {
                Fragment hostFragment = this.fragment;
                // The cast assumes this stream only carries LocalTime; any other type throws
                // ClassCastException.
                LocalTime timeOfDay = (LocalTime) obj;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                AppLogger.errorLogger.log("observe setReserveTimeEvent " + timeOfDay);
                // The date and wall-clock time come from the device's default zone and are read as
                // Tokyo local time. Only the hour and minute are replaced and seconds are cleared;
                // e.g. 07:30 yields today's date at 07:30:00 in Tokyo.
                TimePickerDialogFragment.FACTORY.newInstance(7604181, ZonedDateTime.ofLocal(LocalDateTime.now(), ZoneId.of("Asia/Tokyo"), null).withHour(timeOfDay.getHour()).withMinute(timeOfDay.getMinute()).withSecond(0), 5).show(hostFragment.getChildFragmentManager(), "NextZalraLioTimePicker");
                return;
            }
        }
    }
}
