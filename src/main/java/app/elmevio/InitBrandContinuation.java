/*
 * Coroutine body that sets the shared brand state in BrandResources from the car currently
 * selected in this view model's repository. The car's service name is resolved to a brand. When no
 * car is selected, or reading the car or resolving its name throws, the brand state is set to null
 * instead. Nothing in the body suspends, so one invokeSuspend call runs it to the end and returns
 * Unit.
 */
package app.elmevio;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu37_04_ReceivingElmeVio.MU37_04_ReceivingElmeVioViewModel$initBrand$1", f = "MU37_04_ReceivingElmeVioViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ElmeVioViewModel viewModel;

    public InitBrandContinuation(ElmeVioViewModel elmeVioViewModel, Continuation<? super InitBrandContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = elmeVioViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandContinuation(this.viewModel, (Continuation) continuation);
    }

    // Builds a fresh instance bound to the given continuation and runs its body at once. The first
    // argument is ignored, and Unit is returned directly.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        InitBrandContinuation initBrandContinuation = new InitBrandContinuation(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        initBrandContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it resumed with carries a failure, before any brand work starts.
        ResultKt.throwOnFailure(obj);
        try {
            // A null result means no car is selected, which clears the brand rather than keeping
            // an older one.
            CurrentSelectedCar currentSelectedCar = this.viewModel.repository.getCurrentSelectedCar();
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
