/*
 * Works out two availability flags for the selected car and hands them to the description view
 * model, which sets the explanatory message for the current mode. The first flag asks the
 * repository whether the car is PHV. The second checks whether the car's ZendeVio distributing
 * record reports Available. Each flag reads the current car separately, and a missing car turns
 * that flag false. The body never suspends and posts nothing; its only effect is the
 * setDescriptionMessage call.
 */
package airconditioner.reserve;

import app.aircon.AirConditionerReservationViewModel;

import android.content.Context;

import app.data.CurrentSelectedCar;

import airconditioner2.AirConditionerDescriptionModel;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_06_AirConditionerReserve.MU75_06_AirConditionerReserveFragment;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;

import logging.AppLogger;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_06_AirConditionerReserve.MU75_06_AirConditionerReserveFragment$observe$1$1", f = "MU75_06_AirConditionerReserveFragment.kt", l = {}, m = "invokeSuspend")
public final class ObserveStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MU75_06_AirConditionerReserveFragment fragment;
    // Mode type captured when the coroutine was built and passed unchanged to the description
    // model.
    public final TYPE modeType;

    public ObserveStateCoroutine(MU75_06_AirConditionerReserveFragment mU75_06_AirConditionerReserveFragment, TYPE type, Continuation<? super ObserveStateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = mU75_06_AirConditionerReserveFragment;
        this.modeType = type;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ObserveStateCoroutine(this.fragment, this.modeType, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ObserveStateCoroutine coroutine = new ObserveStateCoroutine(this.fragment, this.modeType, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MU75_06_AirConditionerReserveFragment mU75_06_AirConditionerReserveFragment = this.fragment;
        int i = MU75_06_AirConditionerReserveFragment.REQUEST_CODE;
        AirConditionerReservationViewModel viewModel = mU75_06_AirConditionerReserveFragment.getReservationViewModel();
        // Starts as FALSE, so the flag stays false when no car is selected.
        Boolean isPhv = Boolean.FALSE;
        CurrentSelectedCar currentSelectedCar = viewModel.dataRepository.getCurrentSelectedCar();
        if (currentSelectedCar != null) {
            isPhv = viewModel.dataRepository.isPhv(currentSelectedCar.serviceName, currentSelectedCar.relationId);
        }
        AppLogger.ErrorLogger.log("funcIsPhv funcIsPhv return " + isPhv);
        // areEqual treats a null answer from isPhv as false as well, so only an explicit TRUE sets
        // the flag.
        boolean phvInfoExist = Intrinsics.areEqual(isPhv, Boolean.TRUE);
        AirConditionerReservationViewModel viewModel2 = this.fragment.getReservationViewModel();
        CurrentSelectedCar currentSelectedCar2 = viewModel2.dataRepository.getCurrentSelectedCar();
        boolean distributingInfoExist;
        if (currentSelectedCar2 != null) {
            // Looks up the ZendeVio record by the car's service name and relation id.
            DATA311_Distributing distributing = viewModel2.dataRepository.getDistributing(currentSelectedCar2.serviceName, currentSelectedCar2.relationId,
                    DATA311_Distributing.DistributingKind.ZendeVio);
            AppLogger.ErrorLogger.log("setDistributingSelterel distributing " + distributing);
            // The selterel is only usable when its distributing result is Available
            distributingInfoExist = (distributing != null ? distributing.getResult() : null)
                    == DATA311_Distributing.DistributingResult.Available;
        } else {
            // With no selected car there is no selterel distributing to check, so it counts as
            // unavailable.
            distributingInfoExist = false;
        }
        AppLogger.ErrorLogger.log("funcIsPhv return " + distributingInfoExist);
        AirConditionerDescriptionModel descriptionModel = this.fragment.getDescriptionViewModel();
        // requireContext throws if the fragment is no longer attached, which ends the body before
        // the message is set.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        TYPE type = this.modeType;
        Intrinsics.checkNotNullExpressionValue(type, "type");
        // The PHV flag comes first and the selterel flag second. Both are plain booleans, so
        // swapping them still compiles.
        descriptionModel.setDescriptionMessage(requireContext, type, phvInfoExist, distributingInfoExist);
        return Unit.INSTANCE;
    }
}
