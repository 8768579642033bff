/*
 * Coroutine body that refreshes both the month total and the daily graph data of the fragment's
 * LorroLinViewModel for one date range. Like the graph-only body, it keeps the fragment and the
 * two dates. It builds a fresh copy of itself in invoke and create, and does all its work in
 * invokeSuspend without suspending.
 */
package app.lorrolin;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.time.LocalDate;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

@DebugMetadata(
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_30_LorroLin.MU08_30_LorroLinFragment$observe$1$1",
        f = "MU08_30_LorroLinFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ObserveTotalContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LorroLinFragment viewModel;

    public final LocalDate start;

    public final LocalDate end;

    public ObserveTotalContinuation(LorroLinFragment fragment, LocalDate start, LocalDate end, Continuation<? super ObserveTotalContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = fragment;
        this.start = start;
        this.end = end;
    }

    // Runs the body directly on the calling thread with Unit as the resume value; the first
    // argument is not used.
    @Override public final Object invoke(Object p1, Object p2) {
        Continuation continuation = (Continuation) p2;
        ObserveTotalContinuation observeLorroLinContinuation =
                new ObserveTotalContinuation(this.viewModel, this.start, this.end, continuation);
        Unit cast = Unit.INSTANCE;

        observeLorroLinContinuation.invokeSuspend(cast);
        return cast;
    }

    @Override public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ObserveTotalContinuation(this.viewModel, this.start, this.end, (Continuation) completion);
    }

    @Override public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // The total is loaded before the graph data, so detailData is updated before
        // lorroLinData. Repository failures are caught inside both calls.
        this.viewModel.getLorroLinViewModel().loadMonthlyTotalData(this.start, this.end);
        // Both loads receive the same dates, but the total query narrows them to year and month
        // (yyyyMM), while the graph query keeps the full day (yyyyMMdd).
        this.viewModel.getLorroLinViewModel().loadLorroLinData(this.start, this.end);
        return Unit.INSTANCE;
    }
}
