/*
 * Coroutine body that decides whether the transfer button is shown. It looks up the currently
 * selected car, reads that car's limitedCardIdFlag from the repository, and posts the opposite of
 * the flag to visibleTransButton. CarImageObserver starts it on the IO dispatcher whenever the car
 * flag list changes. create and invoke give the coroutine machinery a new instance for each
 * launch.
 */
package carimage;

import app.data.CurrentSelectedCar;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA273_CarFlagList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import logging.AppLogger;

import app.brand.resources.LogMessageFormatter;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_15_CarImage.MU00_01_15_CarImagePanelViewModel$setTranImageButton$1", f = "MU00_01_15_CarImagePanelViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetTranImageButtonSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The view model supplies both the repository and the LiveData that receives the result.
    public final CarImageViewModel viewModel;

    public SetTranImageButtonSuspend(CarImageViewModel carImageViewModel, Continuation<? super SetTranImageButtonSuspend> continuation) {
        // The arity 2 matches invoke's (scope, continuation) parameters.
        super(2, (Continuation) continuation);
        this.viewModel = carImageViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a new instance, so runs never share state. The scope argument is not
        // stored because the body does not use it.
        return (Continuation<Unit>) (Continuation) new SetTranImageButtonSuspend(this.viewModel, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invoke builds a fresh instance and runs its body at once, with Unit as the initial
        // result.
        return ((SetTranImageButtonSuspend) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The default false means a car with no flag row shows the button.
        boolean z = false;
        // If a failure result was passed in, it is rethrown here before any work starts.
        ResultKt.throwOnFailure(obj);
        CurrentSelectedCar currentSelectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
        // With no selected car, nothing is posted and the button keeps its previous value, which
        // starts as FALSE.
        if (currentSelectedCar != null) {
            CarImageViewModel carImageViewModel = this.viewModel;
            // The flag row is matched on both serviceName and relationId of the selected car.
            DATA273_CarFlagList carFlag = carImageViewModel.dataRepository.findCarFlag(currentSelectedCar.serviceName, currentSelectedCar.relationId);
            if (carFlag != null) {
                z = carFlag.limitedCardIdFlag;
            }
            AppLogger.INSTANCE.log(LogMessageFormatter.format("setTranImageButton limitedCardIdFlag ", z));
            // For example, a flag of true posts FALSE and hides the button, while false or a
            // missing row posts TRUE. postValue is used because this runs off the main thread.
            if (z) {
                carImageViewModel.visibleTransButton.postValue(Boolean.FALSE);
            } else {
                carImageViewModel.visibleTransButton.postValue(Boolean.TRUE);
            }
        }
        // The result is returned only to complete the coroutine. The real output is the posted
        // value.
        return Unit.INSTANCE;
    }
}
