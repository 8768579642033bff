/*
 * Loads the stored service settings for one service name and relation id from the repository's car
 * database. It then posts an on/off flag for each of thirteen setting types to a pair of values on
 * the view model, and finally posts true to its displayState. invokeSuspend does all the work in
 * one straight pass with no suspension point; invoke and create only build a fresh instance
 * carrying the same four captured values. Every flag comes from the same rule: the isSettingOn
 * result of the first list entry whose SrvSetInfoType matches, or false when the list is null,
 * nothing matches or that result is null. The view model is the only shared state, and this class
 * only reads its repository and writes its values.
 */
package app.dorvavan;

import app.base2.ListConcat;

import app.data.ServiceSettingInfo;



import java.util.Iterator;
import java.util.List;
import java.util.Objects;


import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import timber.log.Timber;
import kotlin.ResultKt;




/* compiled from: MU98_21_SettingDorvaVanViewModel.kt */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_21_SettingDorvaVan.MU98_21_SettingDorvaVanViewModel$init$1", f = "MU98_21_SettingDorvaVanViewModel.kt", l = {}, m = "invokeSuspend")
public final class ViewModelInit extends SuspendLambda implements Function2<Object, Object, Object> {
    // These four values are fixed when the instance is built. Each new instance made by invoke or
    // create receives the same references.
    public final String serviceName;
    public final String relationId;
    // Read only for the start log message; it has no effect on which settings are queried or
    // posted.
    public final CarInfo.AuthorityType authorityType;
    // Supplies dataRepository for the query and receives every posted flag plus the final
    // displayState.
    public final DorvaVanStatusViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when obj is a failed Result; invoke always passes Unit, so on
        // that path execution simply continues.
        ResultKt.throwOnFailure(obj);
        Timber.Forest logger = Timber.Forest;
        String serviceName = this.serviceName;
        String relationId = this.relationId;
        CarInfo.AuthorityType authorityType = this.authorityType;
        // With serviceName "svc" and relationId "r1" the message reads "init start svc r1 "
        // followed by authorityType's string form, or "null" when it is null, because
        // StringBuilder.append writes null that way.
        StringBuilder sb = new StringBuilder();
        sb.append("init start ");
        sb.append(serviceName);
        sb.append(" ");
        sb.append(relationId);
        sb.append(" ");
        sb.append(authorityType);
        String message = sb.toString();
        // Stays false throughout and is used only as the fallback for supplyFailureServerValue,
        // giving the same result as the literal false used by every other pair.
        boolean defaultValue = false;
        logger.d(message);
        DataRepository dataRepository = viewModel.dataRepository;
        String serviceName2 = serviceName;
        String relationId2 = relationId;
        // A missing repository throws NullPointerException here, and a null key throws in the two
        // checks below; in all three cases nothing is posted, displayState included.
        Objects.requireNonNull(dataRepository);
        Intrinsics.checkNotNullParameter(serviceName2, "serviceName");
        Intrinsics.checkNotNullParameter(relationId2, "relationId");
        // The query runs directly on the thread executing invokeSuspend; its result may be null,
        // and every lookup below handles that case.
        List<ServiceSettingInfo> list = dataRepository.carDatabase.dataRecordDao().findByKeys(serviceName2, relationId2);
        Timber.Forest logger2 = Timber.Forest;
        // The unfiltered query result is logged before any lookup, so the log shows entries whose
        // types are never read.
        logger2.d(ListConcat.concat("init srvSetInfoList ", list));
        // Remains null unless the PowerSupplyErrorMail lookup near the end finds an entry with a
        // non-null isSettingOn.
        Boolean powerSupplyError = null;
        Boolean valueOf;
        // A null list skips the scan; valueOf stays null and both chargeApp values are posted
        // false.
        if (list == null) {
            valueOf = null;
        } else {
            // The scan stops at the first entry typed RmtChargeStartMail, so later duplicates of
            // that type are ignored.
            Iterator<ServiceSettingInfo> it = list.iterator();
            ServiceSettingInfo next;
            while (true) {
                if (!it.hasNext()) {
                    // Resetting next on exhaustion is what makes "no match" yield null; without
                    // it, next would keep the last entry examined and its setting would be posted
                    // for the wrong type.
                    next = null;
                    break;
                }
                next = it.next();
                if (next.getSrvSetInfoType() == FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType.RmtChargeStartMail) {
                    break;
                }
            }
            ServiceSettingInfo serviceSettingInfo = next;
            // Example: a matching entry whose isSettingOn is true gives true; no matching entry
            // gives null, which maps to false below.
            valueOf = serviceSettingInfo == null ? null : serviceSettingInfo.isSettingOn();
        }
        DorvaVanStatusViewModel dorvaVanStatusViewModel = viewModel;
        // The Change and Server values of each pair receive the identical flag, so the two start
        // out equal after every run of this body.
        dorvaVanStatusViewModel.chargeAppChangeValue.postValue(valueOf != null ? valueOf.booleanValue() : false);
        DorvaVanStatusViewModel dorvaVanStatusViewModel2 = viewModel;
        dorvaVanStatusViewModel2.chargeAppServerValue.postValue(valueOf != null ? valueOf.booleanValue() : false);
        // Each later block repeats the same scan from the head of the list for a different type,
        // so a list of n entries costs up to thirteen passes of n.
        Boolean valueOf2;
        if (list == null) {
            valueOf2 = null;
        } else {
            Iterator<ServiceSettingInfo> it2 = list.iterator();
            ServiceSettingInfo next2;
            while (true) {
                if (!it2.hasNext()) {
                    next2 = null;
                    break;
                }
                next2 = it2.next();
                // TimerChargeStartMail drives the timerStart pair.
                if (next2.getSrvSetInfoType() == FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType.TimerChargeStartMail) {
                    break;
                }
            }
            ServiceSettingInfo serviceSettingInfo2 = next2;
            valueOf2 = serviceSettingInfo2 == null ? null : serviceSettingInfo2.isSettingOn();
        }
        DorvaVanStatusViewModel dorvaVanStatusViewModel3 = viewModel;
        // Null list, no match and null isSettingOn all collapse to false here, the same as every
        // other pair.
        dorvaVanStatusViewModel3.timerStartChangeValue.postValue(valueOf2 != null ? valueOf2.booleanValue() : false);
        DorvaVanStatusViewModel dorvaVanStatusViewModel4 = viewModel;
        dorvaVanStatusViewModel4.timerStartServerValue.postValue(valueOf2 != null ? valueOf2.booleanValue() : false);
        Boolean valueOf3;
        if (list == null) {
            valueOf3 = null;
        } else {
            Iterator<ServiceSettingInfo> it3 = list.iterator();
            ServiceSettingInfo next3;
            while (true) {
                if (!it3.hasNext()) {
                    next3 = null;
                    break;
                }
                next3 = it3.next();
                // ChargeCompleteMail drives the chargeComp pair.
                if (next3.getSrvSetInfoType() == FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType.ChargeCompleteMail) {
                    break;
                }
            }
            ServiceSettingInfo serviceSettingInfo3 = next3;
            valueOf3 = serviceSettingInfo3 == null ? null : serviceSettingInfo3.isSettingOn();
        }
        DorvaVanStatusViewModel dorvaVanStatusViewModel5 = viewModel;
        dorvaVanStatusViewModel5.chargeCompChangeValue.postValue(valueOf3 != null ? valueOf3.booleanValue() : false);
        DorvaVanStatusViewModel dorvaVanStatusViewModel6 = viewModel;
        dorvaVanStatusViewModel6.chargeCompServerValue.postValue(valueOf3 != null ? valueOf3.booleanValue() : false);
        Boolean valueOf4;
        if (list == null) {
            valueOf4 = null;
        } else {
            Iterator<ServiceSettingInfo> it4 = list.iterator();
            ServiceSettingInfo next4;
            while (true) {
                if (!it4.hasNext()) {
                    next4 = null;
                    break;
                }
                next4 = it4.next();
                // UnplugedReminderMail drives the cableForgot pair; the constant name is used
                // exactly as the enum declares it.
                if (next4.getSrvSetInfoType() == FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType.UnplugedReminderMail) {
                    break;
                }
            }
            ServiceSettingInfo serviceSettingInfo4 = next4;
            valueOf4 = serviceSettingInfo4 == null ? null : serviceSettingInfo4.isSettingOn();
        }
        DorvaVanStatusViewModel dorvaVanStatusViewModel7 = viewModel;
        dorvaVanStatusViewModel7.cableForgotChangeValue.postValue(valueOf4 != null ? valueOf4.booleanValue() : false);
        DorvaVanStatusViewModel dorvaVanStatusViewModel8 = viewModel;
        dorvaVanStatusViewModel8.cableForgotServerValue.postValue(valueOf4 != null ? valueOf4.booleanValue() : false);
        Boolean valueOf5;
        if (list == null) {
            valueOf5 = null;
        } else {
            Iterator<ServiceSettingInfo> it5 = list.iterator();
            ServiceSettingInfo next5;
            while (true) {
                if (!it5.hasNext()) {
                    next5 = null;
                    break;
                }
                next5 = it5.next();
                // ChargeErrorMail drives the chargeFailure pair.
                if (next5.getSrvSetInfoType() == FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType.ChargeErrorMail) {
                    break;
                }
            }
            ServiceSettingInfo serviceSettingInfo5 = next5;
            valueOf5 = serviceSettingInfo5 == null ? null : serviceSettingInfo5.isSettingOn();
        }
        DorvaVanStatusViewModel dorvaVanStatusViewModel9 = viewModel;
        dorvaVanStatusViewModel9.chargeFailureChangeValue.postValue(valueOf5 != null ? valueOf5.booleanValue() : false);
        DorvaVanStatusViewModel dorvaVanStatusViewModel10 = viewModel;
        dorvaVanStatusViewModel10.chargeFailureServerValue.postValue(valueOf5 != null ? valueOf5.booleanValue() : false);
        Boolean valueOf6;
        if (list == null) {
            valueOf6 = null;
        } else {
            Iterator<ServiceSettingInfo> it6 = list.iterator();
            ServiceSettingInfo next6;
            while (true) {
                if (!it6.hasNext()) {
                    next6 = null;
                    break;
                }
                next6 = it6.next();
                // PreAcRmtCtlMail drives the airconApp pair, and PreAcRmtStartMail below drives
                // airconStart.
                if (next6.getSrvSetInfoType() == FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType.PreAcRmtCtlMail) {
                    break;
                }
            }
            ServiceSettingInfo serviceSettingInfo6 = next6;
            valueOf6 = serviceSettingInfo6 == null ? null : serviceSettingInfo6.isSettingOn();
        }
        DorvaVanStatusViewModel dorvaVanStatusViewModel11 = viewModel;
        dorvaVanStatusViewModel11.airconAppChangeValue.postValue(valueOf6 != null ? valueOf6.booleanValue() : false);
        DorvaVanStatusViewModel dorvaVanStatusViewModel12 = viewModel;
        dorvaVanStatusViewModel12.airconAppServerValue.postValue(valueOf6 != null ? valueOf6.booleanValue() : false);
        Boolean valueOf7;
        if (list == null) {
            valueOf7 = null;
        } else {
            Iterator<ServiceSettingInfo> it7 = list.iterator();
            ServiceSettingInfo next7;
            while (true) {
                if (!it7.hasNext()) {
                    next7 = null;
                    break;
                }
                next7 = it7.next();
                if (next7.getSrvSetInfoType() == FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType.PreAcRmtStartMail) {
                    break;
                }
            }
            ServiceSettingInfo serviceSettingInfo7 = next7;
            valueOf7 = serviceSettingInfo7 == null ? null : serviceSettingInfo7.isSettingOn();
        }
        DorvaVanStatusViewModel dorvaVanStatusViewModel13 = viewModel;
        dorvaVanStatusViewModel13.airconStartChangeValue.postValue(valueOf7 != null ? valueOf7.booleanValue() : false);
        DorvaVanStatusViewModel dorvaVanStatusViewModel14 = viewModel;
        dorvaVanStatusViewModel14.airconStartServerValue.postValue(valueOf7 != null ? valueOf7.booleanValue() : false);
        Boolean valueOf8;
        if (list == null) {
            valueOf8 = null;
        } else {
            Iterator<ServiceSettingInfo> it8 = list.iterator();
            ServiceSettingInfo next8;
            while (true) {
                if (!it8.hasNext()) {
                    next8 = null;
                    break;
                }
                next8 = it8.next();
                // PreAcErrorMail drives the airconFailure pair.
                if (next8.getSrvSetInfoType() == FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType.PreAcErrorMail) {
                    break;
                }
            }
            ServiceSettingInfo serviceSettingInfo8 = next8;
            valueOf8 = serviceSettingInfo8 == null ? null : serviceSettingInfo8.isSettingOn();
        }
        DorvaVanStatusViewModel dorvaVanStatusViewModel15 = viewModel;
        dorvaVanStatusViewModel15.airconFailureChangeValue.postValue(valueOf8 != null ? valueOf8.booleanValue() : false);
        DorvaVanStatusViewModel dorvaVanStatusViewModel16 = viewModel;
        dorvaVanStatusViewModel16.airconFailureServerValue.postValue(valueOf8 != null ? valueOf8.booleanValue() : false);
        Boolean valueOf9;
        if (list == null) {
            valueOf9 = null;
        } else {
            Iterator<ServiceSettingInfo> it9 = list.iterator();
            ServiceSettingInfo next9;
            while (true) {
                if (!it9.hasNext()) {
                    next9 = null;
                    break;
                }
                next9 = it9.next();
                // PowerSupplyStopMail drives the supplyApp pair, PowerSupplySOCLowMail lowBattery,
                // and PowerSupplyEngineStartMail beforeEngine.
                if (next9.getSrvSetInfoType() == FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType.PowerSupplyStopMail) {
                    break;
                }
            }
            ServiceSettingInfo serviceSettingInfo9 = next9;
            valueOf9 = serviceSettingInfo9 == null ? null : serviceSettingInfo9.isSettingOn();
        }
        DorvaVanStatusViewModel dorvaVanStatusViewModel17 = viewModel;
        dorvaVanStatusViewModel17.supplyAppChangeValue.postValue(valueOf9 != null ? valueOf9.booleanValue() : false);
        DorvaVanStatusViewModel dorvaVanStatusViewModel18 = viewModel;
        dorvaVanStatusViewModel18.supplyAppServerValue.postValue(valueOf9 != null ? valueOf9.booleanValue() : false);
        Boolean valueOf10;
        if (list == null) {
            valueOf10 = null;
        } else {
            Iterator<ServiceSettingInfo> it10 = list.iterator();
            ServiceSettingInfo next10;
            while (true) {
                if (!it10.hasNext()) {
                    next10 = null;
                    break;
                }
                next10 = it10.next();
                if (next10.getSrvSetInfoType() == FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType.PowerSupplySOCLowMail) {
                    break;
                }
            }
            ServiceSettingInfo serviceSettingInfo10 = next10;
            valueOf10 = serviceSettingInfo10 == null ? null : serviceSettingInfo10.isSettingOn();
        }
        DorvaVanStatusViewModel dorvaVanStatusViewModel19 = viewModel;
        dorvaVanStatusViewModel19.lowBatteryChangeValue.postValue(valueOf10 != null ? valueOf10.booleanValue() : false);
        DorvaVanStatusViewModel dorvaVanStatusViewModel20 = viewModel;
        dorvaVanStatusViewModel20.lowBatteryServerValue.postValue(valueOf10 != null ? valueOf10.booleanValue() : false);
        Boolean valueOf11;
        if (list == null) {
            valueOf11 = null;
        } else {
            Iterator<ServiceSettingInfo> it11 = list.iterator();
            ServiceSettingInfo next11;
            while (true) {
                if (!it11.hasNext()) {
                    next11 = null;
                    break;
                }
                next11 = it11.next();
                if (next11.getSrvSetInfoType() == FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType.PowerSupplyEngineStartMail) {
                    break;
                }
            }
            ServiceSettingInfo serviceSettingInfo11 = next11;
            valueOf11 = serviceSettingInfo11 == null ? null : serviceSettingInfo11.isSettingOn();
        }
        DorvaVanStatusViewModel dorvaVanStatusViewModel21 = viewModel;
        dorvaVanStatusViewModel21.beforeEngineChangeValue.postValue(valueOf11 != null ? valueOf11.booleanValue() : false);
        DorvaVanStatusViewModel dorvaVanStatusViewModel22 = viewModel;
        dorvaVanStatusViewModel22.beforeEngineServerValue.postValue(valueOf11 != null ? valueOf11.booleanValue() : false);
        // This block starts valueOf12 at null and assigns it only inside the non-null branch; the
        // outcome matches the earlier blocks: a null list, no PowerSupplyGasLowMail entry or a
        // null setting all post false to the lowGasoline pair.
        Boolean valueOf12 = null;
        if (list != null) {
            Iterator<ServiceSettingInfo> it12 = list.iterator();
            ServiceSettingInfo next12;
            while (true) {
                if (!it12.hasNext()) {
                    next12 = null;
                    break;
                }
                next12 = it12.next();
                if (next12.getSrvSetInfoType() == FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType.PowerSupplyGasLowMail) {
                    break;
                }
            }
            ServiceSettingInfo serviceSettingInfo12 = next12;
            if (serviceSettingInfo12 == null) {
                valueOf12 = null;
            } else {
                valueOf12 = serviceSettingInfo12.isSettingOn();
            }
        }
        DorvaVanStatusViewModel dorvaVanStatusViewModel23 = viewModel;
        dorvaVanStatusViewModel23.lowGasolineChangeValue.postValue(valueOf12 != null ? valueOf12.booleanValue() : false);
        DorvaVanStatusViewModel dorvaVanStatusViewModel24 = viewModel;
        dorvaVanStatusViewModel24.lowGasolineServerValue.postValue(valueOf12 != null ? valueOf12.booleanValue() : false);
        // Unlike the earlier blocks, the result lands in powerSupplyError, declared at the top,
        // and only when it is non-null, so a null list, no PowerSupplyErrorMail entry or a null
        // setting all leave it null.
        if (list != null) {
            Iterator<ServiceSettingInfo> it13 = list.iterator();
            ServiceSettingInfo next13;
            while (true) {
                if (!it13.hasNext()) {
                    next13 = null;
                    break;
                }
                next13 = it13.next();
                if (next13.getSrvSetInfoType() == FUNC450_ResponseEConnect18DataDownloadApiResponseEMLDataVehicleInfoSrvSetInfoType.SrvSetInfoType.PowerSupplyErrorMail) {
                    break;
                }
            }
            ServiceSettingInfo serviceSettingInfo13 = next13;
            Boolean valueOf13;
            if (serviceSettingInfo13 == null) {
                valueOf13 = null;
            } else {
                valueOf13 = serviceSettingInfo13.isSettingOn();
            }
            if (valueOf13 != null) {
                // Example: a matching entry with isSettingOn false sets powerSupplyError to false,
                // which posts the same false as the no-match case.
                powerSupplyError = valueOf13;
            }
        }
        DorvaVanStatusViewModel dorvaVanStatusViewModel25 = viewModel;
        dorvaVanStatusViewModel25.supplyFailureChangeValue.postValue(powerSupplyError != null ? powerSupplyError.booleanValue() : false);
        DorvaVanStatusViewModel dorvaVanStatusViewModel26 = viewModel;
        // Because defaultValue is false, both supplyFailure values receive the same flag, as in
        // every other pair.
        dorvaVanStatusViewModel26.supplyFailureServerValue.postValue(powerSupplyError != null ? powerSupplyError.booleanValue() : defaultValue);
        // Posted only after all twenty-six setting values, so it is reached only when the whole
        // sequence completed without throwing.
        viewModel.displayState.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        Continuation continuation2 = (Continuation) continuation;
        // The coroutineScope argument is cast but never used; a new instance is built around the
        // given continuation with the same four captured values, so the receiving instance's state
        // is never reused.
        ViewModelInit dorvaVanStatusViewModel$init$1 = new ViewModelInit(serviceName, relationId, authorityType, viewModel, continuation2);
        Unit unit2 = Unit.INSTANCE;
        // The body runs at once on the caller's thread, and any exception it throws propagates
        // straight out of invoke.
        dorvaVanStatusViewModel$init$1.invokeSuspend(unit2);
        // Unit is returned directly rather than the body's result, which is also Unit.
        return unit2;
    }

    // No checks happen here. The two strings go through Intrinsics.checkNotNullParameter only when invokeSuspend runs.
    public ViewModelInit(String str, String str2, CarInfo.AuthorityType authorityType, DorvaVanStatusViewModel dorvaVanStatusViewModel, Continuation<? super ViewModelInit> continuation) {
        // The arity of 2 matches the two arguments of Function2.
        super(2, (Continuation) continuation);
        this.serviceName = str;
        this.relationId = str2;
        this.authorityType = authorityType;
        this.viewModel = dorvaVanStatusViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // obj is ignored; only the four captured references and the completion continuation go
        // into the new instance.
        return (Continuation<Unit>) (Continuation) new ViewModelInit(serviceName, relationId, authorityType, viewModel, (Continuation) completion);
    }
}
