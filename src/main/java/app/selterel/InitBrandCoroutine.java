/*
 * Coroutine body that sets the shared brand state in BrandResources from the repository's
 * currently selected car. ConfirmUsageGuideViewModel.initBrand starts it on the IO dispatcher;
 * create builds a fresh instance for each launch, and invokeSuspend does the work without
 * suspending.
 */
package app.selterel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_12_ConfirmUsageGuide.MU73_12_ConfirmUsageGuideViewModel$initBrand$1", f = "MU73_12_ConfirmUsageGuideViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConfirmUsageGuideViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any work is done.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentCar = this.viewModel.repository.getCurrentSelectedCar();
            if (currentCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentCar.serviceName));
            }
        } catch (Throwable th) {
            // Any error while reading the car or resolving its service name also sets the brand to
            // null, so a failure does not leave an earlier car's brand in place.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance bound to the given continuation and runs it directly; the body has
        // no suspension points, so it completes before Unit is returned.
        InitBrandCoroutine corot = new InitBrandCoroutine(this.viewModel, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        corot.invokeSuspend(unit);
        return unit;
    }

    public InitBrandCoroutine(ConfirmUsageGuideViewModel confirmUsageGuideViewModel, Continuation<? super InitBrandCoroutine> continuation) {
        // Arity 2 matches the scope and continuation parameters of Function2.
        super(2, (Continuation)continuation);
        this.viewModel = confirmUsageGuideViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new InitBrandCoroutine(this.viewModel, (Continuation)continuation);
    }

}
