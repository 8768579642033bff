/*
 * Coroutine body that reads the currently selected car from the model's data repository and, when
 * there is one, posts navigation to the setting app screen with the car's service name, relation
 * id and authority type. A missing car ends the body without navigating, and any throwable inside
 * the try is logged rather than rethrown, so the body returns Unit.
 */
package airconditioner.support;

import app.data.CurrentSelectedCar;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel;

import kotlin.Unit;

import logging.AppLogger.Logger;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel$transitionSetting$1$1", f = "MU75_02_AirConditionerInActiveModel.kt", l = {}, m = "invokeSuspend")
public final class TransitionSettingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MU75_02_AirConditionerInActiveModel this$0;

    public TransitionSettingCoroutine(MU75_02_AirConditionerInActiveModel mU75_02_AirConditionerInActiveModel, Continuation<? super TransitionSettingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = mU75_02_AirConditionerInActiveModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Continuation continuation = (Continuation) obj1;
        // invoke builds a fresh instance bound to the given continuation, runs its body at once
        // and returns the body's result.
        return new TransitionSettingCoroutine(this.this$0, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create keeps only the model; the receiver argument is not used.
        return (Continuation<Unit>) (Continuation) new TransitionSettingCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentSelectedCar = this.this$0.getDataRepository().getCurrentSelectedCar();
            // With no selected car there is nothing to pass to the setting screen, so nothing is
            // posted.
            if (currentSelectedCar == null) {
                return Unit.INSTANCE;
            }
            Logger.Companion.debug("transitionSetting currentCar " + currentSelectedCar);
            // postValue lets the body run off the main thread; observers receive the navigation
            // later on the main thread.
            this.this$0.navigateEvent.postValue(new AirConditionerToSettingAppAction(currentSelectedCar.serviceName, currentSelectedCar.relationId, currentSelectedCar.authorityType));
        } catch (Throwable th) {
            Logger.Companion.error("error " + th);
        }
        return Unit.INSTANCE;
    }
}
