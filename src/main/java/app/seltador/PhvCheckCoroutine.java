/*
 * Checks whether the currently selected car is a PHV and posts the answer to the view model's
 * isPhvFlag LiveData. It passes the car's service name and relation id to the repository's isPhv.
 * When no car is selected it posts nothing, so observers keep their previous value. The body has
 * no suspension point and runs in one pass.
 */
package app.seltador;

import app.data.CurrentSelectedCar;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_10_BraviBexConfirmationStartup.MU75_10_BraviBexConfirmationStartupModel$funcIsPhv$1", f = "MU75_10_BraviBexConfirmationStartupModel.kt", l = {}, m = "invokeSuspend")
public final class PhvCheckCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AirConditionerViewModel this$0;

    public PhvCheckCoroutine(AirConditionerViewModel airConditionerViewModel, Continuation<? super PhvCheckCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = airConditionerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PhvCheckCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PhvCheckCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Unlike the brand lookup, errors here are not caught and propagate to the scope that
        // launched the coroutine.
        CurrentSelectedCar currentCar = this.this$0.repository.getCurrentSelectedCar();
        if (currentCar != null) {
            AirConditionerViewModel airConditionerViewModel = this.this$0;
            // postValue is used because this may run on a background thread; LiveData delivers the
            // value to observers on the main thread.
            airConditionerViewModel.isPhvFlag().postValue(airConditionerViewModel.repository.isPhv(currentCar.serviceName, currentCar.relationId));
        }
        return Unit.INSTANCE;
    }
}
