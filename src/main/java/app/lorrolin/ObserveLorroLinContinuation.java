/*
 * Coroutine body that, when started with a fragment and a date range, makes the fragment's
 * LorroLinViewModel rebuild its daily graph data for that range. invoke and create each copy the
 * captured fragment and dates into a new instance. invokeSuspend performs the single load without
 * suspending, so the work runs on the thread that invokes it. The view model's postValue then
 * hands the resulting list to observers on the main thread.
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
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_30_LorroLin.MU08_30_LorroLinFragment$observe$2$1",
        f = "MU08_30_LorroLinFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ObserveLorroLinContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LorroLinFragment viewModel;

    public final LocalDate start;

    public final LocalDate end;

    public ObserveLorroLinContinuation(LorroLinFragment fragment, LocalDate start, LocalDate end, Continuation<? super ObserveLorroLinContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = fragment;
        this.start = start;
        this.end = end;
    }

    // The first argument is ignored; the load finishes before Unit is returned.
    @Override public final Object invoke(Object p1, Object p2) {
        Continuation continuation = (Continuation) p2;
        ObserveLorroLinContinuation observeLorroLinContinuation =
                new ObserveLorroLinContinuation(this.viewModel, this.start, this.end, continuation);
        Unit cast = Unit.INSTANCE;

        observeLorroLinContinuation.invokeSuspend(cast);
        return cast;
    }

    @Override public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ObserveLorroLinContinuation(this.viewModel, this.start, this.end, (Continuation) completion);
    }

    @Override public final Object invokeSuspend(Object $result) {
        // Rethrows if the resume value is a failed Result, so the load is skipped in that case.
        ResultKt.throwOnFailure($result);
        this.viewModel.getLorroLinViewModel().loadLorroLinData(this.start, this.end);
        return Unit.INSTANCE;
    }
}
