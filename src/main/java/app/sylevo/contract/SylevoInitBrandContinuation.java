/*
 * Coroutine body that sets the shared brand state in BrandResources from the car currently
 * selected in the contract view model's data repository. The car's service name is resolved to a
 * brand. A missing car, or any throwable while reading or resolving it, sets the brand state to
 * null. Nothing in the body suspends, so a single invokeSuspend call completes it.
 */
package app.sylevo.contract;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd11_SylevoContractInfo.md11_SylevoContractInfo.mu11_02_SylevoContractInfo.MU11_02_SylevoContractInfoViewModel$initBrand$1", f = "MU11_02_SylevoContractInfoViewModel.kt", l = {}, m = "invokeSuspend")
public final class SylevoInitBrandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SylevoContractInfoViewModel viewModel;

    public SylevoInitBrandContinuation(SylevoContractInfoViewModel sylevoContractInfoViewModel, Continuation<? super SylevoInitBrandContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = sylevoContractInfoViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SylevoInitBrandContinuation(this.viewModel, (Continuation) continuation);
    }

    // Builds a fresh instance for the given continuation and runs its body straight away, ignoring
    // the first argument and returning Unit.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        SylevoInitBrandContinuation sylevoInitBrandContinuation = new SylevoInitBrandContinuation(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        sylevoInitBrandContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the resumed value before touching the brand.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentSelectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            // With no selected car, the brand is cleared instead of left at any earlier value.
            if (currentSelectedCar == null) {
                BrandResources.Companion companion = BrandResources.companion;
                companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName));
            }
        } catch (Throwable unused) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
