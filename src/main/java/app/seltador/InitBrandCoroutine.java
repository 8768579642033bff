/*
 * Sets the shared brand state in BrandResources from the car currently selected in the view
 * model's repository. It resolves a brand from the car's service name, and sets null when no car
 * is selected. It also sets null when any Throwable is raised during the lookup. The body has no
 * suspension point, so invokeSuspend finishes in one pass and returns Unit.
 */
package app.seltador;

import app.di.BrandResources;
import app.data.CurrentSelectedCar;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_10_BraviBexConfirmationStartup.MU75_10_BraviBexConfirmationStartupModel$initBrand$1", f = "MU75_10_BraviBexConfirmationStartupModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Owning view model, whose repository supplies the selected car.
    public final AirConditionerViewModel this$0;

    public InitBrandCoroutine(AirConditionerViewModel airConditionerViewModel, Continuation<? super InitBrandCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = airConditionerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance for each launch. The scope argument is not used.
        return (Continuation<Unit>) (Continuation) new InitBrandCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((InitBrandCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any work starts.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentCar = this.this$0.repository.getCurrentSelectedCar();
            if (currentCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentCar.serviceName));
            }
        } catch (Throwable th) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
