/*
 * Coroutine body that turns the view model's current car into a navigation event to the setting
 * app screen. It reads the car and copies serviceName, relationId and authorityType into an
 * ActionToSettingAppNav. It then posts that action on navigateEvent. create and invoke each build
 * a fresh instance for the same view model, and invoke returns whatever invokeSuspend returns,
 * which is Unit on every path.
 */
package app.galnedex;


import app.data.CurrentSelectedCar;



import logging.AppLogger;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_03_GalneDexRemoteControl.MU72_03_GalneDexRemoteControlViewModel$transitionSetting$1$1", f = "MU72_03_GalneDexRemoteControlViewModel.kt", l = {}, m = "invokeSuspend")
public final class TransitionSettingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalneDexRemoteControlViewModel viewModel;

    public TransitionSettingCoroutine(GalneDexRemoteControlViewModel galneDexRemoteControlViewModel, Continuation<? super TransitionSettingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = galneDexRemoteControlViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TransitionSettingCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new TransitionSettingCoroutine(this.viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    // Navigates to the setting app screen for the current car, if there is one.
    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, outside the try, so the catch below does not log
        // it.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentCar = this.viewModel.getRepository().getCurrentSelectedCar();
            if (currentCar == null) {
                // With no car, no event is posted and nothing is logged.
                return Unit.INSTANCE;
            }
            AppLogger.ErrorLogger.d("transitionSetting currentCar " + currentCar);
            MutableLiveData liveDataObserverBinding = this.viewModel.navigateEvent;
            String str = currentCar.serviceName;
            String str2 = currentCar.relationId;
            String str3 = currentCar.authorityType;
            // A null field throws here; the catch logs the error and no navigation is posted.
            Intrinsics.checkNotNullParameter(str, "serviceName");
            Intrinsics.checkNotNullParameter(str2, "relationId");
            Intrinsics.checkNotNullParameter(str3, "authorityType");
            // postValue lets this run off the main thread, and observers receive the value on a
            // later main-thread pass.
            liveDataObserverBinding.postValue(new ActionToSettingAppNav(str, str2, str3));
        } catch (Throwable th) {
            AppLogger.ErrorLogger.e("error " + th);
        }
        return Unit.INSTANCE;
    }
}
