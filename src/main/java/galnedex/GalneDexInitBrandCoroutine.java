/*
 * Resolves the brand of the currently selected car and publishes it to the shared BrandResources
 * brand state, as the body that GalneDexDescriptionViewModel.initBrand launches on the IO
 * dispatcher. It reads the car from the view model's repository and maps the car's service name to
 * a Brand. It falls back to a null brand when no car is selected or any step throws.
 */
package galnedex;

import app.di.BrandResources;

import kotlin.coroutines.Continuation;

import app.data.CurrentSelectedCar;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.Unit;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_01_GalneDexDescription.MU72_01_GalneDexDescriptionViewModel$initBrand$1", f = "MU72_01_GalneDexDescriptionViewModel.kt", l = {}, m = "invokeSuspend")
public final class GalneDexInitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalneDexDescriptionViewModel viewModel;

    public GalneDexInitBrandCoroutine(
            final GalneDexDescriptionViewModel galneDexDescriptionViewModel,
            final Continuation<? super GalneDexInitBrandCoroutine> continuation
    ) {
        // Arity 2 matches Function2, which takes a scope plus a continuation; initBrand passes a
        // null continuation.
        super(2, (Continuation) continuation);
        this.viewModel = galneDexDescriptionViewModel;
    }

    @Override
    public final Continuation<Unit> create(
            final Object value,
            final Continuation<?> continuation
    ) {
        // Every start gets a new instance tied to the same view model, and the scope value is
        // ignored.
        return (Continuation<Unit>) (Continuation) new GalneDexInitBrandCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(
            final Object coroutineScope,
            final Object continuation
    ) {
        final GalneDexInitBrandCoroutine coroutine = new GalneDexInitBrandCoroutine(this.viewModel, (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        // Executes the body directly; with no suspension points inside, invoke hands back Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // A failed result is rethrown here, before any brand update.
        ResultKt.throwOnFailure(result);
        try {
            final CurrentSelectedCar selectedCar = this.viewModel.repository.getCurrentSelectedCar();
            if (selectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(selectedCar.serviceName));
            }
        } catch (final Throwable t) {
            // Errors from the repository read or from brand resolution clear the brand to null
            // instead of ending the coroutine with an exception.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
