/*
 * Coroutine body that sets the app-wide brand state from the car currently selected in the
 * repository, for the reply-message form's view model. It never suspends: invokeSuspend reads the
 * car, resolves a Brand from its service name and passes it to BrandResources.companion. It passes
 * null instead when no car is selected or when any step throws.
 */
package app.dorrator.navigation;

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

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_07_ReplyMessageForm.MU13_07_ReplyMessageFormViewModel$initBrand$1", f = "MU13_07_ReplyMessageFormViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReplyMessageFormInitBrandJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ReplyMessageFormViewModel viewModel;

    // The 2 is the arity that matches Function2: a CoroutineScope argument plus the continuation.
    public ReplyMessageFormInitBrandJob(ReplyMessageFormViewModel replyMessageFormViewModel, Continuation<? super ReplyMessageFormInitBrandJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = replyMessageFormViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The coroutine machinery calls this to bind a new instance to the continuation; the first
        // argument is ignored because the body uses only the view model.
        return (Continuation<Unit>) (Continuation) new ReplyMessageFormInitBrandJob(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Runs the body right away on a new instance and returns Unit directly, which is valid
        // only because invokeSuspend has no suspension point.
        ReplyMessageFormInitBrandJob job = new ReplyMessageFormInitBrandJob(this.viewModel, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any work is done.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentSelectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName));
            }
        } catch (Throwable unused) {
            // Any error from the repository read or the brand lookup leaves the brand cleared
            // instead of ending the coroutine with an exception.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
