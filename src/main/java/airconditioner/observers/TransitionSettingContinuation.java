/*
 * Coroutine body that requests navigation to the settings screen for the currently selected car.
 * It reads the car from the model's data repository and logs it. It then posts an
 * AirConditionerToSettingAppNav, built from the car's service name, relation id and authority
 * type, to the model's navigateEvent LiveData for an observer to act on. With no selected car
 * nothing is posted, and any error is logged rather than propagated. invoke builds a fresh
 * instance bound to the same model and runs the body at once with Unit.
 */
package airconditioner.observers;


import app.biometric.ErrorDescriptions;
import app.data.CurrentSelectedCar;
import logging.AppLogger;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvModel$transitionSetting$1$1", f = "MU75_02_AirConditionerInActive18phvModel.kt", l = {}, m = "invokeSuspend")
public final class TransitionSettingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MU75_02_AirConditionerInActive18phvModel model;

    @Override
    public final Object invokeSuspend(Object result) {
        // Only a failed incoming result can escape this method; everything inside the try below is
        // caught and logged.
        ResultKt.throwOnFailure(result);

        try {
            CurrentSelectedCar currentCar = this.model.dataRepository.getCurrentSelectedCar();
            if (currentCar == null) {
                return Unit.INSTANCE;
            }
            AppLogger.Logger logger = AppLogger.ErrorLogger;
            logger.debug("transitionSetting currentCar " + currentCar);

            // postValue lets the event be posted from a background thread, and LiveData then
            // delivers it to observers on the main thread.
            MutableLiveData navEvent = this.model.navigateEvent;
            String serviceName = currentCar.serviceName;
            String relationId = currentCar.relationId;
            String authorityType = currentCar.authorityType;

            // All three fields are null-checked before the event is built. A null throws, is
            // caught and logged below, and no navigation is posted.
            Intrinsics.checkNotNullParameter(serviceName, "serviceName");
            Intrinsics.checkNotNullParameter(relationId, "relationId");
            Intrinsics.checkNotNullParameter(authorityType, "authorityType");

            navEvent.postValue(new AirConditionerToSettingAppNav(serviceName, relationId, authorityType));
        } catch (Throwable t) {
            // Errors are only logged, so a failed lookup leaves navigateEvent unchanged.
            AppLogger.ErrorLogger.error(ErrorDescriptions.describeError("error ", t));
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation typed = (Continuation) continuation;
        TransitionSettingContinuation transitionContinuation = new TransitionSettingContinuation(this.model, typed);
        Unit unit = Unit.INSTANCE;
        return transitionContinuation.invokeSuspend(unit);
    }

    public TransitionSettingContinuation(MU75_02_AirConditionerInActive18phvModel model, Continuation<? super TransitionSettingContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TransitionSettingContinuation(this.model, (Continuation) continuation);
    }
}
