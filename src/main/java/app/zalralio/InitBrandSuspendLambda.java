/*
 * Sets the shared brand state from the car currently selected in the reservation view model's
 * repository. It does not suspend: invokeSuspend reads the car, resolves a Brand from its
 * serviceName and stores it in BrandResources, storing null instead when there is no selected car
 * or when any step throws.
 */
package app.zalralio;

import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(f = "MU76_04_ZalraLioViewModel.kt", l = {}, m = "invokeSuspend", c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ZalraLio.MU76_04_ZalraLioViewModel$initBrand$1")
public final class InitBrandSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReservationChargeViewModel viewModel;

    public InitBrandSuspendLambda(ReservationChargeViewModel viewModel, Continuation<? super InitBrandSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandSuspendLambda(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built per call and run straight through; the first argument is not
        // used.
        Continuation continuation = (Continuation) obj2;
        InitBrandSuspendLambda suspendLambda = new InitBrandSuspendLambda(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        suspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentCar = this.viewModel.repository.getCurrentSelectedCar();
            // No selected car clears the brand state instead of keeping a previous brand.
            if (currentCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                Brand brand = Brand.BrandResolver.fromServiceName(currentCar.serviceName);
                BrandResources.companion.setBrandState(brand);
            }
        } catch (Throwable unused) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
