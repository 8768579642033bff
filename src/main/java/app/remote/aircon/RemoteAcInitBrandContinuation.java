/*
 * Resolves the brand of the car selected in the air-conditioner view model's data repository and
 * stores it in the shared BrandResources brand state. It is a two-argument suspend lambda: create
 * binds a new instance to the same view model, invoke runs it once, and invokeSuspend finishes
 * without suspending.
 */
package app.remote.aircon;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_00_RemoteAirConditionerLoading18phv.MU75_00_RemoteAirConditionerLoading18phvModel$initBrand$1", f = "MU75_00_RemoteAirConditionerLoading18phvModel.kt", l = {}, m = "invokeSuspend")
public final class RemoteAcInitBrandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AirConditionerViewModel viewModel;

    public RemoteAcInitBrandContinuation(AirConditionerViewModel viewModel, Continuation<? super RemoteAcInitBrandContinuation> continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemoteAcInitBrandContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RemoteAcInitBrandContinuation) (Continuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in on resumption is rethrown before the repository is read.
        ResultKt.throwOnFailure(result);
        // Any exception during lookup or resolution leaves the brand state null rather than
        // failing the coroutine.
        try {
            CurrentSelectedCar selectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            // Without a selected car the brand state is set to null.
            if (selectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(selectedCar.serviceName));
            }
        } catch (Throwable e) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
