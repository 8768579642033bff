/*
 * Coroutine body that moves from the top screen to the car-registration guide on behalf of
 * RegisterCarAddPanel. It logs a debug line, asks the panel's navigator to follow a fixed action
 * id, and logs any throwable instead of passing it to the caller. create and invoke each make a
 * fresh instance for the same panel; invoke runs it at once.
 */
package app.ui.registermycar;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.R;

import logging.AppLogger;

import kotlin.ResultKt;

import kotlin.Unit;

/* compiled from: MU00_01_02_RegisterMyCarPanelViewModel.kt */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_02_RegisterMyCar.MU00_01_02_RegisterMyCarPanelViewModel$transitionToAddCar$1", f = "MU00_01_02_RegisterMyCarPanelViewModel.kt", l = {}, m = "invokeSuspend")
public final class TransitionToAddCarAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegisterCarAddPanel viewModel;

    public TransitionToAddCarAction(RegisterCarAddPanel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TransitionToAddCarAction(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        TransitionToAddCarAction action = new TransitionToAddCarAction(this.viewModel, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Returns Unit whatever invokeSuspend did, since the body has no suspension point.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Logged before navigating, so the attempt is recorded even when navigation fails.
        AppLogger.errorLogger.logDebug("transitionToAddCar");
        try {
            // ActionOnlyNavDirections carries only the action id, so the destination receives no
            // arguments.
            this.viewModel.navigator.navigate(new ActionOnlyNavDirections(R.id.action_mu00_00_top_fragment_to_md00_my_garage_car_registration_guide_nav));
        } catch (Throwable th) {
            // The error is logged and dropped, so the coroutine still completes with Unit.
            AppLogger.errorLogger.logError(th);
        }
        return Unit.INSTANCE;
    }
}
