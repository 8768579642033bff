/*
 * Runs as a coroutine body that sets the shared brand in BrandResources from the car currently
 * selected in the repository. StopTorsaRelViewModel.initBrand launches it on the IO dispatcher.
 * create makes a new body bound to the same view model, and invoke creates one and runs it at
 * once. invokeSuspend has no suspension points, so it runs through in a single pass. The brand is
 * cleared whenever no car is selected or the lookup fails.
 */
package brand;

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

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd09_TorsaRel.md09_TorsaRel.mu09_04_StopTorsaRel.MU09_04_StopTorsaRelViewModel$initBrand$1", f = "MU09_04_StopTorsaRelViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StopTorsaRelViewModel viewModel;

    public InitBrandContinuation(StopTorsaRelViewModel stopTorsaRelViewModel, Continuation<? super InitBrandContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = stopTorsaRelViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The incoming scope object is ignored; only the view model and the new completion carry
        // over.
        return (Continuation<Unit>) (Continuation) new InitBrandContinuation(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((InitBrandContinuation) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // Rethrows if the coroutine was resumed with a failure instead of reading the car.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentSelectedCar = viewModel.repository.getCurrentSelectedCar();
            // With no car selected there is no service name to resolve, so the shared brand is
            // reset to null.
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName));
            }
        } catch (Throwable unused) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
