/*
 * Coroutine body that walks backward month by month from the given date to find a cached past eco
 * report. It never goes earlier than the date built from the contract start, and it passes the
 * first report it finds to PastEcoReportViewModel.buildTorsaRelItem. Without contract info or a
 * start date it returns at once. When no month in that range has a report it also returns without
 * posting anything, so the screen keeps its previous state.
 */
package app.drive.ecoreport;

import androidx.fragment.app.Fragment;

import app.cache5.ContractInfoResponseCache;
import app.cache5.ContractInfoWithServicePlanId;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.data.PastEcoReportCache;
import logging.AppLogger;
import app.memory.MessageFormatter;
import kotlin.ResultKt;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

@DebugMetadata(c="jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_21_TorsaRelPastEcoReport.MU09_21_TorsaRelPastEcoReportViewModel$getDisgnosisPrevEcoReport$1", f="MU09_21_TorsaRelPastEcoReportViewModel.kt", l={}, m="invokeSuspend")
public final class PrevEcoReportLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalDate month;
    public final PastEcoReportViewModel viewModel;
    public final Fragment fragment;

    @Override
    public final Object invokeSuspend(Object object) {
        LocalDate month;
        ResultKt.throwOnFailure(object);
        ContractInfoWithServicePlanId info = this.viewModel.repository.getContractInfoWithServicePlanId();
        String string = null;
        ContractInfoResponseCache cache;
        String contractDate = info != null && (cache = info.contractInfoCache) != null ? cache.startDateTime : null;
        if (contractDate != null) {
            // Only the first eight characters of the start date are kept; a shorter value makes
            // substring throw.
            string = contractDate.substring(0, 8);
        } else {
            return Unit.INSTANCE;
        }
        String usableMonth = MessageFormatter.format(string, "01");
        // The text MessageFormatter builds from that prefix and "01" must be an ISO yyyy-MM-dd
        // date, or parse throws and ends the coroutine with that error.
        LocalDate usableDate = LocalDate.parse(usableMonth, DateTimeFormatter.ISO_LOCAL_DATE);
        LocalDate date = this.month;
        PastEcoReportCache report = null;
        // Step back one month at a time until a report turns up or the contract start is passed.
        while (true) {
            String target = date.format(DateTimeFormatter.ofPattern("yyyyMM"));
            // The given date is queried first, and a date earlier than usableDate stops the walk.
            // Example: date 2023-03-01 with usableDate 2023-01-01 queries 202303, 202302 and
            // 202301. The date then becomes 2022-12-01, which is earlier, so the loop ends.
            if (report != null || date.compareTo(usableDate) < 0) break;
            DataRepository dataRepository = this.viewModel.repository;
            report = dataRepository.getPastEcoReport(target);
            AppLogger.ErrorLogger.log("getDisgnosisPrevEcoReport " + report);
            month = date;
            date = month.minusMonths(1L);
        }
        if (report != null) {
            PastEcoReportViewModel pastEcoReportViewModel = this.viewModel;
            Fragment fragment = this.fragment;
            pastEcoReportViewModel.buildTorsaRelItem(fragment, report);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrevEcoReportLoader) (Continuation) this.create(Unit.INSTANCE, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public PrevEcoReportLoader(PastEcoReportViewModel pastEcoReportViewModel, LocalDate localDate, Fragment fragment, Continuation<? super PrevEcoReportLoader> continuation) {
        super(2, (Continuation)continuation);
        this.viewModel = pastEcoReportViewModel;
        this.month = localDate;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new PrevEcoReportLoader(this.viewModel, this.month, this.fragment, (Continuation)continuation);
    }
}
