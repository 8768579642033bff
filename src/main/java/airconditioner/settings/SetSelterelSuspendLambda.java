/*
 * Coroutine body that reads the distributing record for the currently selected car and sets the
 * model's selterelEnabled flag from it. invoke and create each build a new instance bound to the
 * same model, and invokeSuspend runs the whole body without suspending.
 */
package airconditioner.settings;

import app.base2.ExceptionConcat;

import app.data.CurrentSelectedCar;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import logging.AppLogger;

@DebugMetadata(
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_03_AirConditionerInSetting.MU75_03_AirConditionerSettingModel$setDistributingSelterel$1",
        f = "MU75_03_AirConditionerSettingModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetSelterelSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AirConditionerSettingModel model;

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope scope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        // Builds a new instance for the given continuation and runs its body at once with Unit as
        // the resumed value; the scope argument is not used.
        return new SetSelterelSuspendLambda(model, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(
            Object object,
            Continuation<?> continuation
    ) {
        // Coroutine builders call this to get a new instance; the receiver argument is ignored
        // because the body needs only the model.
        return (Continuation<Unit>) (Continuation) new SetSelterelSuspendLambda(
                model,
                (Continuation) continuation
        );
    }

    // Enables the selterel only when the selected car's distributing result is Available.
    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the resumed value is a failure Result, before any work is done.
        ResultKt.throwOnFailure(object);
        AppLogger.Detail logger = AppLogger.errorLogger;
        logger.log("setDistributingSelterel start");
        try {
            CurrentSelectedCar car = model.dataRepository.getCurrentSelectedCar();
            // With no selected car, the flag keeps its previous value.
            if (car == null) {
                return Unit.INSTANCE;
            }
            DATA311_Distributing distributing = model.dataRepository.getDistributing(car.serviceName, car.relationId, DATA311_Distributing.DistributingKind.ZendeVio);
            logger.log("setDistributingSelterel distributing " + distributing);
            // A missing record leaves the result null, which is not equal to Available and so
            // disables the selterel.
            DATA311_Distributing.DistributingResult distributingResult = null;
            if (distributing != null) {
                distributingResult = distributing.getResult();
            }
            model.selterelEnabled.setValue(distributingResult == DATA311_Distributing.DistributingResult.Available);

        } catch (Exception e) {
            // Any failure from the repository or the setter is logged and swallowed;
            // selterelEnabled keeps its last value and the coroutine completes normally.
            AppLogger.errorLogger.error(
                    ExceptionConcat.concat("setDistributingSelterel error ", e));

        }
        return Unit.INSTANCE;
    }

    public SetSelterelSuspendLambda(
            AirConditionerSettingModel model,
            Continuation<? super SetSelterelSuspendLambda> continuation
    ) {
        super(2, (Continuation) continuation);
        this.model = model;
    }
}
