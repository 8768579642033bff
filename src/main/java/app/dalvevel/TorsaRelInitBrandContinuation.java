/*
 * Resolves the app-wide brand state from the selected car, as the body of
 * TorsaRelStartUpViewModel.initBrand, which launches it on the IO dispatcher. It makes no
 * suspending calls, so one call to invokeSuspend does all the work and returns Unit.
 */
package app.dalvevel;

import app.di.BrandResources;

import app.data.CurrentSelectedCar;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_01_TorsaRelStartUp.MU09_01_TorsaRelStartUptViewModel$initBrand$1", f = "MU09_01_TorsaRelStartUptViewModel.kt", l = {}, m = "invokeSuspend")
public final class TorsaRelInitBrandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Source of the repository; each instance made by create or invoke carries the same view
    // model.
    public final TorsaRelStartUpViewModel viewModel;

    public TorsaRelInitBrandContinuation(TorsaRelStartUpViewModel torsaRelStartUpViewModel, Continuation<? super TorsaRelInitBrandContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = torsaRelStartUpViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance for each launch; the receiver object is not used.
        return (Continuation<Unit>) (Continuation) new TorsaRelInitBrandContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation continuation = (Continuation) p2;
        // Runs a new instance straight away; the first argument is ignored, and Unit is returned.
        TorsaRelInitBrandContinuation lambda = new TorsaRelInitBrandContinuation(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume is rethrown here, before the repository is touched.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar selectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            // Without a selected car there is no service name, so the brand is cleared to null.
            if (selectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(selectedCar.serviceName));
            }
        } catch (Throwable th) {
            // Any throwable in the lookup is swallowed and the brand falls back to null, so a
            // failure here does not fail the coroutine.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
