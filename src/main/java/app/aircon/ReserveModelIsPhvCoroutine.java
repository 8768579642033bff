/*
 * Asks the data repository whether the currently selected car is a PHV, using its service name and
 * relation id. The answer is posted to the model's isPhvFlag. When no car is selected nothing is
 * posted, so isPhvFlag keeps whatever value it had. Exceptions from the repository are not caught
 * here and leave the coroutine.
 */
package app.aircon;

import app.data.CurrentSelectedCar;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_08_BraviBexReserveSetting.MU75_08_BraviBexReserveSettingModel$funcIsPhv$1", f = "MU75_08_BraviBexReserveSettingModel.kt", l = {}, m = "invokeSuspend")
public final class ReserveModelIsPhvCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final AirConditionerReservationViewModel model;

    public ReserveModelIsPhvCoroutine(AirConditionerReservationViewModel model, Continuation<? super ReserveModelIsPhvCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // Creates a fresh instance bound to the same model and runs its body directly, since
        // nothing in it suspends.
        return ((ReserveModelIsPhvCoroutine) (Continuation) create(param1, (Continuation<?>) param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object param1, Continuation<?> continuation) {
        return (Continuation) new ReserveModelIsPhvCoroutine(model, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object param1) {
        ResultKt.throwOnFailure(param1);
        CurrentSelectedCar currentSelectedCar = this.model.dataRepository.getCurrentSelectedCar();
        if (currentSelectedCar != null) {
            AirConditionerReservationViewModel model = this.model;
            // postValue hands the result over to the main thread, which lets this body run on a
            // background dispatcher.
            model.isPhvFlag.postValue(model.dataRepository.isPhv(currentSelectedCar.serviceName, currentSelectedCar.relationId));
        }
        return Unit.INSTANCE;
    }
}
