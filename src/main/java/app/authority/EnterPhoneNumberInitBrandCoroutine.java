/*
 * Sets the app-wide brand state from the repository's currently selected car, as the coroutine
 * body that EnterPhoneNumberViewModel.enterPhoneNumberInitBrand launches. invoke builds a fresh
 * instance bound to the same view model and runs invokeSuspend once with Unit. The body has no
 * suspension point, so it finishes in a single pass. A missing car and any error thrown while
 * reading it both leave the brand state null.
 */
package app.authority;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_22_EnterPhoneNumber.MU07_22_EnterPhoneNumberViewModel$initBrand$1", f = "MU07_22_EnterPhoneNumberViewModel.kt", l = {}, m = "invokeSuspend")
public final class EnterPhoneNumberInitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EnterPhoneNumberViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets its own instance, which keeps the captured view model but takes the
        // caller's completion, so every launch has its own continuation.
        return (Continuation<Unit>) (Continuation) new EnterPhoneNumberInitBrandCoroutine(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((EnterPhoneNumberInitBrandCoroutine) (Continuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the coroutine was resumed with a failure result, before the body runs.
        ResultKt.throwOnFailure(value);
        try {
            CurrentSelectedCar currentSelectedCar = viewModel.repository.getCurrentSelectedCar();
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName));
            }
        } catch (Throwable unused) {
            // Any failure while reading the car or resolving its brand is absorbed and handled the
            // same way as having no selected car.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }

    public EnterPhoneNumberInitBrandCoroutine(EnterPhoneNumberViewModel enterPhoneNumberViewModel, Continuation<? super EnterPhoneNumberInitBrandCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = enterPhoneNumberViewModel;
    }
}
