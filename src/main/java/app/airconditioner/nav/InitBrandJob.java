/*
 * Sets the app-wide brand state from the car the repository reports as selected, as the body of
 * BraviBexTopModel.initBrand. When no car is selected, or reading the car or resolving its service
 * name throws, the brand state is set to null instead, so lookup errors do not reach the caller.
 * The job finishes in one step with no suspension points, so create and invoke only rebuild the
 * job and run it.
 */
package app.airconditioner.nav;

import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_01_AirConditionerTop.MU75_01_BraviBexTopModel$initBrand$1", f = "MU75_01_BraviBexTopModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BraviBexTopModel viewModel;

    public InitBrandJob(BraviBexTopModel viewModel, Continuation<? super InitBrandJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call makes a fresh instance bound to the same view model, as SuspendLambda expects.
        return (Continuation<Unit>) (Continuation) new InitBrandJob(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InitBrandJob) (Continuation) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the job was resumed with a failure.
        ResultKt.throwOnFailure($result);
        try {
            CurrentSelectedCar currentSelectedCar = this.viewModel.repository.getCurrentSelectedCar();
            // Null means no car is selected, and the brand is cleared rather than kept from an
            // earlier car.
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName));
            }
        } catch (Throwable th) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
