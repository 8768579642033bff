/*
 * Posts a navigation event to the settings screen for the car currently selected in the top
 * model's repository. The body reads the current car, logs it, and posts a
 * NavigateToMd9803SettingApp to the model's navigateEvent. That action is built from the car's
 * service name, relation id and authority type. If no car is selected, nothing is posted. Any
 * throwable is logged and swallowed, so the coroutine always completes with Unit.
 */
package app.airconditioner.nav;

import app.biometric.ErrorDescriptions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.data.CurrentSelectedCar;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import logging.AppLogger;

import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_01_AirConditionerTop.MU75_01_BraviBexTopModel$transitionSetting$1$1", f = "MU75_01_BraviBexTopModel.kt", l = {}, m = "invokeSuspend")
public final class BraviBexTransitionSetting extends SuspendLambda implements Function2<Object, Object, Object> {
    // Owning model; supplies both the repository and the navigateEvent live data.
    public final BraviBexTopModel this$0;

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            BraviBexTopModel braviBexTopModel = this.this$0;
            CurrentSelectedCar currentCar = braviBexTopModel.repository.getCurrentSelectedCar();
            if (currentCar == null) {
                return Unit.INSTANCE;
            }
            AppLogger.INSTANCE.debug("transitionSetting currentCar " + currentCar);
            // postValue is used rather than setValue, so this may run off the main thread;
            // observers receive the value on the main thread.
            this.this$0.navigateEvent.postValue(new NavigateToMd9803SettingApp(currentCar.serviceName, currentCar.relationId, currentCar.authorityType));
            return Unit.INSTANCE;
        } catch (Throwable th) {
            AppLogger.INSTANCE.error(ErrorDescriptions.describeError("error ", th));
            return Unit.INSTANCE;
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Runs a fresh instance's body directly and returns its result, which is always Unit; the
        // scope is unused.
        return new BraviBexTransitionSetting(this.this$0, continuation).invokeSuspend(Unit.INSTANCE);
    }

    public BraviBexTransitionSetting(BraviBexTopModel braviBexTopModel, Continuation<? super BraviBexTransitionSetting> difFrequencyDetectionStrategy) {
        super(2, (Continuation) difFrequencyDetectionStrategy);
        this.this$0 = braviBexTopModel;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BraviBexTransitionSetting(this.this$0, (Continuation) continuation);
    }
}
