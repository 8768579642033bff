package airconditioner.reserve;

import java.util.ArrayList;

import format.IntConcat;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerEnable;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.AirConditionerSetting;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE;
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_06_AirConditionerReserve.MU75_06_AirConditionerReserveFragment;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import logging.AppLogger;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_06_AirConditionerReserve.MU75_06_AirConditionerReserveFragment$observe$4$1", f = "MU75_06_AirConditionerReserveFragment.kt", l = {}, m = "invokeSuspend")
public final class AddButtonCoroutine extends dd.Ki83Q_2 implements jd.VxeNP_2 {
    public final MU75_06_AirConditionerReserveFragment fragment;

    public AddButtonCoroutine(MU75_06_AirConditionerReserveFragment mU75_06_AirConditionerReserveFragment, bd.fpufA_2<? super AddButtonCoroutine> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.fragment = mU75_06_AirConditionerReserveFragment;
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object obj, bd.fpufA_2<?> completion) {
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new AddButtonCoroutine(this.fragment, (bd.fpufA_2) completion);
    }

    @Override
    public final Object cCZJR(Object scope, Object continuation) {
        AddButtonCoroutine coroutine = new AddButtonCoroutine(this.fragment, (bd.fpufA_2) continuation);
        app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
        coroutine.Ki83Q(unit);
        return unit;
    }

    @Override
    public final Object Ki83Q(Object result) {
        af3d3.YeCHt_2.zkij4(result);
        MU75_06_AirConditionerReserveFragment mU75_06_AirConditionerReserveFragment = this.fragment;
        int i = MU75_06_AirConditionerReserveFragment.REQUEST_CODE;
        int reservationNum = mU75_06_AirConditionerReserveFragment.getViewModel().dataRepository.getLocalRepository().getBriviMexReservation().getReservationNum();
        AppLogger.ErrorLogger.log(IntConcat.concat("addButtonEvent config ", reservationNum));
        ArrayList<AirConditionerSetting> value = this.fragment.getViewModel().settingList.getValue();
        // A list that has not loaded yet (null) counts as zero entries.
        int size = value != null ? value.size() : 0;
        AppLogger.ErrorLogger.log(IntConcat.concat("addButtonEvent reserveList ", size));
        // The check uses >=, so with a limit of 5 and five entries the error shows. A limit of 0
        // blocks every add. The limit fills both message arguments.
        if (size >= reservationNum) {
            // No more reservations may be added; show the size-over error instead
            this.fragment.getViewModel().dialogEvent
                    .QQJcD(new Dialog.DialogData("DIALOG_ID_RESERVE_SIZE_OVER", MessageId.E20062, Dialog.TAG.ERROR_DIALOG,
                    String.valueOf(reservationNum), String.valueOf(reservationNum)));
        } else {
            androidx.lifecycle.R4aCb_2 reserveAction = this.fragment.getViewModel().reserveAction;
            TYPE type2 = this.fragment.getArgs().modeType;
            AirConditionerEnable airConditionerEnable = this.fragment.getArgs().enable;
            bfaE2.JJQbJ_2.Ki83Q(type2, "modeType");
            bfaE2.JJQbJ_2.Ki83Q(airConditionerEnable, "enable");
            // A null setting marks a new reservation. ReserveObserver passes an existing one
            // instead.
            reserveAction.QQJcD(new ReserveToConfirmationAction(type2, airConditionerEnable, null));
        }
        return app.cast.VxeNP_2.DNRdD;
    }
}
