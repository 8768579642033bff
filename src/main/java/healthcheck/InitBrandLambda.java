/*
 * Coroutine body that sets the shared brand state from the car currently selected in the health
 * check detail view model's repository. The brand is resolved from the car's service name. If no
 * car is selected, or if reading or resolving throws, the state is set to null, so every run
 * leaves a value assigned and no exception reaches the coroutine.
 */
package healthcheck;

import app.data.CurrentSelectedCar;
import app.healthcheck2.HealthCheckDetailViewModel;
import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md74_eCare.mu74_02_HealthCheckDetail.MU74_02_HealthCheckDetailViewModel$initBrand$1", f = "MU74_02_HealthCheckDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HealthCheckDetailViewModel viewModel;

    // Arity 2 matches Function2; the captured view model is carried into each copy made by create.
    public InitBrandLambda(HealthCheckDetailViewModel healthCheckDetailViewModel, Continuation<? super InitBrandLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = healthCheckDetailViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandLambda(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // A fresh instance is created and resumed with Unit on every invoke.
        return ((InitBrandLambda) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume; there are no suspension points after it.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentSelectedCar = this.viewModel.repository.getCurrentSelectedCar();
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName));
            }
        } catch (Throwable e) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
