/*
 * Resolves the brand of the currently selected car and publishes it to the shared BrandResources
 * brand state, as the body that BraviBexViewModel.initBrand launches. It reads the car from the
 * view model's repository and maps the car's service name to a Brand. It falls back to a null
 * brand when no car is selected or any step throws.
 */
package bravibex;

import app.di.BrandResources;

import kotlin.coroutines.Continuation;

import app.data.CurrentSelectedCar;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.Unit;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_09_BraviBexReserveSnoozeSetting.MU75_09_BraviBexReserveSnoozeSettingModel$initBrand$1", f = "MU75_09_BraviBexReserveSnoozeSettingModel.kt", l = {}, m = "invokeSuspend")
public final class BraviBexSnoozeInitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BraviBexViewModel viewModel;

    public BraviBexSnoozeInitBrandCoroutine(
            final BraviBexViewModel braviBexViewModel,
            final Continuation<? super BraviBexSnoozeInitBrandCoroutine> continuation
    ) {
        // Arity 2 matches Function2, which takes a coroutine scope plus a continuation; initBrand
        // passes a null continuation here.
        super(2, (Continuation) continuation);
        this.viewModel = braviBexViewModel;
    }

    @Override
    public final Continuation<Unit> create(
            final Object value,
            final Continuation<?> continuation
    ) {
        // Each start gets a fresh instance bound to the same view model, and the scope argument is
        // not kept.
        return (Continuation<Unit>) (Continuation) new BraviBexSnoozeInitBrandCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(
            final Object coroutineScope,
            final Object continuation
    ) {
        final BraviBexSnoozeInitBrandCoroutine coroutine = new BraviBexSnoozeInitBrandCoroutine(this.viewModel, (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        // Runs the body at once; it has no suspension points, and invoke returns Unit whatever the
        // body does.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows any failure carried in result before the brand state is touched.
        ResultKt.throwOnFailure(result);
        try {
            final CurrentSelectedCar selectedCar = this.viewModel.repository.getCurrentSelectedCar();
            if (selectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(selectedCar.serviceName));
            }
        } catch (final Throwable t) {
            // Any error while reading the car or resolving its service name leaves the brand state
            // null, so the coroutine itself finishes normally.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
