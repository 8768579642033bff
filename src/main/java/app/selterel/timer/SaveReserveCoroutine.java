/*
 * Checks the reserve settings held in the view model and reports the result through LiveData
 * events. It reads reserveFlag, reserveStartTimer and reserveEndTimer. It posts Unit to
 * navigateEvent3 when the reserve is disabled or passes the checks. It posts a MessageId to
 * messageIdEvent when the start and end strings are equal or isReserveOverlapped returns true.
 * Errors thrown after both timers are read are logged, not rethrown.
 */
package app.selterel.timer;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import jp.co.melneren.mytoyotaplus.util.MessageId;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import logging.AppLogger;

import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_04_ReserveScheduleSetting.MU73_04_ReserveScheduleSettingViewModel$requestSaveReserve$1", f = "MU73_04_ReserveScheduleSettingViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveReserveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured when ScheduleCommandObserver launches the coroutine, and passed unchanged to
    // isReserveOverlapped.
    public final String $reserveNo;
    public final String $repetitionParam;
    public final ReserveScheduleViewModel viewModel;

    public SaveReserveCoroutine(ReserveScheduleViewModel reserveScheduleViewModel, String str, String str2, Continuation<? super SaveReserveCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = reserveScheduleViewModel;
        this.$reserveNo = str;
        this.$repetitionParam = str2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SaveReserveCoroutine(this.viewModel, this.$reserveNo, this.$repetitionParam, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        SaveReserveCoroutine coroutine = new SaveReserveCoroutine(this.viewModel, this.$reserveNo, this.$repetitionParam, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A null reserveFlag and a false one both count as disabled.
        boolean enableReserve = Objects.equals(this.viewModel.reserveFlag.getValue(), Boolean.TRUE);
        String startTime = this.viewModel.reserveStartTimer.getValue();
        // Both timers must hold a value. A null one throws NullPointerException outside the try
        // block, so the failure is not logged here.
        Objects.requireNonNull(startTime);
        String endTime = this.viewModel.reserveEndTimer.getValue();
        Objects.requireNonNull(endTime);
        try {
            MutableLiveData liveData;
            Object value;
            // A disabled reserve skips every time check and goes straight to navigateEvent3.
            if (!enableReserve) {
                liveData = this.viewModel.navigateEvent3;
                value = Unit.INSTANCE;
            } else if (Objects.equals(startTime, endTime)) {
                liveData = this.viewModel.messageIdEvent;
                value = MessageId.E20043;
            } else {
                ReserveScheduleViewModel model = this.viewModel;
                String str = this.$reserveNo;
                String str2 = this.$repetitionParam;
                LocalTime start;
                try {
                    // An unparsable time falls back to the current time, so the overlap check
                    // still runs rather than failing.
                    start = LocalTime.parse(startTime, DateTimeFormatter.ofPattern("H:mm"));
                } catch (Throwable th) {
                    start = LocalTime.now();
                }
                LocalTime end;
                try {
                    end = LocalTime.parse(endTime, DateTimeFormatter.ofPattern("H:mm"));
                } catch (Throwable th) {
                    end = LocalTime.now();
                }
                // The reserve number and week parameter are passed with the parsed times. When the
                // check returns true, E50004 is posted and no navigation event fires.
                if (ReserveScheduleViewModel.isReserveOverlapped(model, str, str2, start, end)) {
                    liveData = this.viewModel.messageIdEvent;
                    value = MessageId.E50004;
                } else {
                    liveData = this.viewModel.navigateEvent3;
                    value = Unit.INSTANCE;
                }
            }
            // Each successful run posts exactly one event, to either navigateEvent3 or
            // messageIdEvent.
            liveData.postValue(value);
        } catch (Throwable th) {
            AppLogger appLogger = AppLogger.ErrorLogger;
            appLogger.logException(th);
        }
        return Unit.INSTANCE;
    }
}
