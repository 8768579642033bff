/*
 * Coroutine body for the first load of the trouble screen. It raises the view model's loading
 * flag, asks the view model to load the trouble list, then lowers the flag again. invoke creates a
 * fresh instance for the same view model and runs invokeSuspend once.
 */
package app.trouble;

import logging.AppLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md33_Trouble.MU33_01_TroubleViewModel$init$1", f = "MU33_01_TroubleViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TroubleViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        AppLogger.Companion.debug("init start");
        try {
            this.viewModel.loading.postValue(Boolean.TRUE);
            this.viewModel.loadTroubleList();
        } catch (Throwable e) {
            // Errors from posting or from loading are logged here and not rethrown, so the caller
            // sees a normal Unit result.
            AppLogger.Companion.error("init " + e);
        } finally {
            // Runs on success and on failure alike, so the loading flag goes back to false even
            // when loadTroubleList throws. postValue hands each value to the main thread.
            this.viewModel.loading.postValue(Boolean.FALSE);
            AppLogger.Companion.debug("init finally end");
        }
        return Unit.INSTANCE;
    }

    public InitCoroutine(TroubleViewModel troubleViewModel, Continuation<? super InitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = troubleViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InitCoroutine) (Continuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
