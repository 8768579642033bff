/*
 * Coroutine body that sets the shared brand state from the repository's currently selected car.
 * create and invoke both build a fresh instance bound to the same view model, and invoke runs
 * invokeSuspend at once with Unit. invokeSuspend never suspends, so one call reads the car, maps
 * its service name to a Brand, stores it and finishes with Unit.
 */
package ui.verification;

import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_06_EnterVerificationCode.MU01_06_EnterVerificationCodeViewModel$initBrand$1", f = "MU01_06_EnterVerificationCodeViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VerificationCodeViewModel viewModel;

    public InitBrandLambda(VerificationCodeViewModel vm, Continuation<? super InitBrandLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = vm;
    }

    @Override
    public Continuation<Unit> create(Object paramValue, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandLambda(viewModel, (Continuation<? super InitBrandLambda>) continuation);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        InitBrandLambda lambda = new InitBrandLambda(viewModel, (Continuation) continuation);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object _value) {
        // Rethrows if the coroutine was resumed with a failure, before any brand state is touched.
        ResultKt.throwOnFailure(_value);
        try {
            CurrentSelectedCar car = viewModel.repository.getCurrentSelectedCar();
            // With no selected car the brand is cleared, as it is on a failure below. Otherwise
            // the car's serviceName is resolved to a Brand and stored.
            if (car == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(car.serviceName));
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // Any failure while reading the selected car clears the brand.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
