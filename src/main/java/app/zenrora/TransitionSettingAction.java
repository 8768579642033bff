/*
 * Coroutine body that reads the car currently selected in the view model's repository. When a car
 * is present, it posts a navigation action carrying the car's service name, relation id and
 * authority type to the view model's navigateEvent. No car means nothing is posted. Any throwable
 * from the lookup or the post is logged instead of being propagated, so such errors do not fail
 * the coroutine. create and invoke follow the same pattern as InitBrandAction.
 */
package app.zenrora;

import app.data.CurrentSelectedCar;

import app.biometric.ErrorDescriptions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import logging.AppLogger;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_03_CyreBexStateDetail.MU71_03_CyreBexStateDetailViewModel$transitionSetting$1$1", f = "MU71_03_CyreBexStateDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class TransitionSettingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CyreBexViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start builds a new instance bound to the same view model; the first argument is
        // ignored.
        return (Continuation<Unit>) (Continuation) new TransitionSettingAction(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TransitionSettingAction) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public TransitionSettingAction(CyreBexViewModel cyreBexViewModel, Continuation<? super TransitionSettingAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = cyreBexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure; this is the only place an error
        // can escape.
        ResultKt.throwOnFailure($result);
        try {
            CurrentSelectedCar currentCar = this.viewModel.repository.getCurrentSelectedCar();
            if (currentCar == null) {
                // With no selected car the body returns quietly, without logging and without
                // navigating.
                return Unit.INSTANCE;
            }
            AppLogger.INSTANCE.log("transitionSetting currentCar " + currentCar);
            // postValue may be called from this background thread; navigateEvent observers receive
            // the action later on the main thread.
            this.viewModel.navigateEvent.postValue(new CyreBexToNotificationAction(currentCar.serviceName, currentCar.relationId, currentCar.authorityType));
        } catch (Throwable e) {
            // The error is logged with an "error " prefix, and the coroutine still completes
            // normally.
            AppLogger.INSTANCE.logError(ErrorDescriptions.describeError("error ", e));
        }
        return Unit.INSTANCE;
    }
}
