/*
 * Loads the daily logs between two dates on a coroutine and publishes them as the view model's
 * monthlyList. invoke creates a fresh instance for the scope and runs invokeSuspend once.
 * invokeSuspend formats both dates as yyyyMMdd strings and asks the repository for the day caches
 * in that range. It wraps each cache in a CarLogData and posts the list if the job is still
 * active. Exceptions are logged and swallowed, so a failed load leaves monthlyList unchanged, and
 * "end" is logged whether the load succeeds or fails.
 */
package app.jalritix.monthly;

import app.carlog.CarLogData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import app.data.JalriTixDayCache;

import kotlin.jvm.functions.Function2;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import logging.AppLogger;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_20_MonthlyCalendar.MU08_20_MonthlyCalendarViewModel$createMonthlyData$1", f = "MU08_20_MonthlyCalendarViewModel.kt", l = {}, m = "invokeSuspend")
public final class MonthlyDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalDate endDate;
    public final LocalDate startDate;
    public final MonthlyCalendarViewModel viewModel;

    public MonthlyDataCoroutine(LocalDate localDate, LocalDate localDate2, MonthlyCalendarViewModel monthlyCalendarViewModel, Continuation<? super MonthlyDataCoroutine> continuation) {
        // Arity 2 matches Function2, whose two arguments are the coroutine scope and the
        // continuation.
        super(2, (Continuation) continuation);
        this.startDate = localDate;
        this.endDate = localDate2;
        this.viewModel = monthlyCalendarViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance bound to the given continuation, carrying the same dates
        // and view model.
        return (Continuation) new MonthlyDataCoroutine(this.startDate, this.endDate, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MonthlyDataCoroutine monthlyDataCoroutine = (MonthlyDataCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit2 = Unit.INSTANCE;
        // The body has no suspension points, so invokeSuspend runs to completion here and invoke
        // returns Unit.
        monthlyDataCoroutine.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        try {
            try {
                AppLogger.logger.debug("createMonthlyData start " + this.startDate + " ~ " + this.endDate);
                // yyyyMMdd gives eight digits with no separators, year first, so the strings sort
                // in the same order as the dates.
                DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyyMMdd");
                String format = this.startDate.format(ofPattern);
                String format2 = this.endDate.format(ofPattern);
                DataRepository dataRepository = this.viewModel.dataRepository;
                List<JalriTixDayCache> logsBetween = dataRepository.getDailyLogs(format, format2);
                AppLogger.logger.debug("createMonthlyData displayMonth " + logsBetween);
                ArrayList<CarLogData> arrayList = new ArrayList<>();
                // A null result is treated like an empty one. An empty list is still posted, which
                // makes itemCount 0.
                if (logsBetween != null) {
                    for (JalriTixDayCache hazardInfo : logsBetween) {
                        // One CarLogData per JalriTixDayCache, in the repository's order.
                        arrayList.add(new CarLogData(hazardInfo));
                    }
                }
                AppLogger.logger.debug("createMonthlyData data " + arrayList);
                // A job that a later createMonthlyData call cancelled posts nothing.
                if (JobKt.isActive(getContext())) {
                    this.viewModel.monthlyList.postValue(arrayList);
                }
            } catch (Exception e) {
                AppLogger.logger.error("createMonthlyData error " + e);
            }
            AppLogger.logger.debug("createMonthlyData end");
            return Unit.INSTANCE;
        } catch (Throwable th) {
            AppLogger.logger.debug("createMonthlyData end");
            throw th;
        }
    }
}
