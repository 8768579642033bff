/*
 * Sets the shared brand state from the car currently selected in the view model's repository,
 * running as a coroutine body. create and invoke both build a fresh instance for the same view
 * model; invoke runs it at once and returns Unit, and invokeSuspend does the work without
 * suspending.
 */
package app.driverlist;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;

import kotlin.Unit;

/* compiled from: MU01_22_DriverListViewModel.kt */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_22_DriverList.MU01_22_DriverListViewModel$initBrand$1", f = "MU01_22_DriverListViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DriverListViewModel viewModel;

    public InitBrandAction(DriverListViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitBrandAction(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body has no suspension point, so running it directly and returning Unit completes
        // the whole job here.
        InitBrandAction action = new InitBrandAction(this.viewModel, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here before the repository is touched.
        ResultKt.throwOnFailure(result);
        try {
            CurrentSelectedCar currentSelectedCar = this.viewModel.getRepository().getCurrentSelectedCar();
            // No selected car clears the brand state to null instead of keeping the previous
            // brand.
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
}
