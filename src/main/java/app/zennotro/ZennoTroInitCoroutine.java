/*
 * Loads the notification settings of one vehicle, identified by service name and relation id, into
 * the LiveData states of the view model. It handles three features in turn: the charge result
 * notice (NI17), the power supply notice (NI18) and charge advice (NC30). Each feature is enabled
 * only when the repository's distributing entry of the matching kind reports Available and a
 * settings row with the matching notification type exists. When both hold, the current and draft
 * states are filled from that row; otherwise only the enabled flag is posted, as false. stateRead
 * is posted true last, on every path that returns normally, and serves as the completion signal.
 */
package app.zennotro;

import app.base2.ListConcat;

import app.cache.VehicleInformationCache;

import app.cache.VehicleInformationAndRelation;

import app.cache.VehicleInformationResponseCache;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.data.EconOperableSpecs;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import app.navigation.guide.NavigationUrlPoster;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import java.util.List;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.ChargeInfo;

import logging.AppLogger;

import app.memory.StringConcat5;

import app.cache5.EconMailPushNotificationSettingsCache;

import app.cache5.PushNotificationSettingResponseCache;

import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_18_ZennoTro.MU98_18_ZennoTroViewModel$init$1", f = "MU98_18_ZennoTroViewModel.kt", l = {}, m = "invokeSuspend")
public final class ZennoTroInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String serviceName;
    public final String relationId;
    // Used only in the start log message.
    public final CarInfo.AuthorityType authorityType;
    public final NotificationSettingsViewModel viewModel;

    public ZennoTroInitCoroutine(String serviceName, String relationId, CarInfo.AuthorityType authorityType, NotificationSettingsViewModel viewModel, Continuation<? super ZennoTroInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.serviceName = serviceName;
        this.relationId = relationId;
        this.authorityType = authorityType;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Charge is the kind used for both the NI17 section and the NC30 section; only the NI18
        // section uses PowerSupply.
        DATA311_Distributing.DistributingKind kind = DATA311_Distributing.DistributingKind.Charge;
        DATA311_Distributing.DistributingResult available = DATA311_Distributing.DistributingResult.Available;
        ResultKt.throwOnFailure(obj);
        AppLogger.Logger logger = AppLogger.logger;
        logger.debug(StringConcat5.concat("init start ", serviceName, " ", relationId, " ").append(authorityType).toString());
        // The list may be null. Each search loop below guards against that, leaving its entry null
        // so that the feature is disabled.
        List<DATA311_Distributing> distributings = this.viewModel.getDataRepository().getDistributings(this.serviceName, this.relationId);
        logger.debug(ListConcat.concat("init distribute ", distributings));

        // Charge result notice (NI17)
        DATA311_Distributing chargeDistributing = null;
        // The first entry of the wanted kind wins, and any later duplicates are ignored.
        if (distributings != null) {
            Iterator<DATA311_Distributing> iterator = distributings.iterator();
            while (iterator.hasNext()) {
                DATA311_Distributing distributing = iterator.next();
                if (distributing.getKind() == kind) {
                    chargeDistributing = distributing;
                    break;
                }
            }
        }
        // A missing entry yields a null result, which never equals Available, so control takes the
        // disabled branch.
        DATA311_Distributing.DistributingResult chargeResult = chargeDistributing != null ? chargeDistributing.getResult() : null;
        if (chargeResult == available) {
            EconMailPushNotificationSettingsCache cache = null;
            // The settings list is iterated without a null check, so the repository must return a
            // non-null list here. The list is fetched again for NI18 rather than reused.
            Iterator<EconMailPushNotificationSettingsCache> iterator = this.viewModel.getDataRepository().getEconMailPushNotificationSettings(this.serviceName, this.relationId).iterator();
            while (iterator.hasNext()) {
                EconMailPushNotificationSettingsCache element = iterator.next();
                // The first row whose type is "NI17" is used. areEqual tolerates a null
                // notificationType.
                if (Intrinsics.areEqual(element.notificationType, "NI17")) {
                    cache = element;
                    break;
                }
            }
            if (cache != null) {
                this.viewModel.getStateChargeEnabled().postValue(Boolean.TRUE);
                AppLogger.logger.debug("init ni17 " + cache);
                // The push setting feeds both the current state and the draft state through the
                // same helper with "1".
                NavigationUrlPoster.postUrl(cache.pushNotificationSetting, "1", this.viewModel.getStatePushCharge());
                NavigationUrlPoster.postUrl(cache.pushNotificationSetting, "1", this.viewModel.getStatePushChargeDraft());
                NavigationUrlPoster.postUrl(cache.mailNotificationSetting, "1", this.viewModel.getStateChargeMail());
                // The mail draft is a plain Boolean that is true only when the mail setting equals
                // "1". For example, "0" or null posts false.
                this.viewModel.getStateChargeMailDraft().postValue(Intrinsics.areEqual(cache.mailNotificationSetting, "1"));
            } else {
                // A settings row is required even when the distributing entry is Available;
                // without one the feature is disabled.
                this.viewModel.getStateChargeEnabled().postValue(Boolean.FALSE);
            }
        } else {
            this.viewModel.getStateChargeEnabled().postValue(Boolean.FALSE);
        }

        // Power supply notice (NI18)
        DATA311_Distributing powerSupplyDistributing = null;
        if (distributings != null) {
            Iterator<DATA311_Distributing> iterator = distributings.iterator();
            while (iterator.hasNext()) {
                DATA311_Distributing distributing = iterator.next();
                // NI18 follows the same pattern as NI17, but gated on the PowerSupply entry.
                if (distributing.getKind() == DATA311_Distributing.DistributingKind.PowerSupply) {
                    powerSupplyDistributing = distributing;
                    break;
                }
            }
        }
        DATA311_Distributing.DistributingResult powerSupplyResult = powerSupplyDistributing != null ? powerSupplyDistributing.getResult() : null;
        if (powerSupplyResult == available) {
            EconMailPushNotificationSettingsCache cache = null;
            Iterator<EconMailPushNotificationSettingsCache> iterator = this.viewModel.getDataRepository().getEconMailPushNotificationSettings(this.serviceName, this.relationId).iterator();
            while (iterator.hasNext()) {
                EconMailPushNotificationSettingsCache element = iterator.next();
                if (Intrinsics.areEqual(element.notificationType, "NI18")) {
                    cache = element;
                    break;
                }
            }
            if (cache != null) {
                this.viewModel.getStateSupplyEnabled().postValue(Boolean.TRUE);
                AppLogger.logger.debug("init ni18 " + cache);
                NavigationUrlPoster.postUrl(cache.pushNotificationSetting, "1", this.viewModel.getStateSupplyPush());
                NavigationUrlPoster.postUrl(cache.pushNotificationSetting, "1", this.viewModel.getStateSupplyPushDraft());
                NavigationUrlPoster.postUrl(cache.mailNotificationSetting, "1", this.viewModel.getStateSupplyMail());
                this.viewModel.getStateSupplyMailDraft().postValue(Intrinsics.areEqual(cache.mailNotificationSetting, "1"));
            } else {
                this.viewModel.getStateSupplyEnabled().postValue(Boolean.FALSE);
            }
        } else {
            this.viewModel.getStateSupplyEnabled().postValue(Boolean.FALSE);
        }

        // Charge advice (NC30), only with an upper limit function and a charging timer
        DATA311_Distributing chargeAdviceDistributing = null;
        if (distributings != null) {
            Iterator<DATA311_Distributing> iterator = distributings.iterator();
            while (iterator.hasNext()) {
                DATA311_Distributing distributing = iterator.next();
                if (distributing.getKind() == kind) {
                    chargeAdviceDistributing = distributing;
                    break;
                }
            }
        }
        DATA311_Distributing.DistributingResult chargeAdviceResult = chargeAdviceDistributing != null ? chargeAdviceDistributing.getResult() : null;
        // Charge advice is gated on the same Charge entry as NI17, not on a kind of its own.
        if (chargeAdviceResult != available) {
            this.viewModel.getStateSupervisionEnabled().postValue(Boolean.FALSE);
        } else {
            VehicleInformationAndRelation vehicleInformationAndRelation = this.viewModel.getDataRepository().getVehicleInformationAndRelation(this.serviceName, this.relationId);
            VehicleInformationResponseCache vehicleInformation;
            VehicleInformationCache infoCache;
            ChargeInfo chargeInfo;
            Integer chargeUpperLimitFunction;
            // Every link in the chain from relation to vehicle information to charge info must be
            // non-null. Any missing link leaves the upper-limit function null.
            if (vehicleInformationAndRelation != null && (vehicleInformation = vehicleInformationAndRelation.vehicleInformation) != null
                    && (infoCache = vehicleInformation.vehicleInfo) != null && (chargeInfo = infoCache.chargeInfo) != null) {
                chargeUpperLimitFunction = chargeInfo.getChargeUpperLimitFunction();
            } else {
                chargeUpperLimitFunction = null;
            }
            EconOperableSpecs econSpecs = this.viewModel.getDataRepository().getEconOperableSpecs(this.serviceName, this.relationId);
            // The charging timer is null when the repository returns no specs.
            Boolean chargingTimer = econSpecs != null ? econSpecs.chargingTimer : null;
            AppLogger.logger.debug("setDisplayDataCharge chargeUpperLimitFunction: " + chargeUpperLimitFunction + " chargingTimer: " + chargingTimer);
            int normalDisplay = ChargeInfo.ChargeUpperLimitFunction.NormalDisplay.getValue();
            // Only NormalDisplay or ToneDownDisplay lets control continue. For example, a null
            // value or any other number takes the inner branch: supervision is disabled, stateRead
            // is posted and the method returns early.
            if (chargeUpperLimitFunction == null || chargeUpperLimitFunction.intValue() != normalDisplay) {
                int toneDownDisplay = ChargeInfo.ChargeUpperLimitFunction.ToneDownDisplay.getValue();
                if (chargeUpperLimitFunction == null || chargeUpperLimitFunction.intValue() != toneDownDisplay) {
                    this.viewModel.getStateSupervisionEnabled().postValue(Boolean.FALSE);
                    // stateRead is posted before this early return so that observers still receive
                    // the completion signal.
                    this.viewModel.getStateRead().postValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            }
            // Only an exact Boolean.TRUE passes; both null and false disable supervision.
            if (Intrinsics.areEqual(chargingTimer, Boolean.TRUE)) {
                PushNotificationSettingResponseCache setting = null;
                // NC30 is searched in the push notification settings, a different repository list
                // from the one used for NI17 and NI18, and it is also iterated without a null
                // check.
                Iterator<PushNotificationSettingResponseCache> iterator = this.viewModel.getDataRepository().getPushNotificationSettings(this.serviceName, this.relationId).iterator();
                while (iterator.hasNext()) {
                    PushNotificationSettingResponseCache element = iterator.next();
                    if (Intrinsics.areEqual(element.notificationType, "NC30")) {
                        setting = element;
                        break;
                    }
                }
                if (setting != null) {
                    this.viewModel.getStateSupervisionEnabled().postValue(Boolean.TRUE);
                    AppLogger.logger.debug("init NC30 " + setting);
                    NavigationUrlPoster.postUrl(setting.pushNotificationSetting, "1", this.viewModel.getStatePushSupervision());
                    // There is no mail state for NC30. The push draft is true only when the
                    // setting equals "1".
                    this.viewModel.getStatePushSupervisionDraft().postValue(Intrinsics.areEqual(setting.pushNotificationSetting, "1"));
                } else {
                    this.viewModel.getStateSupervisionEnabled().postValue(Boolean.FALSE);
                }
            } else {
                this.viewModel.getStateSupervisionEnabled().postValue(Boolean.FALSE);
            }
        }
        // This is the completion signal on the normal path. An exception thrown earlier skips it,
        // because nothing in this method catches it.
        this.viewModel.getStateRead().postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The scope is ignored. All four captured values are copied into a new instance, whose
        // body runs synchronously before invoke returns Unit.
        ZennoTroInitCoroutine coroutine = new ZennoTroInitCoroutine(serviceName, relationId, authorityType, viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ZennoTroInitCoroutine(serviceName, relationId, authorityType, viewModel, (Continuation) continuation);
    }
}
