/*
 * Coroutine body that sets the app-wide brand state from the repository's currently selected car.
 * invokeSuspend has no suspension point, so it runs from start to finish in one call. create and
 * invoke each build a new instance that holds the same view model.
 */
package app.carposition;

import app.di.BrandResources;

import app.data.CurrentSelectedCar;


import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_09_CarPosition.MU71_09_CarPositionViewModel$initBrand$1", f = "MU71_09_CarPositionViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CarPositionViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Ignores its first argument and runs the new instance at once, returning Unit rather than
        // a suspension marker.
        InitBrandCoroutine coroutine = new InitBrandCoroutine(this.viewModel, (Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public InitBrandCoroutine(CarPositionViewModel carPositionViewModel, Continuation<? super InitBrandCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = carPositionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before the body runs.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar selectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            // Having no selected car and hitting any exception both set the brand state to null,
            // so every path through this body overwrites the state.
            if (selectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                // The brand is resolved from the selected car's service name.
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(selectedCar.serviceName));
            }
        } catch (Throwable unused) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
