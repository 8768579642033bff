/*
 * The coroutine body behind a view model's hydrogen-info load. It raises the view model's loading
 * flag, fills the list, then fills the month list, and clears the flag afterwards. create makes a
 * fresh instance bound to the same view model, and invoke runs that instance at once. A failure in
 * setList or setMonthList is logged and swallowed, so the coroutine completes normally either way.
 * Only a failure inside the error logging itself escapes, after the flag has been cleared.
 */
package alroza.footer;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import logging.AppLogger;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import alroza.AlroZaViewModel;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa.mu16_00_AlroZaFooterTabFragment.MU16_00_AlroZaFooterTabViewModel$getHydrogenInfo$1", f = "MU16_00_AlroZaFooterTabViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: MU16_00_AlroZaFooterTabViewModel.kt */
public final class HydrogenInfoContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // The one piece of state carried into each fresh instance. All reads and writes in the body go
    // through it.
    public final AlroZaViewModel viewModel;

    public HydrogenInfoContinuation(AlroZaViewModel viewModel, Continuation<? super HydrogenInfoContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own continuation object, while every launch shares the same view
        // model.
        return (Continuation<Unit>) (Continuation) new HydrogenInfoContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Runs the body straight away with Unit as the resume value; no suspension points exist in
        // it.
        return ((HydrogenInfoContinuation) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // loading.postValue receives TRUE first and FALSE on every exit, normal or failed, and "end" is
    // logged on every path. setMonthList runs only if setList returned normally.
    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure result, this rethrows it before any logging
        // or flag changes happen.
        ResultKt.throwOnFailure(obj);
        try {
            AppLogger.LOGGER.log("MU16_00_AlroZaFooterTabViewModel::getHydrogenInfo() start");
            this.viewModel.loading.postValue(Boolean.TRUE);
            this.viewModel.setList();
            this.viewModel.setMonthList();
        } catch (Throwable e) {
            try {
                AppLogger.LOGGER.log("MU16_00_AlroZaFooterTabViewModel::getHydrogenInfo()error! " + e);
            } catch (Throwable logException) {
                AppLogger.LOGGER.log("MU16_00_AlroZaFooterTabViewModel::getHydrogenInfo()end");
                this.viewModel.loading.postValue(Boolean.FALSE);
                throw logException;
            }
            AppLogger.LOGGER.log("MU16_00_AlroZaFooterTabViewModel::getHydrogenInfo()end");
            this.viewModel.loading.postValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        AppLogger.LOGGER.log("MU16_00_AlroZaFooterTabViewModel::getHydrogenInfo()end");
        this.viewModel.loading.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
