/*
 * A suspend lambda that sets the global brand state from the currently selected car. The car's
 * service name is resolved to a Brand. The state is set to null when there is no selected car or
 * when any step throws.
 */
package app.vehicleselection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.data.CurrentSelectedCar;
import app.di.BrandResources;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_21_VehicleSelectionForDriverList.MU01_21_VehicleSelectionForDriverListViewModel$initBrand$1", f = "MU01_21_VehicleSelectionForDriverListViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VehicleSelectionForDriverListViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke makes a new instance for the given continuation and runs the body immediately.
        // The first argument is unused.
        InitBrandLambda lambda = new InitBrandLambda(viewModel, (Continuation<? super InitBrandLambda>) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Catching Throwable means a repository or resolver failure never ends the coroutine with
        // an error; the brand simply becomes null.
        try {
            CurrentSelectedCar currentSelectedCar = viewModel.dataRepository.getCurrentSelectedCar();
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


    public InitBrandLambda(VehicleSelectionForDriverListViewModel vehicleSelectionForDriverListViewModel, Continuation<? super InitBrandLambda> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.viewModel = vehicleSelectionForDriverListViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create binds a copy to the new continuation and keeps the same view model.
        return (Continuation<Unit>) (Continuation) new InitBrandLambda(this.viewModel, (Continuation) continuation);
    }
}
