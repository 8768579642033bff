/*
 * Loads a car's stored push-notification settings and seeds the settings screen's two hazard flags
 * from the first entry whose type is NI11. It is the coroutine body that
 * SettingStoreViewModel.initCoroutine launches on the IO dispatcher. The constructor captures the
 * two lookup keys and the view model, create copies them into a new instance, and invoke runs it.
 * invokeSuspend logs, searches the list, passes the found setting or null to
 * NavigationUrlPoster.postUrl for both hazardAppStorage and hazardAppChangeValue, then posts
 * displayState as true.
 */
package app.model;


import logging.AppLogger;

import app.navigation.guide.NavigationUrlPoster;

import app.cache5.PushNotificationSettingResponseCache;



import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;


@DebugMetadata(
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_19_SettingStore.MU98_19_SettingStoreViewModel$init$1",
        f = "MU98_19_SettingStoreViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class InitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String serviceName;
    public final String authorityType;
    public final SettingStoreViewModel viewModel;


    // The two strings select the car's notification settings: the second one (held as
    // authorityType) is the relation id the fragment passes, the key getPushNotificationSettings takes.
    public InitCoroutine(
            String str,
            String str2,
            SettingStoreViewModel settingStoreViewModel,
            Continuation<? super InitCoroutine> continuation
    ) {
        super(2, (Continuation) continuation);
        this.serviceName = str;
        this.authorityType = str2;
        this.viewModel = settingStoreViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitCoroutine(this.serviceName, this.authorityType, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AppLogger.Companion.log(
                "init start " + this.serviceName + " " + this.authorityType
        );
        SettingStoreViewModel settingStoreViewModel = this.viewModel;
        DataRepository dataRepository = settingStoreViewModel.repository;
        String str = this.serviceName;
        String str2 = this.authorityType;

        // first notification setting of type NI11
        Object obj2 = null;
        // Stops at the first match, so later NI11 entries are ignored; an empty list or no match
        // leaves obj2 null.
        for (Object obj3 : dataRepository.getPushNotificationSettings(str, str2)) {
            if (Intrinsics.areEqual(((PushNotificationSettingResponseCache) obj3).notificationType, "NI11")) {
                obj2 = obj3;
                break;
            }
        }
        PushNotificationSettingResponseCache pushNotificationSettingResponseCache = (PushNotificationSettingResponseCache) obj2;

        AppLogger.Companion.log(
                "init ni11 " + pushNotificationSettingResponseCache);

        // A missing NI11 entry passes null here rather than skipping the call, so both live data
        // are still handed to postUrl.
        NavigationUrlPoster.postUrl(pushNotificationSettingResponseCache != null ?
                        pushNotificationSettingResponseCache.pushNotificationSetting :
                        null,
                "1", settingStoreViewModel.hazardAppStorage);
        // Same arguments as the call above, so the stored and edited values are seeded from one
        // source; the view model's hazardAppSetting reports a change only when these two differ.
        NavigationUrlPoster.postUrl(pushNotificationSettingResponseCache != null ?
                        pushNotificationSettingResponseCache.pushNotificationSetting :
                        null,
                "1", settingStoreViewModel.hazardAppChangeValue);


        // postValue rather than setValue because this runs on an IO thread; it is called after
        // both seeding calls, so the screen is shown only once they have run.
        this.viewModel.displayState.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
