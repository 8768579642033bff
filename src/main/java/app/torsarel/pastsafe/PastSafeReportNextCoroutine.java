/*
 * Searches forward, month by month from a start date, for the first cached PastSafeReportCache. If
 * one is found, it passes the report together with the fragment to
 * TorsaRelPastSafeReportViewModel.showSafeReport. Lookups use repository cache keys in yyyyMM form
 * and stop after the current month, so no future month is queried. If nothing is found, the view
 * model is left untouched.
 */
package app.torsarel.pastsafe;

import androidx.fragment.app.Fragment;

import app.data.PastSafeReportCache;

import logging.AppLogger.ErrorLogger;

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

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_11_TorsaRelPastSafeReport.MU09_11_TorsaRelPastSafeReportViewModel$getDisgnosisNextSafeReport$1", f = "MU09_11_TorsaRelPastSafeReportViewModel.kt", l = {}, m = "invokeSuspend")
public final class PastSafeReportNextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The first month checked is this date's own month, not the one after it.
    public final LocalDate date;
    public final TorsaRelPastSafeReportViewModel viewModel;
    public final Fragment fragment;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PastSafeReportNextCoroutine(this.date, this.viewModel, this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PastSafeReportNextCoroutine) (Continuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        LocalDate localDate2 = date;
        String format = localDate2.format(DateTimeFormatter.ofPattern("yyyyMM"));
        PastSafeReportCache pastSafeReportCache = null;
        // Step forward one month at a time until a cached report is found or the current month is passed.
        String currentMonth = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMM"));
        // Plain string comparison works here because both sides are fixed-width yyyyMM strings
        // made only of digits. Example: a start two months before now checks that month, the next
        // one and the current one, for at most three lookups. A start after the current month does
        // no lookup at all.
        while (pastSafeReportCache == null && format.compareTo(currentMonth) <= 0) {
            DataRepository dataRepository = viewModel.repository;
            Intrinsics.checkNotNullExpressionValue(format, "target");
            pastSafeReportCache = dataRepository.getPastSafeReportCache(format);
            ErrorLogger.INSTANCE.log("getTorsaRelPastSafeReportCache " + pastSafeReportCache);
            // The day of month is carried along; plusMonths clamps it to the last valid day when
            // needed, and that does not change the yyyyMM key.
            localDate2 = localDate2.plusMonths(1L);
            Intrinsics.checkNotNullExpressionValue(localDate2, "month.plusMonths(1)");
            format = localDate2.format(DateTimeFormatter.ofPattern("yyyyMM"));
        }
        if (pastSafeReportCache == null) {
            return Unit.INSTANCE;
        }
        viewModel.showSafeReport(fragment, pastSafeReportCache);
        return Unit.INSTANCE;
    }

    public PastSafeReportNextCoroutine(LocalDate localDate, TorsaRelPastSafeReportViewModel torsaRelPastSafeReportViewModel, Fragment fragment, Continuation<? super PastSafeReportNextCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.date = localDate;
        this.viewModel = torsaRelPastSafeReportViewModel;
        this.fragment = fragment;
    }
}
