/*
 * Coroutine body that sets the shared brand state from the car currently selected in the view
 * model's repository. The brand is resolved from that car's service name. It falls back to a null
 * brand when no car is selected or when any step throws. create binds a fresh instance to the same
 * view model, and invoke runs it once without suspending.
 */
package app.zenrora;

import app.di.BrandResources;

import app.data.CurrentSelectedCar;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_03_CyreBexStateDetail.MU71_03_CyreBexStateDetailViewModel$initBrand$1", f = "MU71_03_CyreBexStateDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CyreBexViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets its own instance carrying the new continuation; the first argument is
        // ignored.
        return (Continuation<Unit>) (Continuation) new InitBrandAction(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitBrandAction) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public InitBrandAction(CyreBexViewModel cyreBexViewModel, Continuation<? super InitBrandAction> continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, (Continuation) continuation);
        this.viewModel = cyreBexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows at once if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure($result);
        try {
            CurrentSelectedCar currentCar = this.viewModel.repository.getCurrentSelectedCar();
            if (currentCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentCar.serviceName));
            }
        } catch (Throwable th) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
