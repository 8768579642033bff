/*
 * Sets BrandResources.companion's brand state from the repository's currently selected car, using
 * NormeToViewModel's repository. create gives each launch its own instance carrying the same view
 * model, and invoke runs the body immediately. The body never suspends and always returns Unit.
 */
package normeto;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd05_OpsLod.md05_OpsLod.mu05_02_NormeTo.MU05_02_NormeToViewModel$initBrand$1", f = "MU05_02_NormeToViewModel.kt", l = {}, m = "invokeSuspend")
public final class NormeToInitBrandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NormeToViewModel viewModel;

    public NormeToInitBrandContinuation(NormeToViewModel normeToViewModel, Continuation<? super NormeToInitBrandContinuation> continuation) {
        // Arity 2: the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = normeToViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NormeToInitBrandContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NormeToInitBrandContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here before the brand is touched.
        ResultKt.throwOnFailure(result);
        try {
            CurrentSelectedCar selectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (selectedCar == null) {
                // No selected car means the brand state is reset to null.
                BrandResources.companion.setBrandState(null);
            } else {
                // The service name of the selected car decides the brand.
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(selectedCar.serviceName));
            }
        } catch (Throwable e) {
            // Catching Throwable covers repository and resolver failures; each one resets the
            // brand to null.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
