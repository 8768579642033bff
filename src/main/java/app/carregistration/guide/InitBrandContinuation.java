/*
 * Reads the car currently selected in the view model's repository and publishes its brand to the
 * shared BrandResources brand state. It runs as a two-argument suspend lambda under the Kotlin
 * coroutine runtime. create makes a fresh instance bound to the same view model, invoke runs its
 * body once, and invokeSuspend does all the work without suspending.
 */
package app.carregistration.guide;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance.MU37_02_CarRegistrationGuideViewModel;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance.MU37_02_CarRegistrationGuideViewModel$initBrand$1", f = "MU37_02_CarRegistrationGuideViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MU37_02_CarRegistrationGuideViewModel viewModel;

    public InitBrandContinuation(MU37_02_CarRegistrationGuideViewModel viewModel, Continuation<? super InitBrandContinuation> continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((InitBrandContinuation) (Continuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before the repository is touched.
        ResultKt.throwOnFailure(result);
        // Any exception from the repository or the resolver clears the brand state instead of
        // escaping the coroutine.
        try {
            CurrentSelectedCar selectedCar = this.viewModel.getRepository().getCurrentSelectedCar();
            // No selected car means no brand, so the state is overwritten with null.
            if (selectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(selectedCar.serviceName));
            }
        } catch (Throwable e) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
