/*
 * Coroutine body for the GalneDex completion view model's initBrand, which
 * GalneDexRequestCompletionViewModel.initBrand launches on Dispatchers.IO in the view model scope.
 * It looks up the selected car in the view model's DataRepository and stores the brand resolved
 * from its service name in BrandResources.companion. create and invoke each make a fresh instance
 * for the given continuation; the body never suspends. A missing car or any Throwable during
 * lookup sets the brand state to null.
 */
package galnedex.requestcompletion;

import kotlin.coroutines.Continuation;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_04_GalneDexRequestCompletion.MU72_04_GalneDexRequestCompletionViewModel$initBrand$1", f = "MU72_04_GalneDexRequestCompletionViewModel.kt", l = {}, m = "invokeSuspend")
public final class GalneDexInitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalneDexRequestCompletionViewModel viewModel;

    public GalneDexInitBrandCoroutine(GalneDexRequestCompletionViewModel viewModel, Continuation<? super GalneDexInitBrandCoroutine> continuation) {
        super(2, (Continuation) continuation);

        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument, the coroutine scope, is ignored; only the view model is carried into
        // the new instance.
        return (Continuation<Unit>) (Continuation) new GalneDexInitBrandCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        GalneDexInitBrandCoroutine coroutine = new GalneDexInitBrandCoroutine(this.viewModel, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body is run straight through on the fresh instance and Unit returned, since nothing
        // in it suspends.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws if resumed with a failure result; a normal start passes Unit.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentSelectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                // The brand comes from Brand.BrandResolver.fromServiceName applied to the car's
                // service name.
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName));
            }
        } catch (Throwable unused) {
            // Any error while reading the car or resolving the brand leaves the brand cleared, not
            // the old value.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
