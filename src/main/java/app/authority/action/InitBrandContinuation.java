/*
 * Sets the app-wide brand state from the currently selected car, as the coroutine body of
 * ConfirmationApprovalViewModel.initBrand. The body makes no suspending calls, so one pass through
 * invokeSuspend does all the work on the dispatcher the view model chose.
 */
package app.authority.action;

import app.di.BrandResources;

import app.data.CurrentSelectedCar;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_05_ConfirmationApproval.MU07_05_ConfirmationApprovalViewModel$initBrand$1", f = "MU07_05_ConfirmationApprovalViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // The view model whose repository is read; create and invoke copy it into each new instance.
    public final ConfirmationApprovalViewModel viewModel;

    public InitBrandContinuation(ConfirmationApprovalViewModel confirmationApprovalViewModel, Continuation<? super InitBrandContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = confirmationApprovalViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance for each launch, bound to the given continuation; the receiver
        // argument is not used.
        return (Continuation<Unit>) (Continuation) new InitBrandContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation continuation = (Continuation) p2;
        // Ignores its first argument, runs a new instance directly and returns Unit.
        InitBrandContinuation lambda = new InitBrandContinuation(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any brand work starts.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar selectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (selectedCar == null) {
                // With no selected car, the brand is cleared to null.
                BrandResources.companion.setBrandState(null);
            } else {
                // The brand is resolved from the car's service name.
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(selectedCar.serviceName));
            }
        } catch (Throwable th) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
