/*
 * Sets the shared brand state in BrandResources from the currently selected car's service name, or
 * to null when there is no selected car or reading it throws. The two lambda arguments are unused.
 * invoke wraps the caller's continuation in a fresh instance and runs the body straight away,
 * which works because the body never suspends.
 */
package app.vehicle.selection;

import app.data.CurrentSelectedCar;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.di.BrandResources;

import kotlin.Unit;

import kotlin.ResultKt;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd11_SylevoContractInfo.md11_SylevoContractInfo.mu11_01_DisplayVehicleSelection.MU11_01_DisplayVehicleSelectionViewModel$initBrand$1", f = "MU11_01_DisplayVehicleSelectionViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandVehicleLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DisplayVehicleSelectionViewModel viewModel;

    public InitBrandVehicleLambda(DisplayVehicleSelectionViewModel displayVehicleSelectionViewModel, Continuation<? super InitBrandVehicleLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = displayVehicleSelectionViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies only the view model into the new instance; the incoming argument is not kept.
        return (Continuation<Unit>) (Continuation) new InitBrandVehicleLambda(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitBrandVehicleLambda lambda = new InitBrandVehicleLambda(this.viewModel, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // A null from getCurrentSelectedCar clears the brand; otherwise the Brand is resolved
            // from the car's serviceName.
            CurrentSelectedCar currentSelectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName));
            }
        } catch (Throwable th) {
            // Catching Throwable keeps a failure in the lookup from reaching the caller, and the
            // state is reset to null instead.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
