/*
 * Runs as a coroutine body that sets the app-wide brand state in BrandResources from the currently
 * selected car. The view model's data repository supplies the car. Brand.BrandResolver maps the
 * car's service name to a Brand. create and invoke follow the usual pattern of building a fresh
 * instance bound to the same view model and then running invokeSuspend.
 */
package app.authority.request;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import kotlinx.coroutines.CoroutineScope;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_23_ConfirmationRequest.MU07_23_ConfirmationRequestViewModel$initBrand$1", f = "MU07_23_ConfirmationRequestViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfirmationRequestViewModel viewModel;

    public InitBrandCoroutine(ConfirmationRequestViewModel viewModel, Continuation<? super InitBrandCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        try {
            CurrentSelectedCar car = this.viewModel.dataRepository.getCurrentSelectedCar();
            // With no car selected, the brand state is cleared to null instead of keeping the
            // previous brand.
            if (car == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                // The Brand comes from the car's serviceName field.
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(car.serviceName));
            }
        } catch (Throwable th) {
            // Any Throwable, including one from the repository or from fromServiceName, also
            // clears the brand state to null. The coroutine therefore does not fail here.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitBrandCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandCoroutine(this.viewModel, (Continuation) continuation);
    }
}
