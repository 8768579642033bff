/*
 * Sets the shared brand state from the currently selected car when the view model's initBrand
 * runs. invokeSuspend looks up the car in the repository and resolves a brand from the car's
 * service name. create and invoke each build a fresh instance tied to the same view model.
 */
package app.ui.zalralio;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_16_CompleteZalraLio.MU76_16_CompleteZalraLioViewModel$initBrand$1", f = "MU76_16_CompleteZalraLioViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompleteZalraLioViewModel viewModel;

    public InitBrandSuspendLambda(CompleteZalraLioViewModel completeZalraLioViewModel, Continuation<? super InitBrandSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = completeZalraLioViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the lambda was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentSelectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            // With no selected car, or if any step below throws, the brand state is cleared to
            // null rather than left stale.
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

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        InitBrandSuspendLambda lambda = new InitBrandSuspendLambda(this.viewModel, (Continuation) continuation);
        // The body has no suspension point, so calling invokeSuspend directly runs it to
        // completion before Unit is returned.
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandSuspendLambda(this.viewModel, (Continuation) continuation);
    }
}
