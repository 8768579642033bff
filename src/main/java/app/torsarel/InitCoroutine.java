/*
 * Runs as a coroutine body that posts a true or false display state to the view model's LiveData.
 * It looks up the distributing entries for the given service name and relation id and takes the
 * first entry of kind TorsaRel; only a result of Available goes further. In that case it takes the
 * first push notification setting of type "NC03", passes that setting's value to
 * NavigationUrlPoster.postUrl for two LiveData, and then posts display state true. Any other
 * outcome posts false. Each step is logged through AppLogger.
 */
package app.torsarel;

import app.memory.StringConcat5;


import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.base2.ListConcat;
import app.cache5.PushNotificationSettingResponseCache;
import app.navigation.guide.NavigationUrlPoster;

import logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import androidx.lifecycle.MutableLiveData;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_14_SettingTorsaRel.MU98_14_SettingTorsaRelViewModel$init$1", f = "MU98_14_SettingTorsaRelViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: MU98_14_SettingTorsaRelViewModel.kt */
public final class InitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // create copies these inputs into a fresh instance; authorityType is used here only in the log
    // line.
    public final String serviceName;
    public final String relationId;
    public final CarInfo.AuthorityType authorityType;
    public final TorsaRelViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        DATA311_Distributing t;
        DATA311_Distributing distributing;
        // Rethrows if resumed with a failure.
        ResultKt.throwOnFailure(obj);
        AppLogger.Logger logger = AppLogger.INSTANCE;
        logger.log(StringConcat5.concat("init start ", this.serviceName, " ", this.relationId, " ").append(this.authorityType).toString());
        // Distributing entries are looked up by service name and relation id; the list may be
        // null, which the search below handles.
        List<DATA311_Distributing> distributings = this.viewModel.repository.getDistributings(this.serviceName, this.relationId);
        logger.log(ListConcat.concat("init distribute ", distributings));
        // Takes the first entry whose kind is TorsaRel. A null list or no match leaves
        // distributing null, which leads to the else branch below.
        if (distributings != null) {
            Iterator<DATA311_Distributing> it = distributings.iterator();
            while (true) {
                if (!it.hasNext()) {
                    t = null;
                    break;
                }
                t = it.next();
                boolean distributingKind = t.getKind() == DATA311_Distributing.DistributingKind.TorsaRel;
                if (distributingKind) {
                    break;
                }
            }
            distributing = t;
        } else {
            distributing = null;
        }
        TorsaRelViewModel torsaRelViewModel = this.viewModel;
        String str = this.serviceName;
        String str2 = this.relationId;
        // result is null when no TorsaRel entry was found, so that case also takes the else
        // branch.
        DATA311_Distributing.DistributingResult result = distributing != null ? distributing.getResult() : null;
        if (result == DATA311_Distributing.DistributingResult.Available) {
            // Scans for the first setting whose notificationType equals "NC03";
            // Intrinsics.areEqual handles a null notificationType, and no match leaves next null.
            Iterator<PushNotificationSettingResponseCache> it2 = torsaRelViewModel.repository.getPushNotificationSettings(str, str2).iterator();
            PushNotificationSettingResponseCache next = null;
            while (true) {
                if (it2.hasNext()) {
                    PushNotificationSettingResponseCache next2 = it2.next();
                    if (Intrinsics.areEqual(next2.notificationType, "NC03")) {
                        next = next2;
                        break;
                    }
                } else {
                    break;
                }
            }
            PushNotificationSettingResponseCache pushNotificationSettingResponseCache = next;
            // String concatenation prints "null" when no setting matched.
            AppLogger.INSTANCE.log("init nc0311 " + pushNotificationSettingResponseCache);
            MutableLiveData<Boolean> pushNotificationEnabled = torsaRelViewModel.getDriveAppServerValue();
            // With no match, null is passed as the setting; both LiveData get the same setting
            // value and the same "1" argument.
            NavigationUrlPoster.postUrl(pushNotificationSettingResponseCache != null ? pushNotificationSettingResponseCache.pushNotificationSetting : null, "1", pushNotificationEnabled);
            MutableLiveData<Boolean> driveAppChangeValue = torsaRelViewModel.getDriveAppChangeValue();
            NavigationUrlPoster.postUrl(pushNotificationSettingResponseCache != null ? pushNotificationSettingResponseCache.pushNotificationSetting : null, "1", driveAppChangeValue);
        } else {
            // postValue can be called off the main thread; observers receive the value later, on
            // the main thread.
            torsaRelViewModel.getDisplayState().postValue(Boolean.valueOf(false));
            return Unit.INSTANCE;
        }
        // Runs after the Available branch only, so displayState true is posted only once the state above has been
        // posted.
        this.viewModel.getDisplayState().postValue(Boolean.valueOf(true));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create copies all four captured values into a new instance with the given continuation.
        return (Continuation<Unit>) (Continuation) new InitCoroutine(this.serviceName, this.relationId, this.authorityType, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body of that new instance with Unit, which passes the failure check.
        return ((InitCoroutine) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public InitCoroutine(String str, String str2, CarInfo.AuthorityType authorityType, TorsaRelViewModel torsaRelViewModel, Continuation<? super InitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.serviceName = str;
        this.relationId = str2;
        this.authorityType = authorityType;
        this.viewModel = torsaRelViewModel;
    }
}
