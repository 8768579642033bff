/*
 * Runs the body of the alert screen's brand setup as a coroutine. It looks up the currently
 * selected car in the repository and stores that car's brand, resolved from its service name, as
 * the shared brand state. The state is set to null when there is no car or the lookup fails. The
 * body has no suspension points, so it completes in a single pass.
 */
package alertnotification;

import app.data.CurrentSelectedCar;



import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import app.di.BrandResources;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_08_AlertNotification.MU71_08_AlertNotificationViewModel$initBrand$1", f = "MU71_08_AlertNotificationViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: MU71_08_AlertNotificationViewModel.kt */
public final class InitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlertNotificationViewModel viewModel;

    public InitBrandCoroutine(AlertNotificationViewModel viewModel, Continuation<? super InitBrandCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Continuation continuation = (Continuation) obj1;
        InitBrandCoroutine coroutine = new InitBrandCoroutine(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar selectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (selectedCar != null) {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(selectedCar.serviceName));
            } else {
                BrandResources.companion.setBrandState(null);
            }
        } catch (Throwable e) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
