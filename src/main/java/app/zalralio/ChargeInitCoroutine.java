/*
 * Initialises the reservation-charge screen state in one coroutine step with no suspension points.
 * On a reserved view model it only reacts to the current start and departure button values.
 * Otherwise it reads the cached vehicle charge info and posts the button states, a navigate or
 * dialog event, the weekday, the picker time, the model year and the air-conditioner settings,
 * then marks the view model reserved. Every value reaches observers through postValue, and any
 * exception in the body ends in an error dialog instead.
 */
package app.zalralio;

import android.content.Context;


import app.cache.VehicleInformationCache;
import app.cache.VehicleInformationResponseCache;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.ChargeInfo;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import org.threeten.bp.format.DateTimeFormatter;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.ZoneId;
import androidx.lifecycle.MutableLiveData;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ZalraLio.MU76_04_ZalraLioViewModel$callInit$1", f = "MU76_04_ZalraLioViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChargeInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Passed to setContext on the view model before any other work in invokeSuspend.
    public final Context context;
    public final ReservationChargeViewModel viewModel;

    // Arity 2 matches Function2, and the continuation is handed to SuspendLambda unchanged.
    public ChargeInitCoroutine(ReservationChargeViewModel reservationChargeViewModel, Context context, Continuation<? super ChargeInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = reservationChargeViewModel;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance carrying the same view model and context, and ignores the first
        // argument.
        return (Continuation<Unit>) (Continuation) new ChargeInitCoroutine(this.viewModel, this.context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs a new instance at once with Unit as the resume value, so each invocation starts
        // from a clean state.
        return new ChargeInitCoroutine(this.viewModel, this.context, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChargeInfo chargeInfo;
        ChargeInfo chargeInfo2;
        ChargeInfo chargeInfo3;
        ChargeInfo chargeInfo4;
        MutableLiveData liveDataObserverBinding;
        ChargeInfo chargeInfo5;
        // Rethrows if the coroutine was resumed with a failure result, before any view model state
        // is touched.
        ResultKt.throwOnFailure(obj);
        try {
            ReservationChargeViewModel reservationChargeViewModel = this.viewModel;
            reservationChargeViewModel.setContext(this.context);
            Integer num = null;
            // A reserved view model skips the cache and picks between two events from the current
            // button values. Start true with departure false posts the navigate event, and
            // departure true with start false posts the dialog event. Any other pair, including
            // null values, returns with nothing posted, and this path never calls setReserved.
            if (reservationChargeViewModel.isReserved()) {
                MutableLiveData liveDataObserverBinding2 = reservationChargeViewModel.getStartButtonEnabled();
                Boolean bool = Boolean.TRUE;
                if (Intrinsics.areEqual(liveDataObserverBinding2.getValue(), bool) && Intrinsics.areEqual(this.viewModel.getDepartureButtonEnabled().getValue(), Boolean.FALSE)) {
                    liveDataObserverBinding = this.viewModel.getNavigateEvent6();
                } else {
                    if (!Intrinsics.areEqual(this.viewModel.getDepartureButtonEnabled().getValue(), bool) || !Intrinsics.areEqual(this.viewModel.getStartButtonEnabled().getValue(), Boolean.FALSE)) {
                        return Unit.INSTANCE;
                    }
                    liveDataObserverBinding = this.viewModel.getDialogEvent10();
                }
                liveDataObserverBinding.postValue(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            // With no cache the whole block is skipped and the method goes straight to
            // setReserved(true).
            VehicleInformationResponseCache vehicleInfoCache = reservationChargeViewModel.repository.getVehicleInfoCache();
            if (vehicleInfoCache != null) {
                ReservationChargeViewModel reservationChargeViewModel2 = this.viewModel;
                VehicleInformationCache vehicleInfoCache2 = vehicleInfoCache.vehicleInfo;
                // Each read of charge info repeats this null walk, so a missing vehicleInfo or
                // chargeInfo gives null fields rather than an exception.
                if (vehicleInfoCache2 == null || (chargeInfo5 = vehicleInfoCache2.chargeInfo) == null) {
                    chargeInfo5 = null;
                }
                // The result fixes the button pair and the event posted after it. Valid gives
                // start off, departure on and the dialog event; otherwise it gives start on,
                // departure off and the navigate event.
                if (reservationChargeViewModel2.isTimeModeValid(chargeInfo5 != null ? chargeInfo5.getChargeType() : null)) {
                    reservationChargeViewModel.getStartButtonEnabled().postValue(Boolean.FALSE);
                    reservationChargeViewModel.getDepartureButtonEnabled().postValue(Boolean.TRUE);
                    liveDataObserverBinding = reservationChargeViewModel.getDialogEvent10();
                } else {
                    reservationChargeViewModel.getStartButtonEnabled().postValue(Boolean.TRUE);
                    reservationChargeViewModel.getDepartureButtonEnabled().postValue(Boolean.FALSE);
                    liveDataObserverBinding = reservationChargeViewModel.getNavigateEvent6();
                }
                liveDataObserverBinding.postValue(Unit.INSTANCE);
                ReservationChargeViewModel reservationChargeViewModel3 = this.viewModel;
                MutableLiveData<String> liveDataObserverBinding3 = reservationChargeViewModel3.getWeek();
                VehicleInformationCache vehicleInfoCache3 = vehicleInfoCache.vehicleInfo;
                if (vehicleInfoCache3 == null || (chargeInfo4 = vehicleInfoCache3.chargeInfo) == null) {
                    chargeInfo4 = null;
                }
                // numberToWeekday receives null when charge info is absent.
                liveDataObserverBinding3.postValue(reservationChargeViewModel3.numberToWeekday(chargeInfo4 != null ? chargeInfo4.getChargeWeek() : null));
                MutableLiveData<String> liveDataObserverBinding4 = reservationChargeViewModel.getPickerSelected();
                VehicleInformationCache vehicleInfoCache4 = vehicleInfoCache.vehicleInfo;
                if (vehicleInfoCache4 == null || (chargeInfo3 = vehicleInfoCache4.chargeInfo) == null) {
                    chargeInfo3 = null;
                }
                Integer chargeType = chargeInfo3 != null ? chargeInfo3.getChargeType() : null;
                VehicleInformationCache vehicleInfoCache5 = vehicleInfoCache.vehicleInfo;
                if (vehicleInfoCache5 == null || (chargeInfo2 = vehicleInfoCache5.chargeInfo) == null) {
                    chargeInfo2 = null;
                }
                String chargeStartTime = chargeInfo2 != null ? chargeInfo2.getChargeStartTime() : null;
                VehicleInformationCache vehicleInfoCache6 = vehicleInfoCache.vehicleInfo;
                if (vehicleInfoCache6 == null || (chargeInfo = vehicleInfoCache6.chargeInfo) == null) {
                    chargeInfo = null;
                }
                String chargeEndTime = chargeInfo != null ? chargeInfo.getChargeEndTime() : null;
                // The catch covers zone lookup and formatting, falling back to "00:00". For
                // example, chargeType 2 with end time "18:30" posts "18:30", while a null
                // chargeType posts the current time, such as "07:05".
                try {
                    DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("HH:mm");
                    // The current time is read before the type check, so it is computed even when
                    // type 1 keeps the cached start time.
                    ZonedDateTime dateTimeConverterNow = ZonedDateTime.now(ZoneId.of("JST", ZoneId.SHORT_IDS));
                    // Type 1 keeps its start time; types 2 and 3 show the end time, any other the current JST time.
                    if (chargeType == null || chargeType.intValue() != 1) {
                        boolean useEndTime = true;
                        if ((chargeType == null || chargeType.intValue() != 3) && (chargeType == null || chargeType.intValue() != 2)) {
                            useEndTime = false;
                        }
                        chargeStartTime = useEndTime ? chargeEndTime : ofPattern.format(dateTimeConverterNow);
                    }
                } catch (Exception e) {
                    chargeStartTime = "00:00";
                }
                liveDataObserverBinding4.postValue(chargeStartTime);
                ReservationChargeViewModel reservationChargeViewModel4 = this.viewModel;
                // The repository's model year is posted even when null, and the air-conditioner
                // section is considered only for a non-null year that isModelYear19 accepts.
                String dcmModelYear = reservationChargeViewModel4.repository.getDcmModelYear();
                reservationChargeViewModel4.getDcmModelYear().postValue(dcmModelYear);
                if (dcmModelYear != null && this.viewModel.isModelYear19(dcmModelYear)) {
                    ReservationChargeViewModel reservationChargeViewModel5 = this.viewModel;
                    VehicleInformationCache vehicleInfoCache7 = vehicleInfoCache.vehicleInfo;
                    if (vehicleInfoCache7 == null || (chargeInfo = vehicleInfoCache7.chargeInfo) == null) {
                        chargeInfo = null;
                    }
                    // Reuses chargeInfo, read again from the cache. The layout is shown only when
                    // this second isTimeModeValid check also passes, and it is never hidden here.
                    if (reservationChargeViewModel5.isTimeModeValid(chargeInfo != null ? chargeInfo.getChargeType() : null)) {
                        reservationChargeViewModel5.getAirConditionerLayoutVisible().postValue(Boolean.TRUE);
                        MutableLiveData<Boolean> liveDataObserverBinding5 = reservationChargeViewModel5.getAirConditionerButtonChecked();
                        VehicleInformationCache vehicleInfoCache8 = vehicleInfoCache.vehicleInfo;
                        if (vehicleInfoCache8 != null && (chargeInfo4 = vehicleInfoCache8.chargeInfo) != null) {
                            num = chargeInfo4.getChargeType();
                        }
                        // num is still null unless charge info exists, so the switch is checked
                        // only for charge type 3. Types 1, 2, null and any other value post false.
                        liveDataObserverBinding5.postValue(Boolean.valueOf(num != null && num.intValue() == 3));
                    }
                }
            }
            // Reached only when the view model was not reserved, whether or not a cache existed;
            // an exception before this line leaves the flag unset.
            this.viewModel.setReserved(true);
            return Unit.INSTANCE;
        } catch (Exception e2) {
            // Any exception from the steps above, including one from the view model or repository,
            // lands here. The error dialog data is posted, and the coroutine still completes
            // normally with Unit.
            MessageId messageId = MessageId.E50001;
            this.viewModel.dialogEvent.postValue(new Dialog.DialogData("INTERNAL_ERROR", messageId, Dialog.TAG.ERROR_DIALOG));
            return Unit.INSTANCE;
        }
    }
}
