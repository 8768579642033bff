/*
 * Reads the currently selected car from the view model's repository and stores the brand derived
 * from its service name in the shared BrandResources state, falling back to null. The work runs
 * straight through inside invokeSuspend, which has no suspension point and returns Unit. create
 * and invoke each build a fresh instance bound to the same view model, so the coroutine runtime
 * can start the body.
 */
package brivimex;

import app.data.CurrentSelectedCar;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.di.BrandResources;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.ResultKt;

// Body of the view model's initBrand coroutine: stores the brand of the selected car, or null.
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_13_BraviBexCompletionReserved.MU75_13_BraviBexCompletionReservedViewModel$initBrand$1", f = "MU75_13_BraviBexCompletionReservedViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Gives invokeSuspend its repository; every copy made in create and invoke points at the same
    // view model.
    public final BraviBexCompletionViewModel viewModel;

    public InitBrandContinuation(BraviBexCompletionViewModel viewModel, Continuation<? super InitBrandContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The body runs on a new instance, and its return value is dropped in favour of Unit.
        InitBrandContinuation initBrand = new InitBrandContinuation(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        initBrand.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in carries a failure, before any brand work is done.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar selectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (selectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(selectedCar.serviceName));
            }
        } catch (Throwable unused) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
