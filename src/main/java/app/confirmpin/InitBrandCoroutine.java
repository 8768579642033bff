/*
 * Looks up the currently selected car and publishes its brand as the shared brand state, or null
 * when there is no car or the lookup fails. It is a two-argument suspend lambda: create makes a
 * fresh instance bound to the same view model and a new continuation, invoke runs that instance at
 * once, and invokeSuspend finishes in one call without ever suspending.
 */
package app.confirmpin;


import app.data.CurrentSelectedCar;
import app.di.BrandResources;




import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_08_ConfirmPinInfomation.MU73_08_ConfirmPinInfomationViewModel$initBrand$1", f = "MU73_08_ConfirmPinInfomationViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfirmPinViewModel viewModel;

    public InitBrandCoroutine(ConfirmPinViewModel viewModel, Continuation<? super InitBrandCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The scope value is ignored; each run gets its own instance, so no state carries over
        // between launches.
        return (Continuation<Unit>) (Continuation) new InitBrandCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InitBrandCoroutine) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in on resume is rethrown here, before the repository is touched.
        ResultKt.throwOnFailure(result);
        try {
            CurrentSelectedCar currentCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (currentCar == null) {
                // No selected car clears the brand state instead of leaving a previous car's brand
                // in place.
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentCar.serviceName));
            }
        }
        catch (Throwable unused) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
