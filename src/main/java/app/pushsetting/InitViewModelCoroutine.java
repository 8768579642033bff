/*
 * Coroutine body behind SettingProposalViewModel.init. It looks up the push notification settings
 * stored for the given service name and relation id and picks the NI50 entry. It then feeds that
 * entry's pushNotificationSetting into the view model's hazardAppStorage and hazardAppChangeValue
 * live data through NavigationUrlPoster.postUrl. It finishes by posting true to displayState, so
 * observers learn the load is done. The start and the found setting are logged through AppLogger,
 * and because the body never suspends, invoke runs it to completion at once.
 */
package app.pushsetting;

import androidx.lifecycle.MutableLiveData;

import app.cache5.PushNotificationSettingResponseCache;
import logging.AppLogger;
import app.navigation.guide.NavigationUrlPoster;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_22_SettingProposal.MU98_22_SettingProposalViewModel$init$1", f = "MU98_22_SettingProposalViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitViewModelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Arguments captured at launch; create copies all three, with the view model, into each new
    // instance.
    public final String serviceName;
    public final String relationId;
    public final SettingProposalViewModel viewModel;

    public InitViewModelCoroutine(String serviceName, String relationId, SettingProposalViewModel viewModel, Continuation<? super InitViewModelCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitViewModelCoroutine(this.serviceName, this.relationId, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        InitViewModelCoroutine coroutine = new InitViewModelCoroutine(this.serviceName, this.relationId, this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        // Rethrows if the coroutine was resumed with a failed result, before anything is logged or
        // read.
        ResultKt.throwOnFailure(obj);
        AppLogger.Logger.log("init start " + this.serviceName + " " + this.relationId);
        StringBuilder sb = new StringBuilder();
        sb.append("init NI50 ");
        Iterator<?> it = this.viewModel.repository.getPushNotificationSettings(this.serviceName, this.relationId).iterator();
        // First setting whose notification type is NI50, or null if there is none
        while (true) {
            if (!it.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it.next();
            if (Intrinsics.areEqual(((PushNotificationSettingResponseCache) obj2).notificationType, "NI50")) {
                break;
            }
        }
        PushNotificationSettingResponseCache setting = (PushNotificationSettingResponseCache) obj2;
        // A missing NI50 entry appends "null", so the log line then reads "init NI50 null".
        sb.append(setting);
        AppLogger.Logger.log(sb.toString());
        SettingProposalViewModel viewModel = this.viewModel;
        // Both live data get the same input, the setting's pushNotificationSetting or null when no
        // NI50 entry exists, each with "1" as the second argument.
        MutableLiveData<Boolean> storage = viewModel.hazardAppStorage;
        NavigationUrlPoster.postUrl(setting != null ? setting.pushNotificationSetting : null, "1", storage);
        MutableLiveData<Boolean> changeValue = viewModel.hazardAppChangeValue;
        NavigationUrlPoster.postUrl(setting != null ? setting.pushNotificationSetting : null, "1", changeValue);
        // postValue is needed because this runs off the main thread. It comes last, so
        // displayState turns true only after both postUrl calls have run.
        this.viewModel.displayState.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
