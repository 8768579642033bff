/*
 * Shared base for charge-screen view models: it maps remote-charging API IDs and charging result
 * codes to user-facing MessageId values, and converts schedule timestamps between strings and
 * ZonedDateTime. It also sets the global brand state from the current car on the main thread.
 * Subclasses use dataRepository both for their own calls and through initBrand.
 */
package charge;


import app.di.BrandResources;

import app.base2.BaseViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.BuildersKt;

import app.data.CurrentSelectedCar;

import logging.AppLogger;

import app.memory.UiHelper;

import kotlin.ResultKt;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC452_ResponseGetEConnect18DataDownloadResRemoteControlInfo;
import jp.co.melneren.mytoyotaplus.util.MessageId;

import org.threeten.bp.format.DateTimeFormatter;
import androidx.lifecycle.SavedStateHandle;
import kotlinx.coroutines.CoroutineStart;

public abstract class ChargeViewModelBase
        extends BaseViewModel {

    /**
     * Repository handed in by the subclass; initBrand reads the current selected car from it.
     */
    public final DataRepository dataRepository;

    public ChargeViewModelBase(DataRepository dataRepository, SavedStateHandle state) {
        super(state);
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(state, "state");

        this.dataRepository = dataRepository;
    }

    /**
     * Builds three per-API message candidates (common, other, timer-duplicate) and then picks one
     * by result code. Any API ID other than the three BF029 names gets E10001 for every code,
     * because the other two tables fall back to commonError.
     */
    public final MessageId getErrorMessageByResRemoteControlInfoResult(String api, FUNC452_ResponseGetEConnect18DataDownloadResRemoteControlInfo.ResultCharging errCode) {
        Intrinsics.checkNotNullParameter(api, "apiId");

        AppLogger.Logger logger = AppLogger.ErrorLogger;
        logger.debug("getErrorMessageByResRemoteControlInfoResult start " + api + " " + errCode);

        // Each table compares the hash first and then confirms with equals, so a colliding but
        // different string still falls through to the fallback. api must be non-null, since
        // hashCode is called on it.
        final int common1 = api.hashCode();
        final MessageId commonError = common1 != -138479654 ? common1 != 841218641 ? common1 != 1071446336 ? MessageId.E10001 :
                (api.equals("BF029_STOP_SUPPLY") ? MessageId.E20015 : MessageId.E10001) :
                (api.equals("BF029_NEXT_CHARGE_RESERVE") ? MessageId.E20019 : MessageId.E10001) :
                (api.equals("BF029_START_CHARGING") ? MessageId.E20011 : MessageId.E10001);

        final int otherError1 = api.hashCode();
        final MessageId otherError = otherError1 != -138479654 ? otherError1 != 841218641 ? otherError1 != 1071446336 ? commonError :
                (api.equals("BF029_STOP_SUPPLY") ? MessageId.E20017 : commonError) :
                (api.equals("BF029_NEXT_CHARGE_RESERVE") ? MessageId.E20021 : commonError) :
                (api.equals("BF029_START_CHARGING") ? MessageId.E20013 : commonError);

        final int otherError2 = api.hashCode();
        final MessageId timerDuplicate = otherError2 != -138479654 ? otherError2 != 841218641 ? otherError2 != 1071446336 ? commonError :
                (api.equals("BF029_STOP_SUPPLY") ? MessageId.E20018 : commonError) :
                (api.equals("BF029_NEXT_CHARGE_RESERVE") ? MessageId.E20022 : commonError) :
                (api.equals("BF029_START_CHARGING") ? MessageId.E20012 : commonError);

        // With no result code, the API's common message is used; for example, BF029_STOP_SUPPLY
        // gives E20015.
        if (errCode == null) return commonError;

        return switch (errCode) {
            // D0 uses the specific message for start and stop but the common one for reservations;
            // for example, BF029_START_CHARGING gives E20013 and BF029_NEXT_CHARGE_RESERVE gives
            // E20019.
            case ResultChargingD0 -> {
                if (api.equals("BF029_NEXT_CHARGE_RESERVE")) yield commonError;
                yield otherError;
            }

            // D3 mirrors D0: only reservations get the specific message (E20021), while start and
            // stop get their common one.
            case ResultChargingD3 -> {
                if (api.equals("BF029_NEXT_CHARGE_RESERVE")) yield otherError;
                yield commonError;
            }

            // Both FE and FD share the third table; for example, BF029_START_CHARGING gives
            // E20012.
            case ResultChargingFE, ResultChargingFD -> timerDuplicate;
            default -> commonError;
        };
    }

    /**
     * Returns null instead of throwing when the text does not match the pattern or cannot be
     * resolved.
     */
    public final ZonedDateTime parseZonedDateTime(String dateTime, ZoneId timeZone) {
        ZonedDateTime scheduleDateTime = null;
        try {
            // The text has no offset, so the formatter's UTC zone supplies one, and the fields are
            // always read as a UTC instant.
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy MM dd 'T'HH:mm:ss").withZone(ZoneId.of("UTC"));
            scheduleDateTime = dtf.parse(dateTime, ZonedDateTime.FROM);
            // Converts to the caller's zone while keeping the same instant; for example, 09:30 UTC
            // with a +09:00 zone becomes 18:30. A null zone leaves the value in UTC.
            if (timeZone != null) {
                scheduleDateTime = scheduleDateTime.withZoneSameInstant(timeZone);
            }
        } catch (Exception e) {
            AppLogger.ErrorLogger.error("formatterStringToZonedDateTime " + e + " " + dateTime);
            scheduleDateTime = null;
        }

        return scheduleDateTime;
    }

    /**
     * Writes the value's own wall-clock fields in its own zone, with no conversion back to UTC and
     * no offset written. Passing the result to parseZonedDateTime reads those fields as UTC. Any
     * formatting failure is logged and yields null.
     */
    public final String formatZonedDateTime(ZonedDateTime dateTime) {
        String scheduleDateTime = null;
        try {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy MM dd 'T'HH:mm:ss");
            scheduleDateTime = dtf.format(dateTime);
        } catch (Exception e) {
            AppLogger.ErrorLogger.error("formatterZonedDateTimeToString " + e + " " + dateTime);
        }
        return scheduleDateTime;
    }

    /**
     * Returns the launched Job, so callers can wait for or cancel the brand update.
     */
    public final Job initBrand() {
        @DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.MD76_ChargeCommon18PhvViewModel$initBrand$1", f = "MD76_ChargeCommon18PhvViewModel.kt", l = {}, m = "invokeSuspend")
        final class InitBrandBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                try {
                    // Both a missing car and any exception from the repository or brand lookup
                    // clear the brand state to null rather than leaving an older brand in place.
                    CurrentSelectedCar car = dataRepository.getCurrentSelectedCar();
                    if (car == null) {
                        BrandResources.companion.setBrandState(null);
                    } else {
                        BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(car.serviceName));
                    }
                } catch (Throwable ignored) {
                    BrandResources.companion.setBrandState(null);
                }

                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                Continuation continuation = (Continuation) obj2;
                InitBrandBlock block = new InitBrandBlock(continuation);
                Unit unit = Unit.INSTANCE;
                block.invokeSuspend(unit);
                return unit;
            }

            public InitBrandBlock(Continuation<? super InitBrandBlock> continuation) {
                super(2, (Continuation) continuation);
            }

            // Used by the coroutine launcher to get a new instance bound to its continuation.
            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new InitBrandBlock((Continuation) continuation);
            }
        }
        // Runs on the main dispatcher inside the view model's scope, so the work ends with the
        // view model.
        return BuildersKt.launch(UiHelper.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new InitBrandBlock(null));
    }


}
