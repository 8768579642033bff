/*
 * Coroutine body behind the view model's initBrand step. It looks up the selected car in the view
 * model's repository and sets the shared brand state from that car's service name. create and
 * invoke build a fresh instance for each launch, and invokeSuspend runs to the end without
 * suspending.
 */
package app.healthcheck;

import app.data.CurrentSelectedCar;
import app.di.BrandResources;



import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


@DebugMetadata(
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md74_eCare.mu74_01_HealthCheck.MU74_01_HealthCheckViewModel$initBrand$1",
        f = "MU74_01_HealthCheckViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
/* compiled from: MU74_01_HealthCheckViewModel.kt */
public final class InitBrandSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HealthCheckViewModel viewModel;

    public InitBrandSuspendLambda(HealthCheckViewModel healthCheckViewModel, Continuation<? super InitBrandSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = healthCheckViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        BrandResources.Companion companion = BrandResources.companion;
        Brand.BrandResolver brandResolver = Brand.BrandResolver;
        CurrentSelectedCar selectedCar = this.viewModel.repository.getCurrentSelectedCar();
        // Throws NullPointerException when no car is selected, so this step needs a selected car.
        Intrinsics.checkNotNull(selectedCar);
        companion.setBrandState(brandResolver.fromServiceName(selectedCar.serviceName));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        InitBrandSuspendLambda lambda = new InitBrandSuspendLambda(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs on a fresh instance bound to the caller's continuation. Its result is
        // dropped and Unit is returned, which is sound here because invokeSuspend never suspends.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandSuspendLambda(this.viewModel, (Continuation) continuation);
    }
}
