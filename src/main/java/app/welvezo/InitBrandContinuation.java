/*
 * A coroutine body that sets the brand state in BrandResources.companion from the car currently
 * selected in the repository. A selected car's serviceName is resolved through
 * Brand.BrandResolver.fromServiceName, and the result is stored. No selected car, or any Throwable
 * while reading or resolving, stores null instead. In every path the brand state is assigned
 * exactly once.
 */
package app.welvezo;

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

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_14_WelveZo.MU01_14_WelveZoViewModel$initBrand$1", f = "MU01_14_WelveZoViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WelveZoViewModel viewModel;

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentCar = viewModel.repository.getCurrentSelectedCar();
            if (currentCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentCar.serviceName));
            }
        } catch (Throwable th) {
            // Catching Throwable rather than Exception means even errors during the lookup leave
            // the brand state null instead of leaving this coroutine.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        // invoke builds a new instance bound to the same view model, runs its body directly in the
        // calling thread, and returns Unit.
        InitBrandContinuation continuation = new InitBrandContinuation(viewModel, completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    public InitBrandContinuation(WelveZoViewModel welveZoViewModel, Continuation<? super InitBrandContinuation> completion) {
        super(2, (Continuation) completion);
        viewModel = welveZoViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitBrandContinuation(viewModel, (Continuation) completion);
    }
}
