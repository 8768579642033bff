/*
 * Coroutine body that sets the shared brand state in BrandResources from the currently selected
 * car. It reads the car from the view model's repository and resolves a Brand from the car's
 * service name. It sets null when no car is selected or when anything in the lookup throws. Each
 * run therefore ends with setBrandState having been called with either a brand or null.
 */
package airconditioner.top18phv;

import app.di.BrandResources;

import app.data.CurrentSelectedCar;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_01_AirConditionerTop18phv.MU75_01_RemoteAirConditionerTop18phvModel$initBrand$1", f = "MU75_01_RemoteAirConditionerTop18phvModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    // The view model whose repository supplies the selected car.
    public final AirConditionerTop18phvViewModel viewModel;

    public InitBrandSuspendLambda(AirConditionerTop18phvViewModel airConditionerTop18phvViewModel, Continuation<? super InitBrandSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = airConditionerTop18phvViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets a new instance bound to the same view model. The value argument is
        // ignored.
        return (Continuation<Unit>) (Continuation) new InitBrandSuspendLambda(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Runs a fresh instance straight through, because the body has no suspension point. It
        // then discards that result and returns Unit.
        InitBrandSuspendLambda lambda = new InitBrandSuspendLambda(this.viewModel, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any repository access.
        ResultKt.throwOnFailure(result);
        try {
            CurrentSelectedCar currentCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (currentCar == null) {
                // With no selected car, the brand is cleared rather than left at a previous value.
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentCar.serviceName));
            }
        } catch (Throwable e) {
            // Any failure, including one from fromServiceName, also clears the brand. The
            // exception is neither logged nor rethrown.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
