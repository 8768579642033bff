/*
 * Coroutine body behind AlvoNexViewModel.initBrand: it looks up the current selected car in the
 * view model's repository, maps the car's service name to a Brand and stores that brand, or null,
 * as the shared brand state.
 */
package alvonex;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;




import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_10_AlvoNex.MU73_10_AlvoNexViewModel$initBrand$1", f = "MU73_10_AlvoNexViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlvoNexViewModel viewModel;

    public InitBrandSuspendLambda(AlvoNexViewModel viewModel, Continuation<? super InitBrandSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create and invoke each build a new instance bound to the same view model, so one launch
        // shares no coroutine state with another.
        return (Continuation<Unit>) (Continuation) new InitBrandSuspendLambda(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitBrandSuspendLambda lambda = new InitBrandSuspendLambda(this.viewModel, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so the work is finished by the time invoke returns Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        try {
            Brand brand = null;
            CurrentSelectedCar currentSelectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (currentSelectedCar != null) {
                brand = Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName);
            }
            BrandResources.companion.setBrandState(brand);
        } catch (Throwable e) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
