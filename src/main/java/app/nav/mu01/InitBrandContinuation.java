/*
 * Coroutine body that sets the global brand state from the currently selected car. With no
 * selected car the brand is cleared to null. Otherwise the car's service name is resolved to a
 * brand. Any throw from the repository lookup or from the brand resolution also clears the brand
 * to null. Every path that returns normally therefore sets the brand state, and a value from a
 * previously selected car is never left in place.
 */
package app.nav.mu01;

import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import app.data.CurrentSelectedCar;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_10_VehicleList.MU01_10_VehicleListViewModel$initBrand$1", f = "MU01_10_VehicleListViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VehicleListViewModel viewModel;

    public InitBrandContinuation(VehicleListViewModel vehicleListViewModel, Continuation<? super InitBrandContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = vehicleListViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitBrandContinuation(this.viewModel, (Continuation) completion);
    }

    // The scope is not read. A new instance runs the body at once and Unit is returned.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope p = (CoroutineScope) obj;
        Continuation p2 = (Continuation) obj2;
        InitBrandContinuation initBrandContinuation = new InitBrandContinuation(this.viewModel, p2);
        Unit unit = Unit.INSTANCE;
        initBrandContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // A null result means no car is selected. The next branch handles it by clearing the
            // brand rather than resolving from a missing name.
            CurrentSelectedCar selectedCar = this.viewModel.repository.getCurrentSelectedCar();
            if (selectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(selectedCar.serviceName));
            }
        } catch (Throwable th) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
