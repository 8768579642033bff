/*
 * Coroutine body behind the view model's transitionSettingApp step. It reads the selected car, and
 * if there is one it posts an ActionHealthCheckToSettingApp navigation event with that car's
 * service name, relation ID and authority type.
 */
package app.healthcheck;

import app.data.CurrentSelectedCar;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;



@DebugMetadata(
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md74_eCare.mu74_01_HealthCheck.MU74_01_HealthCheckViewModel$transitionSettingApp$1$1",
        f = "MU74_01_HealthCheckViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
/* compiled from: MU74_01_HealthCheckViewModel.kt */
public final class TransitionSettingAppSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HealthCheckViewModel viewModel;

    public TransitionSettingAppSuspendLambda(HealthCheckViewModel healthCheckViewModel, Continuation<? super TransitionSettingAppSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = healthCheckViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CurrentSelectedCar selectedCar = this.viewModel.repository.getCurrentSelectedCar();
        // With no selected car the step ends quietly, with no event and no error, unlike the brand
        // step, which throws.
        if (selectedCar == null) {
            return Unit.INSTANCE;
        }
        // The fields are passed as read, and the action's constructor throws if any of them is
        // null.
        this.viewModel.navigateEvent.postValue(new ActionHealthCheckToSettingApp(selectedCar.serviceName, selectedCar.relationId, selectedCar.authorityType));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Unlike the sibling lambdas, this returns invokeSuspend's own result, which is Unit on
        // both paths.
        return new TransitionSettingAppSuspendLambda(this.viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create gives each launch its own instance bound to the given continuation.
        return (Continuation<Unit>) (Continuation) new TransitionSettingAppSuspendLambda(this.viewModel, (Continuation) continuation);
    }
}
