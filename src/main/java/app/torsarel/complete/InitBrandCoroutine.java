/*
 * Body of initBrand: it reads the currently selected car from the view model's repository and
 * resolves its Brand from the car's serviceName. The result is stored with
 * BrandResources.companion.setBrandState. With no selected car the stored brand is null. Any
 * Throwable from the lookup, the resolution or the first setBrandState is swallowed and the state
 * is reset to null instead. invoke builds a fresh instance for the given continuation and runs its
 * body directly with Unit. create only builds the instance.
 */
package app.torsaRel.complete;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_02_CompleteTorsaRel.MU09_02_CompleteTorsaRelViewModel$initBrand$1", f = "MU09_02_CompleteTorsaRelViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompleteTorsaRelViewModel viewModel;

    @Override // functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // The first argument is ignored; the second is taken as the continuation for the new
        // instance.
        InitBrandCoroutine coroutine = new InitBrandCoroutine(this.viewModel, (Continuation) obj2);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public InitBrandCoroutine(CompleteTorsaRelViewModel completeTorsaRelViewModel, Continuation<? super InitBrandCoroutine> continuation) {
        // The arity 2 matches the two-argument Function2 form that invoke accepts.
        super(2, (Continuation) continuation);
        this.viewModel = completeTorsaRelViewModel;
    }

    @Override // coroutineinternal.SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override // coroutineinternal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // This rethrows if the value resumed with is a failure result; invoke passes Unit, so it
        // proceeds.
        ResultKt.throwOnFailure(obj);
        Brand brand = null;
        try {
            CurrentSelectedCar car = this.viewModel.dataRepository.getCurrentSelectedCar();
            // When no car is selected, brand stays null and null is stored as the brand state.
            if (car != null) {
                brand = Brand.BrandResolver.fromServiceName(car.serviceName);
            }
            BrandResources.companion.setBrandState(brand);
        } catch (Throwable unused) {
            // If this reset itself throws, the error propagates out of invokeSuspend.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
