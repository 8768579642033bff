/*
 * Resolves the brand of the currently selected car through the view model's repository and stores
 * it as the shared brand state in BrandResources, running as a coroutine body. Both create and
 * invoke build a fresh instance bound to the same view model. invokeSuspend does all its work in
 * one pass with no suspension point. A missing car or any failure clears the brand state to null.
 */
package app.pincode;

import app.data.CurrentSelectedCar;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.di.BrandResources;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.Unit;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_11_SettingPinCodeChange.MU73_11_SettingPinCodeChangeViewModel$initBrand$1", f = "MU73_11_SettingPinCodeChangeViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PinCodeChangeViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitBrandCoroutine(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return new InitBrandCoroutine(viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Everything inside the try, including the brand lookup, falls to the catch below, so
            // this body returns Unit instead of failing the coroutine.
            CurrentSelectedCar currentCar = viewModel.repository.getCurrentSelectedCar();
            if (currentCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentCar.serviceName));
            }
        } catch (Throwable e) {
            // Any Throwable from the repository or the brand resolver leaves the brand state null,
            // the same result as having no selected car.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }

    public InitBrandCoroutine(PinCodeChangeViewModel viewModel, Continuation<? super InitBrandCoroutine> continuation) {
        // The arity 2 matches Function2, since invoke takes the scope and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }
}
