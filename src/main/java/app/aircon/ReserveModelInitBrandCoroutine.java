/*
 * Sets the shared brand state in BrandResources from the car currently selected in the model's
 * data repository. The brand is resolved from the car's service name. The state becomes null when
 * no car is selected, or when the lookup or the resolution throws. The body has no suspension
 * points, so a single invokeSuspend call finishes the work. invoke and create build a fresh
 * instance bound to the same model for each run.
 */
package app.aircon;

import app.di.BrandResources;
import app.data.CurrentSelectedCar;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_08_BraviBexReserveSetting.MU75_08_BraviBexReserveSettingModel$initBrand$1", f = "MU75_08_BraviBexReserveSettingModel.kt", l = {}, m = "invokeSuspend")
public final class ReserveModelInitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final AirConditionerReservationViewModel model;

    public ReserveModelInitBrandCoroutine(AirConditionerReservationViewModel model, Continuation<? super ReserveModelInitBrandCoroutine> continuation) {
        // Arity 2 matches the two-argument function form, taking the coroutine scope and the
        // continuation.
        super(2, (Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // Each call creates a new instance through create and runs it at once with Unit as the
        // resume value.
        return ((ReserveModelInitBrandCoroutine) (Continuation) create(param1, (Continuation<?>) param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object param1, Continuation<?> continuation) {
        return (Continuation) new ReserveModelInitBrandCoroutine(model, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object param1) {
        // If the coroutine was resumed with a failure result, it is rethrown here before any work
        // is done.
        ResultKt.throwOnFailure(param1);
        try {
            CurrentSelectedCar currentSelectedCar = this.model.dataRepository.getCurrentSelectedCar();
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
