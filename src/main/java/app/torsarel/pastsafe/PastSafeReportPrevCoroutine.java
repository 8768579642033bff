/*
 * Searches backward, month by month from a start date, for a cached PastSafeReportCache, going no
 * earlier than the month in which the contract started. The first hit is passed together with the
 * fragment to TorsaRelPastSafeReportViewModel.showSafeReport. The lower bound comes from the start
 * time in the repository's contract info; with no contract info or no start time, the search does
 * nothing. Lookups use yyyyMM keys, and if every month misses, the view model is left untouched.
 */
package app.torsarel.pastsafe;

import androidx.fragment.app.Fragment;

import app.cache5.ContractInfoResponseCache;
import app.cache5.ContractInfoWithServicePlanId;

import app.data.PastSafeReportCache;

import logging.AppLogger.ErrorLogger;

import app.memory.MessageFormatter;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_11_TorsaRelPastSafeReport.MU09_11_TorsaRelPastSafeReportViewModel$getDisgnosisPrevSafeReport$1", f = "MU09_11_TorsaRelPastSafeReportViewModel.kt", l = {}, m = "invokeSuspend")
public final class PastSafeReportPrevCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TorsaRelPastSafeReportViewModel viewModel;
    public final LocalDate date;
    public final Fragment fragment;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PastSafeReportPrevCoroutine(this.viewModel, this.date, this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PastSafeReportPrevCoroutine) (Continuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        ContractInfoWithServicePlanId contractInfo = viewModel.repository.getContractInfoWithServicePlanId();
        // Each link in this chain may be null, and a null anywhere leads to the early return
        // below.
        ContractInfoResponseCache contractInfoResponseCache = contractInfo == null ? null : contractInfo.contractInfoCache;
        String str = contractInfoResponseCache != null ? contractInfoResponseCache.startDateTime : null;
        // When a start time is present, its first eight characters are combined with "01" and
        // parsed as an ISO yyyy-MM-dd date, so it must begin as yyyy-MM-. A shorter or differently
        // shaped value makes substring or parse throw.
        if (str == null) {
            return Unit.INSTANCE;
        }
        // First day of the contract start month; the search does not go back past it.
        LocalDate parse = LocalDate.parse(MessageFormatter.format(str != null ? str.substring(0, 8) : null, "01"), DateTimeFormatter.ISO_LOCAL_DATE);
        LocalDate localDate2 = date;
        PastSafeReportCache pastSafeReportCache = null;
        while (true) {
            String format = localDate2.format(DateTimeFormatter.ofPattern("yyyyMM"));
            // Comparing full dates against the first day of the start month covers every day of
            // that month, so the start month itself is searched. Example: a date three months
            // after the start month gives four lookups, from that month back to the start month,
            // before the loop exits.
            if (pastSafeReportCache == null && localDate2.compareTo(parse) >= 0) {
                DataRepository dataRepository = viewModel.repository;
                Intrinsics.checkNotNullExpressionValue(format, "target");
                pastSafeReportCache = dataRepository.getPastSafeReportCache(format);
                ErrorLogger.INSTANCE.log("getTorsaRelPastSafeReportCache " + pastSafeReportCache);
                localDate2 = localDate2.minusMonths(1L);
                Intrinsics.checkNotNullExpressionValue(localDate2, "month.minusMonths(1)");
            } else {
                // This is reached either with a hit or once the lower bound is passed without one,
                // and only a hit is shown.
                if (pastSafeReportCache != null) {
                    viewModel.showSafeReport(fragment, pastSafeReportCache);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public PastSafeReportPrevCoroutine(TorsaRelPastSafeReportViewModel torsaRelPastSafeReportViewModel, LocalDate localDate, Fragment fragment, Continuation<? super PastSafeReportPrevCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = torsaRelPastSafeReportViewModel;
        this.date = localDate;
        this.fragment = fragment;
    }
}
