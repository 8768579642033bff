/*
 * Coroutine body that navigates to the settings app for the currently selected car. It reads the
 * car from the view model's repository. When a car is selected, it posts an ActionToSettingAppNav
 * built from the car's service name, relation id and authority type on navigateEvent. When no car
 * is selected, it returns without posting anything. Any exception is logged through
 * ErrorDescriptions and is not shown to the user.
 */
package airconditioner.top18phv;

import androidx.lifecycle.MutableLiveData;

import app.data.CurrentSelectedCar;

import app.biometric.ErrorDescriptions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import logging.AppLogger;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_01_AirConditionerTop18phv.MU75_01_RemoteAirConditionerTop18phvModel$transitionSetting$1$1", f = "MU75_01_RemoteAirConditionerTop18phvModel.kt", l = {}, m = "invokeSuspend")
public final class TransitionSettingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    // Supplies both the repository and the navigateEvent target.
    public final AirConditionerTop18phvViewModel viewModel;

    public TransitionSettingSuspendLambda(AirConditionerTop18phvViewModel airConditionerTop18phvViewModel, Continuation<? super TransitionSettingSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = airConditionerTop18phvViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TransitionSettingSuspendLambda(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Builds a fresh instance per call and runs it straight through, since the body never
        // suspends.
        return new TransitionSettingSuspendLambda(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            AirConditionerTop18phvViewModel airConditionerTop18phvViewModel = this.viewModel;
            CurrentSelectedCar currentCar = airConditionerTop18phvViewModel.dataRepository.getCurrentSelectedCar();
            // No selected car means no navigation and no log entry.
            if (currentCar == null) {
                return Unit.INSTANCE;
            }
            AppLogger.ErrorLogger.debug("transitionSetting currentCar " + currentCar);
            MutableLiveData navigateEvent = airConditionerTop18phvViewModel.navigateEvent;
            String serviceName = currentCar.serviceName;
            String relationId = currentCar.relationId;
            String authorityType = currentCar.authorityType;
            // A null field throws here, before the directions are built. The catch then logs it
            // and nothing is posted.
            Intrinsics.checkNotNullParameter(serviceName, "serviceName");
            Intrinsics.checkNotNullParameter(relationId, "relationId");
            Intrinsics.checkNotNullParameter(authorityType, "authorityType");
            // postValue hands the directions to the main thread, so observers act on them after
            // this body returns.
            navigateEvent.postValue(new ActionToSettingAppNav(serviceName, relationId, authorityType));
        } catch (Throwable e) {
            // Failures end here with only a log entry, whereas the help coroutine shows an error
            // dialog.
            AppLogger.ErrorLogger.logError(ErrorDescriptions.describeError("error ", e));
        }
        return Unit.INSTANCE;
    }
}
