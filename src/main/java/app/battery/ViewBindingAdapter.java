/*
 * Suspend lambda that sets the global brand state from the car currently selected in the view
 * model's data repository. The brand is resolved from the car's service name. If no car is
 * selected, or the lookup throws, the state is set to null instead. invoke runs the body at once
 * on a fresh instance and returns Unit. create builds a fresh instance bound to the same view
 * model for the coroutine machinery.
 */
package app.battery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_BatteryViewModel;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_BatteryViewModel$initBrand$1", f = "MU76_01_BatteryViewModel.kt", l = {}, m = "invokeSuspend")
public final class ViewBindingAdapter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MU76_01_BatteryViewModel viewModel;

    public ViewBindingAdapter(MU76_01_BatteryViewModel mu7601batteryviewmodel, Continuation<? super ViewBindingAdapter> continuation) {
        super(2, (Continuation) continuation);
        viewModel = mu7601batteryviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any brand state changes.
        ResultKt.throwOnFailure(obj);
        // Catches every Throwable from the repository read or the brand resolver, so a lookup
        // failure clears the brand rather than propagating.
        try {
            CurrentSelectedCar currentselectedcar = viewModel.dataRepository.getCurrentSelectedCar();
            if(currentselectedcar == null) {
                // No car is selected, so the brand state is cleared.
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentselectedcar.serviceName));
            }
        }
        catch(Throwable throwable) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        // Each call builds a new instance and uses obj1 as its continuation; obj is ignored.
        ViewBindingAdapter lambda = new ViewBindingAdapter(viewModel, (Continuation) obj1);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point and finishes here, so Unit is returned directly.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation)
    {
        return (Continuation<Unit>) (Continuation) new ViewBindingAdapter(viewModel, (Continuation) continuation);
    }
}
