/*
 * Coroutine body that loads the PIN after successful authentication; AuthResultCallback launches
 * it on the IO dispatcher. It raises the view model's loading flag and checks the car database
 * cache for an entry keyed by the selected car's relation id. It then either finishes the screen
 * or hands off to requestConfirmPin in a second coroutine.
 */
package app.selterel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import app.data.CurrentSelectedCar;

import kotlin.jvm.functions.Function2;

import logging.AppLogger;

import app.memory.UiHelper;

import kotlin.ResultKt;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_12_ConfirmUsageGuide.MU73_12_ConfirmUsageGuideViewModel$loadingPin$1", f = "MU73_12_ConfirmUsageGuideViewModel.kt", l = {}, m = "invokeSuspend")
public final class PinLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConfirmUsageGuideViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // Set first, so observers of loading see the screen as busy during the lookup.
            this.viewModel.loading.postValue(Boolean.TRUE);
            DataRepository repository = this.viewModel.repository;
            CurrentSelectedCar currentCar = repository.getCurrentSelectedCar();
            // No stored PIN record for the selected car: request it
            if ((currentCar != null ? repository.carDatabase.cacheItemDao().findById(currentCar.relationId) : null) == null) {
                ConfirmUsageGuideViewModel confirmUsageGuideViewModel = this.viewModel;
                // loading is not reset on this path; the launched request keeps running after this
                // body returns.
                BuildersKt.launch(UiHelper.getViewModelScope(confirmUsageGuideViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> RequestConfirmPinContinuationKt.requestConfirmPin(confirmUsageGuideViewModel, continuation));
            } else {
                // A cached record means the PIN is already held, so the screen finishes and the
                // loading flag is cleared.
                this.viewModel.finishEvent.postValue(Unit.INSTANCE);
                this.viewModel.loading.postValue(Boolean.FALSE);
            }
        } catch (Throwable th) {
            // Any failure is logged and swallowed, so the launching job completes normally.
            AppLogger.INSTANCE.logException(th);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // As in InitBrandCoroutine, a new bound instance runs the body synchronously.
        PinLoadingCoroutine corot = new PinLoadingCoroutine(this.viewModel, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        corot.invokeSuspend(unit);
        return unit;
    }

    public PinLoadingCoroutine(ConfirmUsageGuideViewModel confirmUsageGuideViewModel, Continuation<? super PinLoadingCoroutine> continuation) {
        super(2, (Continuation)continuation);
        this.viewModel = confirmUsageGuideViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new PinLoadingCoroutine(this.viewModel, (Continuation)continuation);
    }

}
