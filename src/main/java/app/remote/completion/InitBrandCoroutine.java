/*
 * Resolves the brand of the currently selected car from its service name and stores it in the
 * shared BrandResources state. It reads the car through the view model's data repository. A
 * missing car, or any throwable during lookup or resolution, sets the state to null. Nothing in
 * the body suspends, so invoke runs it to completion in one step. create builds a new instance
 * bound to the same view model for each run.
 */
package app.remote.completion;

import app.di.BrandResources;
import app.data.CurrentSelectedCar;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_11_RemoteOperationRequestCompletion.MU71_11_RemoteOperationRequestCompletionViewModel$initBrand$1", f = "MU71_11_RemoteOperationRequestCompletionViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final CompletionViewModel viewModel;

    public InitBrandCoroutine(CompletionViewModel viewModel, Continuation<? super InitBrandCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // Builds a fresh instance through create and runs it at once, with Unit as the resume
        // value.
        return ((InitBrandCoroutine) (Continuation) create(param1, (Continuation<?>) param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object param1, Continuation<?> continuation) {
        return (Continuation) new InitBrandCoroutine(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object param1) {
        // A failure result passed in on resume is rethrown before the repository is read.
        ResultKt.throwOnFailure(param1);
        try {
            CurrentSelectedCar currentSelectedCar = viewModel.dataRepository.getCurrentSelectedCar();
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName));
            }
        } catch (Throwable th) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
