/*
 * Coroutine body that sets the shared brand state from the car currently selected in the reply
 * message view model's repository. It resolves the brand from that car's service name. It clears
 * the state to null when no car is selected, or when looking up the car or the brand throws.
 * create and invoke build a fresh instance for the same view model, and invoke runs the body to
 * completion at once because it never suspends.
 */
package app.qualadex;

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


@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_10_ConfirmationReplyMessage.MU13_10_ConfirmationReplyMessageViewModel$initBrand$1", f = "MU13_10_ConfirmationReplyMessageViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReplyMessageViewModel viewModel;

    public InitBrandCoroutine(ReplyMessageViewModel replyMessageViewModel, Continuation<? super InitBrandCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = replyMessageViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        InitBrandCoroutine coroutine = new InitBrandCoroutine(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before the repository is touched.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentCar = this.viewModel.repository.getCurrentSelectedCar();
            // No selected car clears the brand state rather than keeping the brand of a previous
            // car.
            if (currentCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentCar.serviceName));
            }
        } catch (Throwable unused) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
