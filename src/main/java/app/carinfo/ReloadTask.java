/*
 * Suspend block that signals a reload by posting Unit to the view model's reloadEvent. It has no
 * suspension point, so its work finishes in a single step.
 */
package app.carinfo;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_01_RallaLor.MU00_01_RallaLorViewModel$reload$1", f = "MU00_01_RallaLorViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReloadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RallaLorViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with one, so the post below is
        // skipped.
        ResultKt.throwOnFailure(result);
        MutableLiveData reloadEvent = viewModel.reloadEvent;
        Unit unit = Unit.INSTANCE;
        // Unit carries no data, but LiveData notifies observers on each delivered post even when
        // the value equals the last one, so every run counts as a new reload signal.
        reloadEvent.postValue(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets a new instance bound to the same view model and the given completion.
        return (Continuation<Unit>) (Continuation) new ReloadTask(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuationArg) {
        Continuation continuation = (Continuation) continuationArg;
        RallaLorViewModel rallaLorViewModel;
        // invoke performs the post itself on the calling thread rather than through the new
        // object's invokeSuspend, then returns Unit at once.
        new ReloadTask(rallaLorViewModel = this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        rallaLorViewModel.reloadEvent.postValue(unit);
        return unit;
    }

    public ReloadTask(RallaLorViewModel rallaLorViewModel, Continuation<? super ReloadTask> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = rallaLorViewModel;
    }
}
