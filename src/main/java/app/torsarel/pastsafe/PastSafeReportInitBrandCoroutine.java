/*
 * Sets the app-wide brand state from the repository's currently selected car for
 * TorsaRelPastSafeReportViewModel. It runs as a SuspendLambda body whose invoke builds a fresh
 * instance and runs invokeSuspend once with Unit. The body has no suspension point. A missing car
 * and any error thrown during the lookup both reset the brand state to null, so lookup failures do
 * not propagate to the launcher.
 */
package app.torsarel.pastsafe;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_11_TorsaRelPastSafeReport.MU09_11_TorsaRelPastSafeReportViewModel$initBrand$1", f = "MU09_11_TorsaRelPastSafeReportViewModel.kt", l = {}, m = "invokeSuspend")
public final class PastSafeReportInitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TorsaRelPastSafeReportViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets its own instance, which shares the view model but holds the caller's
        // completion.
        return (Continuation<Unit>) (Continuation) new PastSafeReportInitBrandCoroutine(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PastSafeReportInitBrandCoroutine) (Continuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // A failed resume result is rethrown here before the body runs.
        ResultKt.throwOnFailure(value);
        try {
            CurrentSelectedCar currentSelectedCar = viewModel.repository.getCurrentSelectedCar();
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                // The brand is resolved from the car's service name. If the resolver throws, the
                // catch below clears the state instead.
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName));
            }
        } catch (Throwable unused) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }

    public PastSafeReportInitBrandCoroutine(TorsaRelPastSafeReportViewModel torsaRelPastSafeReportViewModel, Continuation<? super PastSafeReportInitBrandCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = torsaRelPastSafeReportViewModel;
    }
}
