/*
 * Sets the shared brand state from the car currently selected in the repository, as a coroutine
 * body that never suspends. The brand is resolved from the car's service name. When no car is
 * selected, or anything in the lookup throws, the brand state is set to null.
 * BrandResources.companion is shared, so every reader of it sees the result after this runs.
 */
package airconditioner.reserve;

import app.aircon.AirConditionerReservationViewModel;

import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_06_AirConditionerReserve.MU75_06_AirConditionerReserveModel$initBrand$1", f = "MU75_06_AirConditionerReserveModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AirConditionerReservationViewModel viewModel;

    public InitBrandCoroutine(AirConditionerReservationViewModel airConditionerReservationViewModel, Continuation<? super InitBrandCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = airConditionerReservationViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitBrandCoroutine(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        InitBrandCoroutine coroutine = new InitBrandCoroutine(this.viewModel, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            CurrentSelectedCar currentSelectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                // A failure inside fromServiceName also lands in the catch below, so the brand
                // ends up null and the error does not leave this coroutine.
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName));
            }
        } catch (Throwable unused) {
            // Fall back to no brand when the selected car cannot be read
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
