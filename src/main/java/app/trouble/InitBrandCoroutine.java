/*
 * Coroutine body that sets the shared brand state from the car currently selected in the view
 * model's repository. A caller runs it through invoke, which uses create to build a fresh instance
 * bound to the same view model and then runs invokeSuspend once. The body has no suspending calls,
 * so it finishes in that single pass. Any outcome other than a resolved brand leaves the brand
 * state set to null, whether there is no selected car or a failure.
 */
package app.trouble;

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

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md33_Trouble.MU33_01_TroubleViewModel$initBrand$1", f = "MU33_01_TroubleViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TroubleViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure result, so the body never runs in
        // that case.
        ResultKt.throwOnFailure($result);
        try {
            CurrentSelectedCar selected = this.viewModel.repository.getCurrentSelectedCar();
            // With no selected car the brand is cleared, not left at whatever an earlier call set.
            if (selected == null) BrandResources.companion.setBrandState(null);
            else BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(selected.serviceName));
        } catch (Throwable e) {
            // Errors from the repository or from resolving the service name also clear the brand
            // state, and they are not rethrown.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }

    public InitBrandCoroutine(TroubleViewModel troubleViewModel, Continuation<? super InitBrandCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = troubleViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InitBrandCoroutine) (Continuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
