/*
 * Suspend block that sets the app-wide brand state from the currently selected car, read from the
 * view model's data repository. With a selected car it resolves the brand from the car's service
 * name. With no car, or if the lookup or resolution throws, it sets the state to null. The body
 * never suspends, and each run gets a fresh instance through create.
 */
package remote.airconditioner.startup;

import app.di.BrandResources;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.data.CurrentSelectedCar;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_10_RemoteAirConditionerConfirmationStartup18phv.MU75_10_RemoteAirConditionerConfirmationStartup18phvModel$initBrand$1", f = "MU75_10_RemoteAirConditionerConfirmationStartup18phvModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AirConditionerStartupViewModel this$0;

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine resumed with a failure, that failure is rethrown before any brand work.
        ResultKt.throwOnFailure(result);
        try {
            CurrentSelectedCar currentSelectedCar = this.this$0.dataRepository.getCurrentSelectedCar();
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName));
            }
        } catch (Throwable unused) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a new instance through create, then runs it with Unit as the initial result.
        return ((InitBrandCoroutine) (Continuation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public InitBrandCoroutine(AirConditionerStartupViewModel airConditionerStartupViewModel, Continuation<? super InitBrandCoroutine> continuation) {
        // Arity 2 matches Function2: the coroutine scope argument plus the continuation.
        super(2, (Continuation) continuation);
        this.this$0 = airConditionerStartupViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandCoroutine(this.this$0, (Continuation) continuation);
    }
}
