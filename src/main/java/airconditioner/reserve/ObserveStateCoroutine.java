package airconditioner.reserve;

import android.content.Context;

import app.data.CurrentSelectedCar;

import airconditioner2.AirConditionerDescriptionModel;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_06_AirConditionerReserve.MU75_06_AirConditionerReserveFragment;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;

import logging.AppLogger;

import strings.BooleanConcat;
import strings.BoxedBooleanConcat;

import text.ObjectConcat;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_06_AirConditionerReserve.MU75_06_AirConditionerReserveFragment$observe$1$1", f = "MU75_06_AirConditionerReserveFragment.kt", l = {}, m = "invokeSuspend")
public final class ObserveStateCoroutine extends dd.Ki83Q_2 implements jd.VxeNP_2 {
    public final MU75_06_AirConditionerReserveFragment fragment;
    public final TYPE modeType;

    public ObserveStateCoroutine(MU75_06_AirConditionerReserveFragment mU75_06_AirConditionerReserveFragment, TYPE type, bd.fpufA_2<? super ObserveStateCoroutine> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.fragment = mU75_06_AirConditionerReserveFragment;
        this.modeType = type;
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object obj, bd.fpufA_2<?> completion) {
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new ObserveStateCoroutine(this.fragment, this.modeType, (bd.fpufA_2) completion);
    }

    @Override
    public final Object cCZJR(Object scope, Object continuation) {
        ObserveStateCoroutine coroutine = new ObserveStateCoroutine(this.fragment, this.modeType, (bd.fpufA_2) continuation);
        app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
        coroutine.Ki83Q(unit);
        return unit;
    }

    @Override
    public final Object Ki83Q(Object result) {
        af3d3.YeCHt_2.zkij4(result);
        MU75_06_AirConditionerReserveFragment mU75_06_AirConditionerReserveFragment = this.fragment;
        int i = MU75_06_AirConditionerReserveFragment.REQUEST_CODE;
        AirConditionerReservationViewModel viewModel = mU75_06_AirConditionerReserveFragment.getViewModel();
        // Starts at FALSE, so with no selected car phvInfoExist ends up false.
        Boolean isPhv = Boolean.FALSE;
        CurrentSelectedCar currentSelectedCar = viewModel.dataRepository.getSelectedCar();
        if (currentSelectedCar != null) {
            isPhv = viewModel.dataRepository.isPhv(currentSelectedCar.serviceName, currentSelectedCar.carId);
        }
        AppLogger.ErrorLogger.log(BoxedBooleanConcat.concat("funcIsPhv funcIsPhv return ", isPhv));
        boolean phvInfoExist = bfaE2.JJQbJ_2.YeCHt(isPhv, Boolean.TRUE);
        AirConditionerReservationViewModel viewModel2 = this.fragment.getViewModel();
        // The selected car is read again here instead of reusing the earlier read, so each flag
        // comes from its own repository read.
        CurrentSelectedCar currentSelectedCar2 = viewModel2.dataRepository.getSelectedCar();
        boolean distributingInfoExist;
        if (currentSelectedCar2 != null) {
            DATA311_Distributing distributing = viewModel2.dataRepository.getDistributing(currentSelectedCar2.serviceName, currentSelectedCar2.carId,
                    DATA311_Distributing.DistributingKind.ZendeVio);
            AppLogger.ErrorLogger.log(ObjectConcat.concat("setDistributingSelterel distributing ", distributing));
            // The selterel is only usable when its distributing result is Available
            distributingInfoExist = (distributing != null ? distributing.getResult() : null)
                    == DATA311_Distributing.DistributingResult.Available;
        } else {
            // With no selected car there is no selterel distributing to check, so it counts as
            // unavailable.
            distributingInfoExist = false;
        }
        AppLogger.ErrorLogger.log(BooleanConcat.concat("funcIsPhv return ", distributingInfoExist));
        AirConditionerDescriptionModel descriptionModel = this.fragment.getDescriptionModel();
        Context requireContext = this.fragment.requireContext();
        bfaE2.JJQbJ_2.JVmFz(requireContext, "requireContext()");
        TYPE type = this.modeType;
        bfaE2.JJQbJ_2.JVmFz(type, "type");
        // The PHV flag comes first and the selterel flag second. Both are plain booleans, so
        // swapping them still compiles.
        descriptionModel.setDescriptionMessage(requireContext, type, phvInfoExist, distributingInfoExist);
        return app.cast.VxeNP_2.DNRdD;
    }
}
