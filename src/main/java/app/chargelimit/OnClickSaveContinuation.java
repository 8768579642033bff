package app.chargelimit;

import DNRdD.dx5ub_2;

import jd.VxeNP_2;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.ChargeInfo;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog;

import lf.TCSsy_2;

import logging.AppLogger;

import app.coroutines.eventloop.ugAG5_2;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_18_SelectUpperLimitSetting.MU76_18_SelectUpperLimitSettingViewModel$onClickSave$1", f = "MU76_18_SelectUpperLimitSettingViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnClickSaveContinuation extends dd.Ki83Q_2 implements VxeNP_2 {
    public final SelectUpperLimitViewModel viewModel;

    public OnClickSaveContinuation(SelectUpperLimitViewModel selectUpperLimitViewModel, bd.fpufA_2<? super OnClickSaveContinuation> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = selectUpperLimitViewModel;
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object value, bd.fpufA_2<?> continuation) {
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new OnClickSaveContinuation(this.viewModel, (bd.fpufA_2) continuation);
    }

    @Override
    public final Object cCZJR(Object scope, Object continuation) {
        return ((OnClickSaveContinuation) DNRdD(scope, (bd.fpufA_2) continuation)).Ki83Q(app.cast.VxeNP_2.DNRdD);
    }

    @Override
    public final Object Ki83Q(Object result) {
        af3d3.YeCHt_2.zkij4(result);
        ChargeInfo chargeInfo = this.viewModel.getChargeInfo();
        // Without charge info the click does nothing: no dialog and no save.
        if (chargeInfo != null) {
            SelectUpperLimitViewModel selectUpperLimitViewModel = this.viewModel;
            Integer chargeUpperLimitFunction = chargeInfo.getChargeUpperLimitFunction();
            ChargeInfo.ChargeUpperLimitFunction normalDisplay = ChargeInfo.ChargeUpperLimitFunction.NormalDisplay;
            int value = normalDisplay.getValue();
            // Saving is allowed only when the function value equals NormalDisplay. A null value
            // counts as unsupported, is logged, and shows the E50011 dialog instead.
            if (chargeUpperLimitFunction == null || chargeUpperLimitFunction.intValue() != value) {
                AppLogger.Companion.warn("getChargeInfo chargeUpperLimitFunction:" + chargeInfo.getChargeUpperLimitFunction());
                selectUpperLimitViewModel.dialogEvent.QQJcD(new Dialog.DialogData("DIALOG_ID_CONNECTING", MessageId.E50011, Dialog.TAG.ERROR_DIALOG));
            } else {
                // SetUpperLimitContinuation is started only after the check above has passed.
                TCSsy_2.JGgdZ(dx5ub_2.yHYNh(selectUpperLimitViewModel), ugAG5_2.YeCHt, new SetUpperLimitContinuation(selectUpperLimitViewModel, null), 2);
            }
        }
        return app.cast.VxeNP_2.DNRdD;
    }
}
