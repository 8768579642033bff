/*
 * Coroutine body behind StopJalriTixViewModel.initBrand, which launches it on the IO dispatcher.
 * It resolves the selected car's service name to a Brand and stores it in
 * BrandResources.companion. When no car is selected, or on any exception, it stores null instead.
 * The body has no suspension points, so a single call to invokeSuspend does all the work.
 */
package app.jalritix.stop;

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

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_03_StopJalriTix.MU08_03_StopJalriTixViewModel$initBrand$1", f = "MU08_03_StopJalriTixViewModel.kt", l = {}, m = "invokeSuspend")
public final class StopJalriTixInitBrandJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StopJalriTixViewModel viewModel;

    // The 2 is the lambda's arity: one scope argument plus the continuation.
    public StopJalriTixInitBrandJob(StopJalriTixViewModel stopJalriTixViewModel, Continuation<? super StopJalriTixInitBrandJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = stopJalriTixViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Binds a new instance to the given continuation; the first argument is unused because the
        // body needs only the view model.
        return (Continuation<Unit>) (Continuation) new StopJalriTixInitBrandJob(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Runs the body synchronously on a fresh instance, and the result is Unit whatever
        // happens, since the body cannot suspend.
        StopJalriTixInitBrandJob job = new StopJalriTixInitBrandJob(this.viewModel, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Propagates a failed resume result before touching the repository.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentSelectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName));
            }
        } catch (Throwable unused) {
            // Every Throwable is caught here, so a failed lookup clears the brand and the launched
            // Job still completes normally.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
