/*
 * Loads one vehicle's cached notification settings, chosen by vin and brand id, from the view
 * model's repository and posts visibility and on/off flags for each notification row to the view
 * model's LiveData fields. A security flag from service info, plus the 19-model and uncontracted
 * checks, selects one Contract option. That option decides the alarm (NI01) row, the engine (NI03)
 * row and the NI04 and NI05 rows read under it. The NI06, operation, air-conditioner and selterel
 * rows depend on the TorveTia, RemoteOperation, BriviMex and ZendeVio distributing entries. Each
 * row's branches choose a final LiveData target and value that one shared postValue call writes,
 * and displayState is posted true after every row. invoke and create only build fresh instances
 * from the four captured values; the body has no suspending calls and runs straight through.
 */
package app.notification;


import app.navigation.guide.NavigationUrlPoster;

import app.cache5.ContractInfoResponseCache;
import app.cache5.ContractInfoWithServicePlanId;
import app.cache5.DeviceDirectionInfoCache;
import app.cache5.EconMailPushNotificationSettingsCache;
import app.cache5.SecuritySettingNotificationCache;
import app.cache5.ServiceInfoResponseCache;

import app.home.filter.DistributingFormatter;

import java.util.Iterator;
import java.util.List;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.Contract;
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.MailNotificationSetting;
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.PushNotificationSetting;
import jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity.GSecurityFlag;
import jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity.NotificationType;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

import app.base2.ListConcat;

import app.memory.StringConcat5;
import androidx.lifecycle.MutableLiveData;

/**
 * Kotlin suspend lambda of arity two that captures a vin, a brand id, an authority type and the
 * owning view model; invokeSuspend does all the work and the other members only construct copies.
 */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_17_SettingSecurity.MU98_17_SettingSecurityViewModel$init$1", f = "MU98_17_SettingSecurityViewModel.kt", l = {}, m = "invokeSuspend")
public final class NotificationSettingInit extends SuspendLambda implements Function2<Object, Object, Object> {
    // Vehicle key passed together with brandId to every repository lookup; both are fixed at
    // construction and carried into each new instance by invoke and create.
    public final String $vin;
    public final String $brandId;
    // Written only to the start log line; no branch reads it.
    public final CarInfo.AuthorityType $authorityType;
    // Owning view model: it supplies the repository and owns every LiveData this body posts to.
    public final NotificationSettingViewModel this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Enum constants used throughout. The ON codes of the mail and push settings are what
        // cached setting strings are compared against. Available is the only distributing result
        // that shows the confirm, operation and selterel rows.
        DATA311_Distributing.DistributingResult distributingResult = DATA311_Distributing.DistributingResult.UnContracted;
        // Used only for the two NI05 searches, which match through getNotificationType and this
        // constant's code rather than a string literal.
        NotificationType notificationType = NotificationType.NI05;
        DATA311_Distributing.DistributingResult distributingResult2 = DATA311_Distributing.DistributingResult.Available;
        Contract contract = Contract.UnContracted;
        Contract contract2 = Contract.Available;
        PushNotificationSetting pushNotificationSetting = PushNotificationSetting.ON;
        MailNotificationSetting mailNotificationSetting = MailNotificationSetting.ON;
        // Rethrows if the resume value carries a failure; for the Unit passed by invoke the body
        // continues.
        ResultKt.throwOnFailure(obj);
        AppLogger.Logger logger = AppLogger.LOGGER;
        String vin = this.$vin;
        String brandId = this.$brandId;
        CarInfo.AuthorityType authorityType = this.$authorityType;
        logger.debug(StringConcat5.concat("init start ", vin, " ", brandId, " ").append(authorityType).toString());
        // May be null; every later scan of this list checks for null first and then behaves as if
        // no entry of the wanted kind exists.
        List<DATA311_Distributing> distributingList = this.this$0.repository.getDistributings(this.$vin, this.$brandId);
        logger.debug(ListConcat.concat("init distribute ", distributingList));
        // Iterated later with no null check, so this list must be non-null; an empty list leaves
        // every NI row without an entry and so hidden.
        List<SecuritySettingNotificationCache> securitySettings = this.this$0.repository.getSecuritySettingNotifications(this.$vin, this.$brandId);
        logger.debug(ListConcat.concat("init securitySet ", securitySettings));
        // Fetched only for this log line; no row reads the push settings list.
        logger.debug(ListConcat.concat("init push ", this.this$0.repository.getPushNotificationSettings(this.$vin, this.$brandId)));
        // Read only by the air-conditioner row, when the BraviBex type maps to case 1 and NI16 is
        // searched.
        List<EconMailPushNotificationSettingsCache> econMailSettings = this.this$0.repository.getEconMailPushNotificationSettings(this.$vin, this.$brandId);
        logger.debug(ListConcat.concat("init econMail ", econMailSettings));
        ContractInfoWithServicePlanId contractInfo = this.this$0.repository.getContractInfoWithServicePlanId(this.$vin, this.$brandId);
        ContractInfoResponseCache contractInfoResponseCache;
        String dataDirection;
        // A null contractInfo or a null cache inside it both give a null dataDirection, which is
        // only logged.
        if (contractInfo != null && (contractInfoResponseCache = contractInfo.contractInfoCache) != null) {
            dataDirection = contractInfoResponseCache.dateDirection;
        } else {
            dataDirection = null;
        }
        logger.debug("init contractInfo " + contractInfo + " dataDirection: " + dataDirection);
        ServiceInfoResponseCache serviceInfo = this.this$0.repository.getServiceInfo(this.$vin, this.$brandId);
        // Without service info the code is null, so the search below can match only a flag whose
        // own code is null.
        String str = serviceInfo != null ? serviceInfo.gSecurityFlag : null;
        GSecurityFlag[] values = GSecurityFlag.values();
        int length = values.length;
        // Case number used for a null air-conditioner type; it equals none of the cases 1 to 4, so
        // the row is hidden.
        int noMatch = -1;
        // Starting at the last index means an empty values array gives index -1, skips the loop
        // and leaves flag null.
        int index = length - 1;
        GSecurityFlag flag;
        // searches the flags from the last one for the code of the service info
        search: {
            if (index >= 0) {
                while (true) {
                    // Computed before the comparison so the loop can stop after index 0 without
                    // reading values[-1].
                    int nextIndex = index - 1;
                    flag = values[index];
                    // areEqual is null-safe, so a null code on either side compares without
                    // throwing.
                    if (Intrinsics.areEqual(flag.getCode(), str)) {
                        break search;
                    }
                    if (nextIndex < 0) {
                        break;
                    }
                    index = nextIndex;
                }
            }
            // Reached only when no code matched; a match leaves the labeled block with flag
            // already set.
            flag = null;
        }
        logger.debug("init serviceInfo " + serviceInfo);
        // Only the Target flag turns gSecurity on; null or any other flag leaves it false, which
        // later makes the contract option Unavailable and hides the NI06 row.
        boolean gSecurity = flag == GSecurityFlag.Target;
        Contract searchOption;
        // With gSecurity, a non-19 model is Available and a 19 model is UnContracted when
        // isZennoViaUnContracted holds, else Available; without it the option is Unavailable.
        if (gSecurity) {
            // The 19-model and uncontracted repository checks run only when gSecurity holds.
            if (this.this$0.repository.is19Model(this.$vin, this.$brandId)) {
                logger.debug("setDisplayDataSecurity 19");
                if (this.this$0.repository.isZennoViaUnContracted(this.$vin, this.$brandId)) {
                    searchOption = contract;
                } else {
                    searchOption = contract2;
                }
            } else {
                logger.debug("setDisplayDataSecurity 18");
                searchOption = contract2;
            }
        } else {
            searchOption = Contract.Unavailable;
        }
        logger.debug("init gSecurityFlg " + gSecurity + " zennoViaOpt " + searchOption);
        // Takes the first NI01 entry; the do-while returns null once the iterator is exhausted, so
        // an empty list also gives null. Each later NI lookup repeats this pattern.
        Iterator<SecuritySettingNotificationCache> ni01Iterator = securitySettings.iterator();
        Object ni01Candidate;
        do {
            if (!ni01Iterator.hasNext()) {
                ni01Candidate = null;
                break;
            }
            ni01Candidate = ni01Iterator.next();
        } while (!Intrinsics.areEqual(((SecuritySettingNotificationCache) ni01Candidate).notificationType, "NI01"));
        SecuritySettingNotificationCache securitySettingNotificationCache = (SecuritySettingNotificationCache) ni01Candidate;
        AppLogger.Logger ni01Logger = AppLogger.LOGGER;
        // Kept as a raw Iterable so the NI16 search can cast its elements to
        // EconMailPushNotificationSettingsCache.
        Iterable econMailIterable = econMailSettings;
        ni01Logger.debug("init ni01 " + securitySettingNotificationCache);
        NotificationSettingViewModel alarmViewModel = this.this$0;
        Boolean alarmOff;
        MutableLiveData<Boolean> alarmOffTarget;
        // Without an NI01 entry only the visible and uncontracted-option flags go false; the six
        // value flags and the tel visible flag keep their old state.
        if (securitySettingNotificationCache != null) {
            DeviceDirectionInfoCache deviceDirectionInfo;
            boolean dcmGenerationValid;
            // Available: the row shows with its uncontracted option off, and each mail, push and
            // tel change/server flag is handed to postUrl with the cached setting, the code "1"
            // and that flag.
            if (searchOption == contract2) {
                alarmViewModel.getAlarmVisible().postValue(Boolean.TRUE);
                this.this$0.getAlarmOptionUnContract().postValue(Boolean.FALSE);
                NavigationUrlPoster.postUrl(securitySettingNotificationCache.mailNotificationSetting, "1", this.this$0.getAlarmMailChangeValue());
                NavigationUrlPoster.postUrl(securitySettingNotificationCache.mailNotificationSetting, "1", this.this$0.getAlarmMailServerValue());
                NavigationUrlPoster.postUrl(securitySettingNotificationCache.pushNotificationSetting, "1", this.this$0.getAlarmAppChangeValue());
                NavigationUrlPoster.postUrl(securitySettingNotificationCache.pushNotificationSetting, "1", this.this$0.getAlarmAppServerValue());
                NavigationUrlPoster.postUrl(securitySettingNotificationCache.telNotificationSetting, "1", this.this$0.getAlarmTelChangeValue());
                NavigationUrlPoster.postUrl(securitySettingNotificationCache.telNotificationSetting, "1", this.this$0.getAlarmTelServerValue());
                deviceDirectionInfo = this.this$0.repository.getDeviceDirectionInfo(this.$vin, this.$brandId);
                // Missing device info counts as an invalid generation: dcmGenerationValid becomes
                // false and the tel row is posted visible.
                if (deviceDirectionInfo == null) {
                    dcmGenerationValid = false;
                } else {
                    dcmGenerationValid = deviceDirectionInfo.isDcmGenerationValid();
                }
                this.this$0.getAlarmTelVisible().postValue(!dcmGenerationValid);
            } else if (searchOption != contract) {
                alarmOff = Boolean.FALSE;
                alarmViewModel.getAlarmVisible().postValue(alarmOff);
                this.this$0.getAlarmOptionUnContract().postValue(alarmOff);
                alarmOffTarget = this.this$0.getAlarmTelVisible();
                alarmOffTarget.postValue(alarmOff);
            } else {
                // UnContracted: the row and its uncontracted option both show, and all six value
                // flags are forced off rather than read from the cache.
                Boolean alarmOn = Boolean.TRUE;
                alarmViewModel.getAlarmVisible().postValue(alarmOn);
                this.this$0.getAlarmOptionUnContract().postValue(alarmOn);
                Boolean alarmSettingOff = Boolean.FALSE;
                this.this$0.getAlarmMailChangeValue().postValue(alarmSettingOff);
                this.this$0.getAlarmMailServerValue().postValue(alarmSettingOff);
                this.this$0.getAlarmAppChangeValue().postValue(alarmSettingOff);
                this.this$0.getAlarmAppServerValue().postValue(alarmSettingOff);
                this.this$0.getAlarmTelChangeValue().postValue(alarmSettingOff);
                this.this$0.getAlarmTelServerValue().postValue(alarmSettingOff);
                deviceDirectionInfo = this.this$0.repository.getDeviceDirectionInfo(this.$vin, this.$brandId);
                if (deviceDirectionInfo == null) {
                    dcmGenerationValid = false;
                } else {
                    dcmGenerationValid = deviceDirectionInfo.isDcmGenerationValid();
                }
                this.this$0.getAlarmTelVisible().postValue(!dcmGenerationValid);
            }
        } else {
            alarmOff = Boolean.FALSE;
            alarmViewModel.getAlarmVisible().postValue(alarmOff);
            alarmOffTarget = this.this$0.getAlarmOptionUnContract();
            alarmOffTarget.postValue(alarmOff);
        }
        // The NI03 search runs whichever NI01 branch was taken.
        Iterator<SecuritySettingNotificationCache> ni03Iterator = securitySettings.iterator();
        Object ni03Candidate;
        do {
            if (!ni03Iterator.hasNext()) {
                ni03Candidate = null;
                break;
            }
            ni03Candidate = ni03Iterator.next();
        } while (!Intrinsics.areEqual(((SecuritySettingNotificationCache) ni03Candidate).notificationType, "NI03"));
        SecuritySettingNotificationCache securitySettingNotificationCache2 = (SecuritySettingNotificationCache) ni03Candidate;
        MutableLiveData engineTarget;
        Boolean engineValue;
        // A missing NI03 entry hides only the engine row, through the shared post after this
        // block; the NI04 and NI05 rows are not written at all.
        if (securitySettingNotificationCache2 == null) {
            engineTarget = this.this$0.getEngineVisible();
            engineValue = Boolean.FALSE;
        } else {
            NotificationSettingViewModel tenMinViewModel;
            if (searchOption != contract2) {
                NotificationSettingViewModel engineViewModel = this.this$0;
                // UnContracted: the engine row and its uncontracted option show, engine values are
                // forced off, and the NI04 and NI05 rows show with every value off when their
                // entries exist.
                if (searchOption == contract) {
                    Boolean engineOn = Boolean.TRUE;
                    engineViewModel.getEngineOptionUnContract().postValue(engineOn);
                    this.this$0.getEngineVisible().postValue(engineOn);
                    Boolean engineSettingOff = Boolean.FALSE;
                    this.this$0.getEngineMailChangeValue().postValue(engineSettingOff);
                    this.this$0.getEngineMailServerValue().postValue(engineSettingOff);
                    this.this$0.getEngineAppChangeValue().postValue(engineSettingOff);
                    this.this$0.getEngineAppServerValue().postValue(engineSettingOff);
                    Iterator<SecuritySettingNotificationCache> ni04Iterator = securitySettings.iterator();
                    Object ni04Candidate;
                    do {
                        if (!ni04Iterator.hasNext()) {
                            ni04Candidate = null;
                            break;
                        }
                        ni04Candidate = ni04Iterator.next();
                    } while (!Intrinsics.areEqual(((SecuritySettingNotificationCache) ni04Candidate).notificationType, "NI04"));
                    NotificationSettingViewModel accOffViewModel = this.this$0;
                    SecuritySettingNotificationCache securitySettingNotificationCache3 = (SecuritySettingNotificationCache) ni04Candidate;
                    AppLogger.LOGGER.debug("init ni04 " + securitySettingNotificationCache3);
                    MutableLiveData accOffTarget;
                    // Both branches end in the shared post of false below: to the visible flag
                    // when NI04 is missing, otherwise to the app server flag after the other flags
                    // are set.
                    if (securitySettingNotificationCache3 == null) {
                        accOffTarget = accOffViewModel.getAccOffVisible();
                    } else {
                        accOffViewModel.getAccOffVisible().postValue(Boxing.boxBoolean(true));
                        accOffViewModel.getAccOffMailChangeValue().postValue(Boxing.boxBoolean(false));
                        accOffViewModel.getAccOffMailServerValue().postValue(Boxing.boxBoolean(false));
                        accOffViewModel.getAccOffAppChangeValue().postValue(Boxing.boxBoolean(false));
                        accOffTarget = accOffViewModel.getAccOffAppServerValue();
                    }
                    accOffTarget.postValue(Boxing.boxBoolean(false));
                    Iterator<SecuritySettingNotificationCache> ni05Iterator = securitySettings.iterator();
                    Object ni05Candidate;
                    do {
                        if (!ni05Iterator.hasNext()) {
                            ni05Candidate = null;
                            break;
                        }
                        ni05Candidate = ni05Iterator.next();
                    } while (!Intrinsics.areEqual(((SecuritySettingNotificationCache) ni05Candidate).getNotificationType(), notificationType.getCode()));
                    tenMinViewModel = this.this$0;
                    SecuritySettingNotificationCache securitySettingNotificationCache4 = (SecuritySettingNotificationCache) ni05Candidate;
                    AppLogger.LOGGER.debug("init ni05 " + securitySettingNotificationCache4);
                    // engineTarget is reused for a tenMin flag, so the post after the engine block
                    // writes false there; the engine row's own flags were already posted above.
                    if (securitySettingNotificationCache4 == null) {
                        engineTarget = tenMinViewModel.getTenMinVisible();
                    } else {
                        tenMinViewModel.getTenMinVisible().postValue(Boxing.boxBoolean(true));
                        tenMinViewModel.getTenMinMailChangeValue().postValue(Boxing.boxBoolean(false));
                        tenMinViewModel.getTenMinMailServerValue().postValue(Boxing.boxBoolean(false));
                        tenMinViewModel.getTenMinAppChangeValue().postValue(Boxing.boxBoolean(false));
                        engineTarget = tenMinViewModel.getTenMinAppServerValue();
                    }
                    engineValue = Boxing.boxBoolean(false);
                } else {
                    // Unavailable: the engine, NI04 and NI05 rows all hide, the last through the
                    // shared post; the engine uncontracted-option flag is not written on this
                    // path.
                    engineValue = Boolean.FALSE;
                    engineViewModel.getEngineVisible().postValue(engineValue);
                    this.this$0.getAccOffVisible().postValue(engineValue);
                    engineTarget = this.this$0.getTenMinVisible();
                }
            } else {
                // Available: mail change, mail server and push change go through postUrl with the
                // code "1", while push server is set directly from comparing the push setting with
                // "1".
                this.this$0.getEngineVisible().postValue(Boolean.TRUE);
                this.this$0.getEngineOptionUnContract().postValue(Boolean.FALSE);
                NavigationUrlPoster.postUrl(securitySettingNotificationCache2.mailNotificationSetting, "1", this.this$0.getEngineMailChangeValue());
                NavigationUrlPoster.postUrl(securitySettingNotificationCache2.mailNotificationSetting, "1", this.this$0.getEngineMailServerValue());
                NavigationUrlPoster.postUrl(securitySettingNotificationCache2.pushNotificationSetting, "1", this.this$0.getEngineAppChangeValue());
                this.this$0.getEngineAppServerValue().postValue(Intrinsics.areEqual(securitySettingNotificationCache2.pushNotificationSetting, "1"));
                // From here the Available path reads NI04 and NI05 and compares each cached
                // setting with the ON code of its own enum, mail with mail and push with push.
                Iterator<SecuritySettingNotificationCache> ni04Iterator = securitySettings.iterator();
                Object ni04Candidate;
                do {
                    if (!ni04Iterator.hasNext()) {
                        ni04Candidate = null;
                        break;
                    }
                    ni04Candidate = ni04Iterator.next();
                } while (!Intrinsics.areEqual(((SecuritySettingNotificationCache) ni04Candidate).notificationType, "NI04"));
                NotificationSettingViewModel accOffViewModel = this.this$0;
                SecuritySettingNotificationCache securitySettingNotificationCache3 = (SecuritySettingNotificationCache) ni04Candidate;
                AppLogger.LOGGER.debug("init ni04 " + securitySettingNotificationCache3);
                MutableLiveData accOffTarget;
                Boolean accOffValue;
                // A missing NI04 hides the row; otherwise the visible flag goes true and the four
                // values mirror the cache, the last one through the post that follows.
                if (securitySettingNotificationCache3 == null) {
                    accOffTarget = accOffViewModel.getAccOffVisible();
                    accOffValue = Boxing.boxBoolean(false);
                } else {
                    accOffViewModel.getAccOffVisible().postValue(Boxing.boxBoolean(true));
                    // Example: a cached mail setting equal to MailNotificationSetting.ON's code
                    // posts true to both mail flags; null or any other string posts false.
                    accOffViewModel.getAccOffMailChangeValue().postValue(Boxing.boxBoolean(Intrinsics.areEqual(securitySettingNotificationCache3.getMailNotificationSetting(), mailNotificationSetting.getCode())));
                    accOffViewModel.getAccOffMailServerValue().postValue(Boxing.boxBoolean(Intrinsics.areEqual(securitySettingNotificationCache3.getMailNotificationSetting(), mailNotificationSetting.getCode())));
                    accOffViewModel.getAccOffAppChangeValue().postValue(Boxing.boxBoolean(Intrinsics.areEqual(securitySettingNotificationCache3.getPushNotificationSetting(), pushNotificationSetting.getCode())));
                    accOffTarget = accOffViewModel.getAccOffAppServerValue();
                    accOffValue = Boxing.boxBoolean(Intrinsics.areEqual(securitySettingNotificationCache3.getPushNotificationSetting(), pushNotificationSetting.getCode()));
                }
                accOffTarget.postValue(accOffValue);
                Iterator<SecuritySettingNotificationCache> ni05Iterator = securitySettings.iterator();
                Object ni05Candidate;
                do {
                    if (!ni05Iterator.hasNext()) {
                        ni05Candidate = null;
                        break;
                    }
                    ni05Candidate = ni05Iterator.next();
                } while (!Intrinsics.areEqual(((SecuritySettingNotificationCache) ni05Candidate).getNotificationType(), notificationType.getCode()));
                tenMinViewModel = this.this$0;
                SecuritySettingNotificationCache securitySettingNotificationCache4 = (SecuritySettingNotificationCache) ni05Candidate;
                AppLogger.LOGGER.debug("init ni05 " + securitySettingNotificationCache4);
                // A present NI05 entry mirrors its cache into the tenMin flags and a missing one
                // hides the row; either branch's final write goes through the engine block's
                // shared post.
                if (securitySettingNotificationCache4 != null) {
                    tenMinViewModel.getTenMinVisible().postValue(Boxing.boxBoolean(true));
                    tenMinViewModel.getTenMinMailChangeValue().postValue(Boxing.boxBoolean(Intrinsics.areEqual(securitySettingNotificationCache4.getMailNotificationSetting(), mailNotificationSetting.getCode())));
                    tenMinViewModel.getTenMinMailServerValue().postValue(Boxing.boxBoolean(Intrinsics.areEqual(securitySettingNotificationCache4.getMailNotificationSetting(), mailNotificationSetting.getCode())));
                    tenMinViewModel.getTenMinAppChangeValue().postValue(Boxing.boxBoolean(Intrinsics.areEqual(securitySettingNotificationCache4.getPushNotificationSetting(), pushNotificationSetting.getCode())));
                    engineTarget = tenMinViewModel.getTenMinAppServerValue();
                    engineValue = Boxing.boxBoolean(Intrinsics.areEqual(securitySettingNotificationCache4.getPushNotificationSetting(), pushNotificationSetting.getCode()));
                } else {
                    engineTarget = tenMinViewModel.getTenMinVisible();
                    engineValue = Boxing.boxBoolean(false);
                }
            }
        }
        // Every path above assigns both engineTarget and engineValue, so this single write
        // finishes whichever engine, NI04 or NI05 branch ran.
        engineTarget.postValue(engineValue);
        MutableLiveData inadvertentlyTarget;
        Boolean inadvertentlyValue;
        // NI06 is looked at only with gSecurity; otherwise the row is hidden through the shared
        // post below.
        if (gSecurity) {
            Iterator<SecuritySettingNotificationCache> ni06Iterator = securitySettings.iterator();
            Object ni06Candidate;
            do {
                if (!ni06Iterator.hasNext()) {
                    ni06Candidate = null;
                    break;
                }
                ni06Candidate = ni06Iterator.next();
            } while (!Intrinsics.areEqual(((SecuritySettingNotificationCache) ni06Candidate).notificationType, "NI06"));
            NotificationSettingViewModel notificationSettingViewModel = this.this$0;
            SecuritySettingNotificationCache securitySettingNotificationCache5 = (SecuritySettingNotificationCache) ni06Candidate;
            AppLogger.LOGGER.debug("init ni06 " + securitySettingNotificationCache5);
            // A missing NI06 entry hides the row without reading the distributing list.
            if (securitySettingNotificationCache5 == null) {
                inadvertentlyTarget = notificationSettingViewModel.getInadvertentlyVisible();
                inadvertentlyValue = Boxing.boxBoolean(false);
            } else {
                DATA311_Distributing torveTia;
                // A null distributing list is treated like a list without a TorveTia entry.
                // The first TorveTia entry wins.
                if (distributingList != null) {
                    Iterator<DATA311_Distributing> distributingIterator = distributingList.iterator();
                    while (true) {
                        Object candidate;
                        if (distributingIterator.hasNext()) {
                            candidate = distributingIterator.next();
                            if (((DATA311_Distributing) candidate).getKind() != DATA311_Distributing.DistributingKind.TorveTia) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        torveTia = (DATA311_Distributing) candidate;
                        break;
                    }
                } else {
                    torveTia = null;
                }
                boolean inadvertentlyEnabled;
                // The NI06 row shows only when gSecurity is true, an NI06 entry exists and the
                // TorveTia result is Available. In every other case its visible flag is set
                // to false.
                if ((torveTia != null ? torveTia.getResult() : null) == distributingResult2) {
                    notificationSettingViewModel.getInadvertentlyVisible().postValue(Boxing.boxBoolean(true));
                    // The change and server flags of each pair come from the same cache
                    // comparison, so right after this pass they hold equal values.
                    notificationSettingViewModel.getInadvertentlyMailChangeValue().postValue(Boxing.boxBoolean(Intrinsics.areEqual(securitySettingNotificationCache5.getMailNotificationSetting(), mailNotificationSetting.getCode())));
                    notificationSettingViewModel.getInadvertentlyMailServerValue().postValue(Boxing.boxBoolean(Intrinsics.areEqual(securitySettingNotificationCache5.getMailNotificationSetting(), mailNotificationSetting.getCode())));
                    notificationSettingViewModel.getInadvertentlyAppChangeValue().postValue(Boxing.boxBoolean(Intrinsics.areEqual(securitySettingNotificationCache5.getPushNotificationSetting(), mailNotificationSetting.getCode())));
                    inadvertentlyTarget = notificationSettingViewModel.getInadvertentlyAppServerValue();
                    inadvertentlyEnabled = Intrinsics.areEqual(securitySettingNotificationCache5.getPushNotificationSetting(), mailNotificationSetting.getCode());
                } else {
                    inadvertentlyTarget = notificationSettingViewModel.getInadvertentlyVisible();
                    inadvertentlyEnabled = false;
                }
                inadvertentlyValue = Boxing.boxBoolean(inadvertentlyEnabled);
            }
        } else {
            inadvertentlyTarget = this.this$0.getInadvertentlyVisible();
            inadvertentlyValue = Boolean.FALSE;
        }
        // Writes the last flag of whichever NI06 branch ran: the app server value when the row
        // shows, else the visible flag.
        inadvertentlyTarget.postValue(inadvertentlyValue);
        DATA311_Distributing data311_Distributing2;
        // The same null-tolerant scan, now for the first RemoteOperation entry, decides the
        // operation row.
        if (distributingList != null) {
            Iterator<DATA311_Distributing> distributingIterator = distributingList.iterator();
            while (true) {
                Object candidate;
                if (distributingIterator.hasNext()) {
                    candidate = distributingIterator.next();
                    if (((DATA311_Distributing) candidate).getKind() != DATA311_Distributing.DistributingKind.RemoteOperation) {
                        continue;
                    }
                } else {
                    candidate = null;
                }
                data311_Distributing2 = (DATA311_Distributing) candidate;
                break;
            }
        } else {
            data311_Distributing2 = null;
        }
        NotificationSettingViewModel notificationSettingViewModel2 = this.this$0;
        // Logs the whole distributing list, not the RemoteOperation entry that was found.
        AppLogger.LOGGER.debug(ListConcat.concat("init RemoteOperation ", distributingList));
        MutableLiveData operationTarget;
        boolean operationEnabled;
        // Visible is posted true before NI07 is searched; a missing NI07 entry then posts false to
        // the same flag through the shared post, and that later value wins.
        if (data311_Distributing2 != null && data311_Distributing2.getResult() == distributingResult2) {
            notificationSettingViewModel2.getOperationVisible().postValue(Boxing.boxBoolean(true));
            Iterator<SecuritySettingNotificationCache> ni07Iterator = securitySettings.iterator();
            Object ni07Candidate;
            do {
                if (!ni07Iterator.hasNext()) {
                    ni07Candidate = null;
                    break;
                }
                ni07Candidate = ni07Iterator.next();
            } while (!Intrinsics.areEqual(((SecuritySettingNotificationCache) ni07Candidate).getNotificationType(), NotificationType.NI07.getCode()));
            SecuritySettingNotificationCache securitySettingNotificationCache6 = (SecuritySettingNotificationCache) ni07Candidate;
            if (securitySettingNotificationCache6 != null) {
                notificationSettingViewModel2.getOperationMailChangeValue().postValue(Boxing.boxBoolean(Intrinsics.areEqual(securitySettingNotificationCache6.getMailNotificationSetting(), mailNotificationSetting.getCode())));
                notificationSettingViewModel2.getOperationMailServerValue().postValue(Boxing.boxBoolean(Intrinsics.areEqual(securitySettingNotificationCache6.getMailNotificationSetting(), mailNotificationSetting.getCode())));
                notificationSettingViewModel2.getOperationAppChangeValue().postValue(Boxing.boxBoolean(Intrinsics.areEqual(securitySettingNotificationCache6.getPushNotificationSetting(), pushNotificationSetting.getCode())));
                operationTarget = notificationSettingViewModel2.getOperationAppServerValue();
                operationEnabled = Intrinsics.areEqual(securitySettingNotificationCache6.getPushNotificationSetting(), pushNotificationSetting.getCode());
            } else {
                operationTarget = notificationSettingViewModel2.getOperationVisible();
                operationEnabled = false;
            }
        } else {
            operationTarget = notificationSettingViewModel2.getOperationVisible();
            operationEnabled = false;
        }
        operationTarget.postValue(Boxing.boxBoolean(operationEnabled));
        DATA311_Distributing data311_Distributing4;
        // The first BriviMex entry decides whether the air-conditioner row is considered at all.
        if (distributingList != null) {
            Iterator<DATA311_Distributing> distributingIterator = distributingList.iterator();
            while (true) {
                Object candidate;
                if (distributingIterator.hasNext()) {
                    candidate = distributingIterator.next();
                    if (((DATA311_Distributing) candidate).getKind() != DATA311_Distributing.DistributingKind.BriviMex) {
                        continue;
                    }
                } else {
                    candidate = null;
                }
                data311_Distributing4 = (DATA311_Distributing) candidate;
                break;
            }
        } else {
            data311_Distributing4 = null;
        }
        DATA311_Distributing.DistributingResult result;
        if (data311_Distributing4 != null) {
            result = data311_Distributing4.getResult();
        } else {
            result = null;
        }
        int resultIndex;
        // The result's ordinal is mapped through DISTRIBUTING_RESULT_CASES: ordinal 0 gives case 1
        // and ordinal 2 gives case 2; other ordinals give 0 and, like a missing entry (-1), hide
        // the row.
        if (result == null) {
            resultIndex = -1;
        } else {
            resultIndex = WhenMappings.DISTRIBUTING_RESULT_CASES[result.ordinal()];
        }
        MutableLiveData airConTarget;
        MutableLiveData<Boolean> airConVisible;
        boolean airConEnabled;
        // Cases 1 and 2 need a non-null result, so data311_Distributing4 is non-null here, which
        // the later getResult calls rely on.
        if (resultIndex == 1 || resultIndex == 2) {
            // The type is posted before any check, even when it is null.
            TYPE airConType = this.this$0.repository.getBraviBexType(this.$vin, this.$brandId);
            this.this$0.getAirConditionerType().postValue(airConType);
            AppLogger.LOGGER.debug("init airConType " + airConType);
            // TYPE_CASES maps ordinal 2 to case 1, 0 to 2, 1 to 3 and 3 to 4; any other ordinal
            // gives 0 and a null type gives noMatch, both of which hide the row.
            int typeIndex = airConType != null
                    ? WhenMappings.TYPE_CASES[airConType.ordinal()]
                    : noMatch;
            String pushSetting;
            String onCode;
            // Case 1 reads NI16 from the econ-mail list and cases 2 to 4 read NI13 from the
            // security list; the two branches otherwise follow the same three outcomes.
            if (typeIndex != 1) {
                // Hidden case: false is posted to the visible flag here and again to the
                // uncontracted flag through the shared post.
                if (typeIndex != 2 && typeIndex != 3 && typeIndex != 4) {
                    airConVisible = this.this$0.getAirConVisible();
                    airConEnabled = false;
                    airConVisible.postValue(Boxing.boxBoolean(airConEnabled));
                    airConTarget = this.this$0.getAirConUnContracted();
                } else {
                    Iterator<SecuritySettingNotificationCache> ni13Iterator = securitySettings.iterator();
                    Object ni13Candidate;
                    do {
                        if (!ni13Iterator.hasNext()) {
                            ni13Candidate = null;
                            break;
                        }
                        ni13Candidate = ni13Iterator.next();
                    } while (!Intrinsics.areEqual(((SecuritySettingNotificationCache) ni13Candidate).getNotificationType(), NotificationType.NI13.getCode()));
                    SecuritySettingNotificationCache ni13Setting = (SecuritySettingNotificationCache) ni13Candidate;
                    if (ni13Setting == null) {
                        airConVisible = this.this$0.getAirConVisible();
                        airConEnabled = false;
                        airConVisible.postValue(Boxing.boxBoolean(airConEnabled));
                        airConTarget = this.this$0.getAirConUnContracted();
                    } else if (data311_Distributing4.getResult() != distributingResult) {
                        this.this$0.getAirConVisible().postValue(Boxing.boxBoolean(true));
                        this.this$0.getAirConUnContracted().postValue(Boxing.boxBoolean(false));
                        this.this$0.getAirConMailChangeValue().postValue(Boxing.boxBoolean(Intrinsics.areEqual(ni13Setting.getMailNotificationSetting(), mailNotificationSetting.getCode())));
                        this.this$0.getAirConMailServerValue()
                                .postValue(Boxing.boxBoolean(Intrinsics.areEqual(ni13Setting.getMailNotificationSetting(), mailNotificationSetting.getCode())));
                        this.this$0.getAirConAppChangeValue().postValue(Boxing.boxBoolean(Intrinsics.areEqual(ni13Setting.getPushNotificationSetting(), pushNotificationSetting.getCode())));
                        airConTarget = this.this$0.getAirConAppServerValue();
                        pushSetting = ni13Setting.getPushNotificationSetting();
                        onCode = pushNotificationSetting.getCode();
                        airConEnabled = Intrinsics.areEqual(pushSetting, onCode);
                    } else {
                        airConVisible = this.this$0.getAirConVisible();
                        airConEnabled = true;
                        airConVisible.postValue(Boxing.boxBoolean(airConEnabled));
                        airConTarget = this.this$0.getAirConUnContracted();
                    }
                }
            } else {
                // Searches the econ-mail settings, matching NI16 through getNotificationType.
                Iterator ni16Iterator = econMailIterable.iterator();
                Object ni16Candidate;
                do {
                    if (!ni16Iterator.hasNext()) {
                        ni16Candidate = null;
                        break;
                    }
                    ni16Candidate = ni16Iterator.next();
                } while (!Intrinsics.areEqual(((EconMailPushNotificationSettingsCache) ni16Candidate).getNotificationType(), NotificationType.NI16.getCode()));
                EconMailPushNotificationSettingsCache ni16Setting = (EconMailPushNotificationSettingsCache) ni16Candidate;
                if (ni16Setting == null) {
                    airConVisible = this.this$0.getAirConVisible();
                    airConEnabled = false;
                    airConVisible.postValue(Boxing.boxBoolean(airConEnabled));
                    airConTarget = this.this$0.getAirConUnContracted();
                } else if (data311_Distributing4.getResult() != distributingResult) {
                    this.this$0.getAirConVisible().postValue(Boxing.boxBoolean(true));
                    this.this$0.getAirConUnContracted().postValue(Boxing.boxBoolean(false));
                    this.this$0.getAirConMailChangeValue().postValue(Boxing.boxBoolean(Intrinsics.areEqual(ni16Setting.getMailNotificationSetting(), mailNotificationSetting.getCode())));
                    this.this$0.getAirConMailServerValue().postValue(Boxing.boxBoolean(Intrinsics.areEqual(ni16Setting.getMailNotificationSetting(), mailNotificationSetting.getCode())));
                    this.this$0.getAirConAppChangeValue().postValue(Boxing.boxBoolean(Intrinsics.areEqual(ni16Setting.getPushNotificationSetting(), mailNotificationSetting.getCode())));
                    airConTarget = this.this$0.getAirConAppServerValue();
                    pushSetting = ni16Setting.getPushNotificationSetting();
                    onCode = mailNotificationSetting.getCode();
                    airConEnabled = Intrinsics.areEqual(pushSetting, onCode);
                } else {
                    airConVisible = this.this$0.getAirConVisible();
                    airConEnabled = true;
                    airConVisible.postValue(Boxing.boxBoolean(airConEnabled));
                    airConTarget = this.this$0.getAirConUnContracted();
                }
            }
        } else {
            airConVisible = this.this$0.getAirConVisible();
            airConEnabled = false;
            airConVisible.postValue(Boxing.boxBoolean(airConEnabled));
            airConTarget = this.this$0.getAirConUnContracted();
        }
        // Finishes every air-conditioner branch: the app server value when the row shows with
        // settings, otherwise the uncontracted flag, which gets the same boolean just posted to
        // visible.
        airConTarget.postValue(Boxing.boxBoolean(airConEnabled));
        DATA311_Distributing data311_Distributing5;
        // The first ZendeVio entry controls the selterel row.
        if (distributingList != null) {
            Iterator<DATA311_Distributing> distributingIterator = distributingList.iterator();
            while (true) {
                Object candidate;
                if (distributingIterator.hasNext()) {
                    candidate = distributingIterator.next();
                    if (((DATA311_Distributing) candidate).getKind() != DATA311_Distributing.DistributingKind.ZendeVio) {
                        continue;
                    }
                } else {
                    candidate = null;
                }
                data311_Distributing5 = (DATA311_Distributing) candidate;
                break;
            }
        } else {
            data311_Distributing5 = null;
        }
        NotificationSettingViewModel notificationSettingViewModel5 = this.this$0;
        MutableLiveData selterelTarget;
        boolean selterelEnabled;
        Boolean selterelValue;
        // The selterel row follows the operation row's rule: shown only when the
        // ZendeVio result is Available and an NI20 entry exists.
        if ((data311_Distributing5 != null ? data311_Distributing5.getResult() : null) == distributingResult2) {
            // Visible is posted true before NI20 is searched; a missing NI20 entry posts false to
            // the same flag through the shared post, and that later value wins.
            notificationSettingViewModel5.getSelterelVisible().postValue(Boxing.boxBoolean(true));
            Iterator<SecuritySettingNotificationCache> ni20Iterator = securitySettings.iterator();
            Object ni20Candidate;
            do {
                if (!ni20Iterator.hasNext()) {
                    ni20Candidate = null;
                    break;
                }
                ni20Candidate = ni20Iterator.next();
            } while (!Intrinsics.areEqual(((SecuritySettingNotificationCache) ni20Candidate).getNotificationType(), NotificationType.NI20.getCode()));
            SecuritySettingNotificationCache securitySettingNotificationCache7 = (SecuritySettingNotificationCache) ni20Candidate;
            // This logs the ZendeVio entry, not the NI20 setting.
            AppLogger.LOGGER.debug(DistributingFormatter.formatDistributing("init ni20 ", data311_Distributing5));
            if (securitySettingNotificationCache7 == null) {
                selterelTarget = notificationSettingViewModel5.getSelterelVisible();
                selterelValue = Boxing.boxBoolean(false);
            } else {
                notificationSettingViewModel5.getSelterelMailChangeValue().postValue(Boxing.boxBoolean(Intrinsics.areEqual(securitySettingNotificationCache7.getMailNotificationSetting(), mailNotificationSetting.getCode())));
                notificationSettingViewModel5.getSelterelMailServerValue().postValue(Boxing.boxBoolean(Intrinsics.areEqual(securitySettingNotificationCache7.getMailNotificationSetting(), mailNotificationSetting.getCode())));
                // Example: a push setting equal to PushNotificationSetting.ON's code makes both
                // app flags true; a null setting makes both false.
                notificationSettingViewModel5.getSelterelAppChangeValue().postValue(Boxing.boxBoolean(Intrinsics.areEqual(securitySettingNotificationCache7.getPushNotificationSetting(), pushNotificationSetting.getCode())));
                selterelTarget = notificationSettingViewModel5.getSelterelAppServerValue();
                selterelEnabled = Intrinsics.areEqual(securitySettingNotificationCache7.getPushNotificationSetting(), pushNotificationSetting.getCode());
                selterelValue = Boxing.boxBoolean(selterelEnabled);
            }
        } else {
            selterelTarget = notificationSettingViewModel5.getSelterelVisible();
            selterelEnabled = false;
            selterelValue = Boxing.boxBoolean(selterelEnabled);
        }
        selterelTarget.postValue(selterelValue);
        // Posted after every row's flags, so it is the last value this pass queues.
        this.this$0.getDisplayState().postValue(Boxing.boxBoolean(true));
        // Returns Unit once every row has been written; nothing in the body suspends.
        return Unit.INSTANCE;
    }

    // Builds a fresh instance from the captured values with the given continuation, runs its body
    // at once with Unit and returns Unit; the scope argument is ignored.
    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        NotificationSettingInit notificationSettingInit = new NotificationSettingInit(this.$vin, this.$brandId, this.$authorityType, this.this$0, completion);
        Unit unit = Unit.INSTANCE;
        notificationSettingInit.invokeSuspend(unit);
        return unit;
    }

    // Passes arity 2 to SuspendLambda and stores the four captured values as given.
    public NotificationSettingInit(String vin, String brandId, CarInfo.AuthorityType authorityType, NotificationSettingViewModel viewModel, Continuation<? super NotificationSettingInit> continuation) {
        super(2, (Continuation) continuation);
        this.$vin = vin;
        this.$brandId = brandId;
        this.$authorityType = authorityType;
        this.this$0 = viewModel;
    }

    // Returns a new instance with the same vin, brand id, authority type and view model and the
    // supplied continuation; the first argument is ignored.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new NotificationSettingInit(this.$vin, this.$brandId, this.$authorityType, this.this$0, (Continuation) continuation);
    }

    // Maps enum ordinals to the case numbers used by the switches above.
    public static final class WhenMappings {
        /**
         * Indexed by TYPE ordinal; any entry not set in the static block stays 0, which matches no
         * case in the air-conditioner branch.
         */
        public static final int[] TYPE_CASES;
        /**
         * Indexed by DistributingResult ordinal; only ordinals 0 and 2 get a non-zero case.
         */
        public static final int[] DISTRIBUTING_RESULT_CASES;

        static {
            // The array length follows TYPE.values(), so the writes below need at least four
            // constants; with fewer, class initialisation throws.
            int[] typeMapping = new int[TYPE.values().length];
            typeMapping[2] = 1;
            typeMapping[0] = 2;
            typeMapping[1] = 3;
            typeMapping[3] = 4;
            TYPE_CASES = typeMapping;
            // Sized by DistributingResult.values(); the write at index 2 needs at least three
            // constants.
            int[] resultMapping = new int[DATA311_Distributing.DistributingResult.values().length];
            resultMapping[0] = 1;
            resultMapping[2] = 2;
            DISTRIBUTING_RESULT_CASES = resultMapping;
        }
    }
}
