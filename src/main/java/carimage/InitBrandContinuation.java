/*
 * Sets the shared brand state in BrandResources.companion from the car the repository reports as
 * currently selected. It follows the kotlin.coroutines SuspendLambda pattern: create makes a fresh
 * instance bound to the same view model, and invoke runs its body. The body has no suspension
 * point, so one invokeSuspend call runs it to the end. It writes only the global brand state and
 * returns Unit.
 */
package carimage;

import app.data.CurrentSelectedCar;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.di.BrandResources;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_15_CarImage.MU00_01_15_CarImagePanelViewModel$initBrand$1", f = "MU00_01_15_CarImagePanelViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CarImageViewModel viewModel;

    public InitBrandContinuation(CarImageViewModel carImageViewModel, Continuation<? super InitBrandContinuation> continuation) {
        // Arity 2 matches the coroutine scope and continuation that invoke receives.
        super(2, (Continuation) continuation);
        this.viewModel = carImageViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InitBrandContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InitBrandContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any repository access.
        ResultKt.throwOnFailure(result);
        try {
            CurrentSelectedCar selectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (selectedCar == null) {
                // With no selected car, the brand is cleared to null rather than left as it was.
                BrandResources.companion.setBrandState(null);
            } else {
                // The brand is resolved from the car's service name.
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(selectedCar.serviceName));
            }
        } catch (Throwable e) {
            // Any throwable from the repository or the resolver also clears the brand, so a failed
            // lookup never keeps an earlier car's brand.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
