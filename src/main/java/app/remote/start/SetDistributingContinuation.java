/*
 * Turns the selected car's distributing entries into display flags on the remote start panel's
 * view model. It reads the current car and its entry list from the view model's repository, and
 * returns without posting anything when no car is selected. It then launches a separate
 * RemoteStartPanelVisibility coroutine and posts one value per feature to the view model's fields.
 * visibleGalneDex depends on the car's authority type, and BriviMex also depends on brand and car
 * type. Most other flags find the first entry with a given kind value and treat it as enabled only
 * when its result value is 1.
 */
package app.remote.start;

import kotlin.ResultKt;

import app.base2.ListConcat;

import app.brand.resources.LogMessageFormatter;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.data.CurrentSelectedCar;

import app.memory.UiHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;


import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo;

import kotlinx.coroutines.BuildersKt;

import logging.AppLogger;
import kotlinx.coroutines.CoroutineStart;

/**
 * A suspend lambda body whose invokeSuspend runs straight through with no suspension point, so one
 * call to invoke does all the work and returns Unit.
 */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_01_70_RemoteStart.MU00_01_70_RemoteStartPanelViewModel$setDistributing$1", f = "MU00_01_70_RemoteStartPanelViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetDistributingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Supplies the repository that is read and every field that is posted to, and it is handed on
    // to the launched visibility coroutine.
    public final RemoteStartPanelViewModel viewModel;

    // The arity 2 passed to SuspendLambda matches the two-argument invoke of Function2.
    public SetDistributingContinuation(RemoteStartPanelViewModel remoteStartPanelViewModel, Continuation<? super SetDistributingContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = remoteStartPanelViewModel;
    }

    // Ignores obj and returns a fresh instance bound to the same view model, so each start gets
    // its own state.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetDistributingContinuation(this.viewModel, (Continuation) continuation);
    }

    // Ignores the first argument, builds a new instance with the given continuation and runs it at
    // once with Unit as the resumed value.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return new SetDistributingContinuation(this.viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    // Every lookup below is a linear scan that stops at the first match, so a later duplicate of a
    // kind is never seen.
    @Override
    public final Object invokeSuspend(Object obj) {
        // These two enum constants are used where a feature is judged by its result enum
        // (BriviMex, DigitalKey) rather than by its integer result value.
        DATA311_Distributing.DistributingResult distributingResult = DATA311_Distributing.DistributingResult.UnContracted;
        DATA311_Distributing.DistributingResult distributingResult2 = DATA311_Distributing.DistributingResult.Available;
        // Rethrows if the resume value is a failure result; on a normal start it is Unit and
        // nothing happens.
        ResultKt.throwOnFailure(obj);
        CurrentSelectedCar currentCar = this.viewModel.dataRepository.getCurrentSelectedCar();
        // With no selected car the method returns early and every flag keeps whatever value it
        // held before.
        if (currentCar == null) {
            return Unit.INSTANCE;
        }
        // The list may be null, and each scan checks for null first, so a null list behaves like
        // an empty one and every lookup finds nothing.
        List<DATA311_Distributing> distributingList = this.viewModel.dataRepository.getDistributings(currentCar.serviceName, currentCar.relationId);
        RemoteStartPanelViewModel remoteStartPanelViewModel = this.viewModel;
        AppLogger.errorLogger.log(ListConcat.concat("setDistributing ", distributingList));
        CoroutineScope viewModelScope = UiHelper.getViewModelScope(remoteStartPanelViewModel);
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
        // The launch is not joined, so the visibility coroutine runs alongside the posts below on
        // the Default dispatcher with no ordering between them.
        BuildersKt.launch(viewModelScope, coroutineDispatcher, CoroutineStart.DEFAULT, new RemoteStartPanelVisibility(remoteStartPanelViewModel, null));
        // Authority types other than Owner and ShareUser leave visibleGalneDex untouched.
        CarInfo.AuthorityType companion = CarInfo.AuthorityType.Companion.from(currentCar.authorityType);
        // Owner: GalneDex is shown only when an entry of kind 316 exists and its result value is
        // 1; a missing entry posts false.
        if (companion == CarInfo.AuthorityType.Owner) {
            DATA311_Distributing data311_Distributing = null;
            if (distributingList != null) {
                for (DATA311_Distributing distributing : distributingList) {
                    if (Intrinsics.areEqual(distributing.getKindValue(), "316")) {
                        data311_Distributing = distributing;
                        break;
                    }
                }
            }
            // Example: a 316 entry with result value 0 gives false, and so does no 316 entry at
            // all.
            boolean z2 = data311_Distributing != null && data311_Distributing.getResultValue() == 1;
            AppLogger.errorLogger.log(LogMessageFormatter.format("setDistributing GalneDex ", z2));
            this.viewModel.visibleGalneDex.postValue(z2);
        } else if (companion == CarInfo.AuthorityType.ShareUser) {
            DATA311_Distributing data311_Distributing = null;
            if (distributingList != null) {
                for (DATA311_Distributing distributing : distributingList) {
                    if (Intrinsics.areEqual(distributing.getKindValue(), "316")) {
                        data311_Distributing = distributing;
                        break;
                    }
                }
            }
            // Same rule as the Owner branch, computed separately so it can be combined with the
            // two extra checks.
            boolean z3 = data311_Distributing != null && data311_Distributing.getResultValue() == 1;
            DATA311_Distributing locationService = null;
            if (distributingList != null) {
                for (DATA311_Distributing distributing : distributingList) {
                    if (Intrinsics.areEqual(distributing.getKindValue(), "311-027")) {
                        locationService = distributing;
                        break;
                    }
                }
            }
            // A missing location service entry does not restrict the car finder
            boolean z4 = locationService == null || locationService.getResultValue() == 1;
            DATA311_Distributing hazardCount = null;
            if (distributingList != null) {
                for (DATA311_Distributing distributing : distributingList) {
                    // Unlike the other scans, this one matches on the kind enum rather than on the
                    // kind value string.
                    if (distributing.getKind() == DATA311_Distributing.DistributingKind.HazardCount) {
                        hazardCount = distributing;
                        break;
                    }
                }
            }
            boolean z5 = hazardCount != null && hazardCount.getResultValue() == 1;
            AppLogger.errorLogger.log(LogMessageFormatter.format("setDistributing GalneDex ", z3));
            AppLogger.errorLogger.log("setDistributing GalneDex hazardCount " + z5);
            AppLogger.errorLogger.log("setDistributing GalneDex locationService " + z4);
            // Example: 316 set to 1, no 311-027 entry and no HazardCount gives (true && true) ||
            // false = true. 316 set to 1, 311-027 set to 0 and HazardCount set to 1 gives false ||
            // true = true.
            this.viewModel.visibleGalneDex.postValue((z3 && z4) || z5);
        }
        DATA311_Distributing data311_Distributing2 = null;
        if (distributingList != null) {
            for (DATA311_Distributing distributing : distributingList) {
                if (Intrinsics.areEqual(distributing.getKindValue(), "312")) {
                    data311_Distributing2 = distributing;
                    break;
                }
            }
        }
        AppLogger.errorLogger.log("setDistributing TorveTia " + data311_Distributing2);
        // TorveTia follows kind 312 and is visible only when its result value is 1.
        this.viewModel.visibleTorveTia.postValue(data311_Distributing2 != null && data311_Distributing2.getResultValue() == 1);
        DATA311_Distributing data311_Distributing3 = null;
        if (distributingList != null) {
            for (DATA311_Distributing distributing : distributingList) {
                if (Intrinsics.areEqual(distributing.getKindValue(), "315")) {
                    data311_Distributing3 = distributing;
                    break;
                }
            }
        }
        AppLogger.errorLogger.log("setDistributing BriviMex " + data311_Distributing3);
        // z6 is true for a 315 result of Available or UnContracted. A missing entry yields null,
        // which matches neither, so z6 is false.
        boolean z6 = (data311_Distributing3 == null ? null : data311_Distributing3.getResult()) == distributingResult2 || (data311_Distributing3 == null ? null : data311_Distributing3.getResult()) == distributingResult;
        DATA311_Distributing.DistributingResult briviMexResult;
        // A missing entry or a null result is reported as Unavailable, so availableBriviMex is
        // never set to null.
        if (data311_Distributing3 == null || (briviMexResult = data311_Distributing3.getResult()) == null) {
            briviMexResult = DATA311_Distributing.DistributingResult.Unavailable;
        }
        // The type is read per car from the repository and only matters in the Toyota check below.
        TYPE carType = this.viewModel.dataRepository.getBraviBexType(currentCar.serviceName, currentCar.relationId);
        // Toyota conventional cars with an Available air conditioner show it through remote start
        // instead of as a standalone item. The two branches never set both visibleBriviMex and
        // visibleBriviMexRemoteStart to true.
        if (currentCar.getBrand() == Brand.Toyota && (carType == TYPE.Conventional || carType == TYPE.ConventionalIntegrate)
                && (data311_Distributing3 == null ? null : data311_Distributing3.getResult()) == distributingResult2) {
            // Because this branch needs the result to be exactly Available, a Toyota conventional
            // car whose result is UnContracted falls to the else branch and shows the standalone
            // item.
            this.viewModel.visibleBriviMex.postValue(Boolean.FALSE);
            // Both branches post the same availableBriviMex value, so only the two visibility
            // flags differ between them.
            this.viewModel.availableBriviMex.postValue(briviMexResult);
            this.viewModel.visibleBriviMexRemoteStart.postValue(z6);
        } else {
            this.viewModel.visibleBriviMex.postValue(z6);
            this.viewModel.availableBriviMex.postValue(briviMexResult);
            this.viewModel.visibleBriviMexRemoteStart.postValue(Boolean.FALSE);
        }
        DATA311_Distributing data311_Distributing4 = null;
        if (distributingList != null) {
            for (DATA311_Distributing distributing : distributingList) {
                if (Intrinsics.areEqual(distributing.getKindValue(), "318")) {
                    data311_Distributing4 = distributing;
                    break;
                }
            }
        }
        AppLogger.errorLogger.log("setDistributing Charge " + data311_Distributing4);
        // Charge follows kind 318 with the usual result value 1 rule.
        boolean z7 = data311_Distributing4 != null && data311_Distributing4.getResultValue() == 1;
        this.viewModel.visibleCharge.postValue(z7);
        DATA311_Distributing data311_Distributing5 = null;
        if (distributingList != null) {
            for (DATA311_Distributing distributing : distributingList) {
                if (Intrinsics.areEqual(distributing.getKindValue(), "314")) {
                    data311_Distributing5 = distributing;
                    break;
                }
            }
        }
        AppLogger.errorLogger.log("setDistributing ZendeVio " + data311_Distributing5);
        // ZendeVio follows kind 314.
        this.viewModel.visibleZendeVio.postValue(data311_Distributing5 != null && data311_Distributing5.getResultValue() == 1);
        DATA311_Distributing data311_Distributing6 = null;
        if (distributingList != null) {
            for (DATA311_Distributing distributing : distributingList) {
                if (Intrinsics.areEqual(distributing.getKindValue(), "311")) {
                    data311_Distributing6 = distributing;
                    break;
                }
            }
        }
        AppLogger.errorLogger.log("setDistributing ECare " + data311_Distributing6);
        // ECare follows kind 311. This is an exact string match, so it does not pick up the
        // 311-027 entry.
        this.viewModel.visibleECare.postValue(data311_Distributing6 != null && data311_Distributing6.getResultValue() == 1);
        DATA311_Distributing data311_Distributing7 = null;
        if (distributingList != null) {
            for (DATA311_Distributing distributing : distributingList) {
                if (Intrinsics.areEqual(distributing.getKindValue(), "588")) {
                    data311_Distributing7 = distributing;
                    break;
                }
            }
        }
        AppLogger.errorLogger.log("setDistributing PowerSupplyAvailableTime " + data311_Distributing7);
        // PowerSupplyAvailableTime follows kind 588.
        this.viewModel.visiblePowerSupplyAvailableTime.postValue(data311_Distributing7 != null && data311_Distributing7.getResultValue() == 1);
        DATA311_Distributing data311_Distributing8 = null;
        if (distributingList != null) {
            for (DATA311_Distributing distributing : distributingList) {
                if (Intrinsics.areEqual(distributing.getKindValue(), "342")) {
                    data311_Distributing8 = distributing;
                    break;
                }
            }
        }
        AppLogger.errorLogger.log("setDistributing RemoteShare " + data311_Distributing8);
        // RemoteShare follows kind 342.
        this.viewModel.visibleRemoteShare.postValue(data311_Distributing8 != null && data311_Distributing8.getResultValue() == 1);
        DATA311_Distributing data311_Distributing9 = null;
        if (distributingList != null) {
            for (DATA311_Distributing distributing : distributingList) {
                if (Intrinsics.areEqual(distributing.getKindValue(), "332")) {
                    data311_Distributing9 = distributing;
                    break;
                }
            }
        }
        AppLogger.errorLogger.log("setDistributing ChargeStation " + data311_Distributing9);
        // ChargeStation follows kind 332.
        this.viewModel.visibleChargeStation.postValue(data311_Distributing9 != null && data311_Distributing9.getResultValue() == 1);
        DATA311_Distributing data311_Distributing10 = null;
        if (distributingList != null) {
            for (DATA311_Distributing distributing : distributingList) {
                if (Intrinsics.areEqual(distributing.getKindValue(), "319")) {
                    data311_Distributing10 = distributing;
                    break;
                }
            }
        }
        AppLogger.errorLogger.log("setDistributing HydrogenStation " + data311_Distributing10);
        // HydrogenStation follows kind 319.
        this.viewModel.visibleHydrogenStation.postValue(data311_Distributing10 != null && data311_Distributing10.getResultValue() == 1);
        DATA311_Distributing data311_Distributing11 = null;
        if (distributingList != null) {
            for (DATA311_Distributing distributing : distributingList) {
                if (Intrinsics.areEqual(distributing.getKindValue(), "322")) {
                    data311_Distributing11 = distributing;
                    break;
                }
            }
        }
        AppLogger.errorLogger.log("setDistributing DigitalKey " + data311_Distributing11);
        // DigitalKey compares the raw authorityType with Owner's value instead of using
        // AuthorityType.from. An owner sees it for UnContracted or Available, anyone else only for
        // Available. Example: a ShareUser with UnContracted gets false.
        boolean z8 = (Intrinsics.areEqual(currentCar.authorityType, CarInfo.AuthorityType.Owner.getValue()) && (data311_Distributing11 == null ? null : data311_Distributing11.getResult()) == distributingResult)
                || (data311_Distributing11 == null ? null : data311_Distributing11.getResult()) == distributingResult2;
        this.viewModel.visibleDigitalKey.postValue(z8);
        DATA311_Distributing data311_Distributing12 = null;
        if (distributingList != null) {
            for (DATA311_Distributing distributing : distributingList) {
                if (Intrinsics.areEqual(distributing.getKindValue(), "323")) {
                    data311_Distributing12 = distributing;
                    break;
                }
            }
        }
        AppLogger.errorLogger.log("setDistributing DriveRecorder " + data311_Distributing12);
        // DriveRecorder follows kind 323 with the result value 1 rule.
        this.viewModel.visibleDriveRecorder.postValue(data311_Distributing12 != null && data311_Distributing12.getResultValue() == 1);
        // Unit is returned right away, without waiting for the visibility coroutine launched
        // above.
        return Unit.INSTANCE;
    }
}
