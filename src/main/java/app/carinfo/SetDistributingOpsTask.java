package app.carinfo;

import java.util.Objects;

import app.data.CurrentSelectedCar;
import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;
import jp.co.melneren.mytoyotaplus.repository.model.OemServiceList;
import logging.AppLogger;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_01_RallaLor.MU00_01_RallaLorViewModel$setDistributing$1", f = "MU00_01_RallaLorViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetDistributingOpsTask extends dd.Ki83Q_2 implements jd.VxeNP_2 {
    public final RallaLorViewModel viewModel;

    // Publishes the OPS distributing status and which kind of service it belongs to.
    @Override
    public final Object Ki83Q(Object result) {
        af3d3.YeCHt_2.zkij4(result);
        AppLogger.logger.debug("setDistributingOps start");
        CurrentSelectedCar selectedCar = viewModel.currentSelectedCar.fpufA();
        if (selectedCar != null) {
            DataRepository repository = viewModel.repository;
            String serviceName = selectedCar.serviceName;
            String relationId = selectedCar.relationId;
            DATA311_Distributing distributing = repository.getDistributing(serviceName, relationId, DATA311_Distributing.DistributingKind.OPS);
            Integer status = distributing != null ? distributing.status : null;
            xc.pamUn_2<Integer, Boolean, Boolean> opsState;
            // Only status 1 or 3 can keep the stored status. Any other status, or no record at
            // all, becomes 2 with both flags off.
            if ((status != null && status.intValue() == 3) || (status != null && status.intValue() == 1)) {
                switch (serviceName) {
                    // Owners card service: the service flag is off and the owners card flag is on.
                    case "LEXUS_OWNERS_CARD":
                        opsState = new xc.pamUn_2<>(status, Boolean.FALSE, Boolean.TRUE);
                        break;
                    // These two names turn the service flag on and leave the owners card flag off.
                    case "T-CONNECT":
                    case "G-LINK_LITE":
                        opsState = new xc.pamUn_2<>(status, Boolean.TRUE, Boolean.FALSE);
                        break;
                    default:
                        OemServiceList oemService = null;
                        // Any other name counts only if it equals a serviceName in OemServiceList
                        // exactly. An unknown name falls back to 2 with both flags off, even when
                        // the stored status was 1 or 3.
                        for (OemServiceList candidate : OemServiceList.values()) {
                            if (Objects.equals(candidate.serviceName, serviceName)) {
                                oemService = candidate;
                                break;
                            }
                        }
                        if (oemService != null) {
                            opsState = new xc.pamUn_2<>(status, Boolean.TRUE, Boolean.FALSE);
                        } else {
                            opsState = new xc.pamUn_2<>(Integer.valueOf(2), Boolean.FALSE, Boolean.FALSE);
                        }
                        break;
                }
            } else {
                opsState = new xc.pamUn_2<>(Integer.valueOf(2), Boolean.FALSE, Boolean.FALSE);
            }
            AppLogger.logger.debug("setDistributingOps resultOPS " + opsState);
            ((androidx.lifecycle.R4aCb_2) viewModel.opsDistributingStatus).QQJcD(opsState.GQYmJ);
            ((androidx.lifecycle.R4aCb_2) viewModel.opsServiceEnabled).QQJcD(opsState.dx5ub);
            ((androidx.lifecycle.R4aCb_2) viewModel.opsOwnersCardEnabled).QQJcD(opsState.fpNib);
        } else {
            // With no selected car, all three values are cleared to null, so the previous car's
            // OPS state does not stay on screen.
            viewModel.opsDistributingStatus.QQJcD(null);
            viewModel.opsServiceEnabled.QQJcD(null);
            viewModel.opsOwnersCardEnabled.QQJcD(null);
        }
        return app.cast.VxeNP_2.DNRdD;
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object value, bd.fpufA_2<?> continuation) {
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new SetDistributingOpsTask(this.viewModel, (bd.fpufA_2) continuation);
    }

    @Override
    public final Object cCZJR(Object scope, Object continuationArg) {
        bd.fpufA_2 continuation = (bd.fpufA_2) continuationArg;
        SetDistributingOpsTask task = new SetDistributingOpsTask(this.viewModel, continuation);
        app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
        task.Ki83Q(unit);
        return unit;
    }

    public SetDistributingOpsTask(RallaLorViewModel rallaLorViewModel, bd.fpufA_2<? super SetDistributingOpsTask> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = rallaLorViewModel;
    }
}
