/*
 * Looks up the selected car for the request-complete screen and stores its brand as the shared
 * brand state, clearing it to null when there is no car or the lookup throws. create builds a
 * fresh instance tied to the same view model, invoke runs it right away, and invokeSuspend never
 * suspends, so the whole job finishes inside the invoke call.
 */
package app.requestcomplete;

import app.data.CurrentSelectedCar;
import app.di.BrandResources;




import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_02_RequestComplete.mu76_02_RequestComplete.MU76_02_RequestCompleteViewModel$initBrand$1", f = "MU76_02_RequestCompleteViewModel.kt", l = {}, m = "invokeSuspend")
public final class RequestCompleteInitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TitleBindingViewModel viewModel;

    public RequestCompleteInitBrandCoroutine(TitleBindingViewModel viewModel, Continuation<? super RequestCompleteInitBrandCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The incoming value is unused; only the view model and the new continuation go into the
        // copy.
        return (Continuation<Unit>) (Continuation) new RequestCompleteInitBrandCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RequestCompleteInitBrandCoroutine) (Continuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in on resume is rethrown before the repository is read.
        ResultKt.throwOnFailure(result);
        try {
            CurrentSelectedCar currentCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (currentCar == null) {
                // With no selected car the brand state is cleared, so an older brand does not stay
                // visible.
                BrandResources.companion.setBrandState(null);
            }
            else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentCar.serviceName));
            }
        }
        catch (Throwable unused) {
            // Any throwable also clears the brand state, so callers never see an exception from
            // this coroutine.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
