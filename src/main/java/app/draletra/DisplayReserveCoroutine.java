/*
 * Builds the charge-reservation edit state from stored charge info and posts it to the view
 * model's editData LiveData. A run reads the repository once, picks a time of day and a weekday,
 * each with a fallback, and packs them with the setting code and that code's index into one data
 * object. It logs start and end markers around the work. Any Exception in that work is logged and
 * swallowed, so observers keep whatever value they last had.
 */
package app.draletra;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import org.threeten.bp.LocalTime;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ChargeReserve18Phv.MU76_04_ChargeReserve18PhvData;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA580_Econnect18GetVehicleDataResChargeInfo2;

import kotlin.Unit;

import logging.AppLogger;

import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ChargeReserve18Phv.MU76_04_ChargeReserve18PhvViewModel$display$1", f = "MU76_04_ChargeReserve18PhvViewModel.kt", l = {}, m = "invokeSuspend")
public final class DisplayReserveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Supplies the repository, the chargeSettingIndex lookup and the editData LiveData; every copy
    // made by create or invoke shares the same instance.
    public final ZalraLioViewModel viewModel;

    public DisplayReserveCoroutine(ZalraLioViewModel viewModel, Continuation<? super DisplayReserveCoroutine> continuation) {
        // Arity 2 matches the Function2 shape; the first argument of create and invoke is ignored.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DisplayReserveCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh instance bound to the caller's continuation and drives
        // invokeSuspend straight through with Unit, since the body never suspends.
        DisplayReserveCoroutine coroutine = new DisplayReserveCoroutine(this.viewModel, (Continuation) obj2);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            try {
                AppLogger.errorLogger.log("display start");
                DATA580_Econnect18GetVehicleDataResChargeInfo2 chargeInfo = this.viewModel.dataRepository.getChargeInfo();
                DATA580_Econnect18GetVehicleDataResChargeInfo2.ChargeSettingType chargeSettingType = chargeInfo == null ? null : chargeInfo.getChargeSettingTypeEnum();
                // A missing chargeInfo or setting type maps to -1, which falls through to midnight
                // below.
                int ordinal = chargeSettingType == null ? -1 : chargeSettingType.ordinal();
                // Enum position 1 takes the start time, 2 or 3 the finish time, anything else
                // null; e.g. a null setting type gives -1, then null, then 00:00. A non-null
                // setting type implies chargeInfo is non-null, so these dereferences hold.
                LocalTime timeOfDay = ordinal != 1 ? (ordinal == 2 || ordinal == 3) ? chargeInfo.fromTimeDecimalToLocalTime(chargeInfo.getChargeFinishTime()) : null : chargeInfo.fromTimeDecimalToLocalTime(chargeInfo.getChargeStartTime());
                if (timeOfDay == null) {
                    timeOfDay = LocalTime.of(0, 0);
                    Intrinsics.checkNotNullExpressionValue(timeOfDay, "of(0,0)");
                }
                DATA580_Econnect18GetVehicleDataResChargeInfo2.ChargeWeekdaySelect chargeWeekdaySelect = chargeInfo == null ? null : chargeInfo.getChargeWeekdaySelectEnum();
                // Null or Indefinite weekdays fall back to Sunday, so getCode below always has a
                // value.
                if (chargeWeekdaySelect == null || chargeWeekdaySelect == DATA580_Econnect18GetVehicleDataResChargeInfo2.ChargeWeekdaySelect.Indefinite) {
                    AppLogger.errorLogger.warn("display week error: " + chargeWeekdaySelect);
                    chargeWeekdaySelect = DATA580_Econnect18GetVehicleDataResChargeInfo2.ChargeWeekdaySelect.Sunday;
                }
                // The last flag is true only for ChargingAndPreAirConEndTimeSetting; the setting
                // code is passed both raw and through chargeSettingIndex.
                MU76_04_ChargeReserve18PhvData reserveData = new MU76_04_ChargeReserve18PhvData(chargeSettingType == null ? null : Integer.valueOf(chargeSettingType.getCode()), Integer.valueOf(this.viewModel.chargeSettingIndex(chargeSettingType == null ? null : Integer.valueOf(chargeSettingType.getCode()))), timeOfDay, Integer.valueOf(chargeWeekdaySelect.getCode()), chargeSettingType == DATA580_Econnect18GetVehicleDataResChargeInfo2.ChargeSettingType.ChargingAndPreAirConEndTimeSetting);
                // postValue hands the value over to the main thread, so this also works when run
                // off the main thread.
                this.viewModel.getEditData().postValue(reserveData);
            } catch (Exception e) {
                AppLogger.errorLogger.error(e);
            }
        } catch (Throwable th) {
            // Reached only for throwables that are not Exceptions; the end marker is logged before
            // rethrowing, so every exit logs it once.
            AppLogger.errorLogger.log("display end");
            throw th;
        }
        AppLogger.errorLogger.log("display end");
        return Unit.INSTANCE;
    }
}
