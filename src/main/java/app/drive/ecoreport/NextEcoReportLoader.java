/*
 * Coroutine body that walks forward month by month from the given date to find a cached past eco
 * report. It hands the first report it finds to PastEcoReportViewModel.buildTorsaRelItem, which
 * fills the screen. The search stops after the current month, so months after now are never
 * queried. When nothing is found the block returns without posting anything, and the view model's
 * LiveData keeps its values.
 */
package app.drive.ecoreport;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.data.PastEcoReportCache;
import logging.AppLogger;
import kotlin.ResultKt;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

@DebugMetadata(c="jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_21_TorsaRelPastEcoReport.MU09_21_TorsaRelPastEcoReportViewModel$getDisgnosisNextEcoReport$1", f="MU09_21_TorsaRelPastEcoReportViewModel.kt", l={}, m="invokeSuspend")
public final class NextEcoReportLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalDate month;
    public final PastEcoReportViewModel viewModel;
    public final Fragment fragment;

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        LocalDate month = this.month;
        // Repository keys hold only year and month, so 2024-05-17 becomes "202405".
        String target = month.format(DateTimeFormatter.ofPattern("yyyyMM"));
        // The starting month itself is queried first. Example with now in June 2024 and month
        // 2024-05-10: 202405 is tried, then 202406; month then becomes 2024-07-10, which is after
        // June, so the loop ends. A starting month after now queries nothing.
        PastEcoReportCache report = null;
        // Step forward one month at a time until a report turns up or the current month is passed.
        while (report == null && !YearMonth.from(month).isAfter(YearMonth.now())) {
            DataRepository dataRepository = this.viewModel.repository;
            report = dataRepository.getPastEcoReport(target);
            AppLogger.ErrorLogger.log("getDisgnosisNextEcoReport " + report);
            month = month.plusMonths(1L);
            // The key is rebuilt after each step so it always matches month for the next check and
            // query.
            target = month.format(DateTimeFormatter.ofPattern("yyyyMM"));
        }
        PastEcoReportViewModel pastEcoReportViewModel = this.viewModel;
        Fragment fragment = this.fragment;
        // No later month has a report; nothing to show.
        if (report == null) {
            return Unit.INSTANCE;
        }
        // buildTorsaRelItem runs in its own Main-dispatcher job, and this block returns without
        // waiting for it.
        pastEcoReportViewModel.buildTorsaRelItem(fragment, report);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NextEcoReportLoader) (Continuation) this.create(Unit.INSTANCE, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public NextEcoReportLoader(LocalDate localDate, PastEcoReportViewModel pastEcoReportViewModel, Fragment fragment, Continuation<? super NextEcoReportLoader> continuation) {
        super(2, (Continuation)continuation);
        this.month = localDate;
        this.viewModel = pastEcoReportViewModel;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new NextEcoReportLoader(this.month, this.viewModel, this.fragment, (Continuation)continuation);
    }
}
