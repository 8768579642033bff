/*
 * Kotlin coroutine body that sets the app-wide brand state from the repository's current selected
 * car. invokeSuspend maps the car's service name to a Brand, and clears the state to null when
 * there is no car or when any throwable is raised. The body has no suspension point, so it
 * finishes in one call and returns Unit. create and invoke both build a fresh instance bound to
 * the same view model.
 */
package app.zaltenor;

import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor.MU00_08_ZalteNorViewModel$initBrand$1", f = "MU00_08_ZalteNorViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ZalteNorViewModel viewModel;

    public InitBrandContinuation(ZalteNorViewModel zalteNorViewModel, Continuation<? super InitBrandContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = zalteNorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure delivered as the resume value before any brand work starts.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar carSelected = this.viewModel.repository.getCurrentSelectedCar();
            if (carSelected == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                // If the lookup or the mapping throws, the catch below clears the state rather
                // than leaving the previous brand in place.
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(carSelected.serviceName));
            }
        } catch (Throwable th) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        InitBrandContinuation lambda = new InitBrandContinuation(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly on the new instance; because it never suspends, it completes
        // before invoke returns Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> obj2) {
        return (Continuation<Unit>) (Continuation) new InitBrandContinuation(this.viewModel, (Continuation) obj2);
    }
}
