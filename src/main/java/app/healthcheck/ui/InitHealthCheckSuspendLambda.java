/*
 * Coroutine body behind SettingHealthCheckViewModel.initHealthCheck. It loads the push
 * notification settings for one service name and relation ID, picks the entry whose
 * notificationType is NC70, and feeds that entry's pushNotificationSetting to both the server and
 * changed health-check values through NavigationUrlPoster.postUrl. Only after both are fed does it
 * post true to displayState. Each stage logs at debug level through AppLogger.
 */
package app.healthcheck.ui;

import kotlin.jvm.internal.Intrinsics;


import app.cache5.PushNotificationSettingResponseCache;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.navigation.guide.NavigationUrlPoster;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;

import logging.AppLogger;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.MutableLiveData;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_23_SettingHealthCheck.MU98_23_SettingHealthCheckViewModel$init$1", f = "MU98_23_SettingHealthCheckViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitHealthCheckSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Arguments captured at launch and copied into every instance that create or invoke makes.
    public final String relationId;
    public final String serviceName;
    public final SettingHealthCheckViewModel viewModel;

    public InitHealthCheckSuspendLambda(final String serviceName, final String relationId, final SettingHealthCheckViewModel viewModel, final Continuation<? super InitHealthCheckSuspendLambda> completion) {
        super(2, (Continuation) completion);
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        // create passes the captured arguments along, so a new instance looks up the same
        // settings.
        return (Continuation<Unit>) (Continuation) new InitHealthCheckSuspendLambda(this.serviceName, this.relationId, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final InitHealthCheckSuspendLambda lambda = new InitHealthCheckSuspendLambda(this.serviceName, this.relationId, this.viewModel, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Resuming with a failure result rethrows here, before any lookup.
        ResultKt.throwOnFailure(o);
        final StringBuilder sb = new StringBuilder("init start ");
        sb.append(this.serviceName);
        sb.append(" ");
        sb.append(this.relationId);
        AppLogger.instance.debug(sb.toString());
        final SettingHealthCheckViewModel b = this.viewModel;
        // Runs on the IO dispatcher chosen by initHealthCheck, so this repository read stays off
        // the main thread.
        final Iterator iterator = b.dataRepository.getPushNotificationSettings(this.serviceName, this.relationId).iterator();
        Object next2;
        // Linear search for the first entry with notificationType NC70; if the loop ends without a
        // match, next2 is null, so an empty list or a list without NC70 yields null.
        while (true) {
            final boolean hasNext = iterator.hasNext();
            if (!hasNext) {
                next2 = null;
                break;
            }
            next2 = iterator.next();
            if (Intrinsics.areEqual(((PushNotificationSettingResponseCache)next2).notificationType, "NC70")) {
                break;
            }
        }
        final PushNotificationSettingResponseCache pushNotificationSettingResponseCache = (PushNotificationSettingResponseCache)next2;
        final StringBuilder sb2 = new StringBuilder("init nc70 ");
        sb2.append(pushNotificationSettingResponseCache);
        AppLogger.instance.debug(sb2.toString());
        final MutableLiveData<Boolean> healthCheckAppServerValue = b.healthCheckAppServerValue;
        String pushNotificationSetting;
        if (pushNotificationSettingResponseCache != null) {
            pushNotificationSetting = pushNotificationSettingResponseCache.pushNotificationSetting;
        }
        else {
            pushNotificationSetting = null;
        }
        // The server value and the changed value receive the same setting and the same "1"
        // argument, so right after init both come from one source.
        NavigationUrlPoster.postUrl(pushNotificationSetting, "1", healthCheckAppServerValue);
        final MutableLiveData<Boolean> healthCheckAppChangeValue = b.healthCheckAppChangeValue;
        String changeSetting;
        if (pushNotificationSettingResponseCache != null) {
            changeSetting = pushNotificationSettingResponseCache.pushNotificationSetting;
        }
        else {
            changeSetting = null;
        }
        NavigationUrlPoster.postUrl(changeSetting, "1", healthCheckAppChangeValue);
        // postValue is used because this code runs on an IO thread, where setValue would throw.
        b.displayState.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
