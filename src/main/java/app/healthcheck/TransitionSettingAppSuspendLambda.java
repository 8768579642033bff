package app.healthcheck;

import app.data.CurrentSelectedCar;

import jd.VxeNP_2;

import app.coroutines.eventloop.TbdCr_2;

@dd.yHYNh_2(
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md74_eCare.mu74_01_HealthCheck.MU74_01_HealthCheckViewModel$transitionSettingApp$1$1",
        f = "MU74_01_HealthCheckViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
/* compiled from: MU74_01_HealthCheckViewModel.kt */
public final class TransitionSettingAppSuspendLambda extends dd.Ki83Q_2 implements VxeNP_2 {
    public final HealthCheckViewModel viewModel;

    public TransitionSettingAppSuspendLambda(HealthCheckViewModel healthCheckViewModel, bd.fpufA_2<? super TransitionSettingAppSuspendLambda> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = healthCheckViewModel;
    }

    @Override
    public final Object Ki83Q(Object obj) {
        af3d3.YeCHt_2.zkij4(obj);
        CurrentSelectedCar selectedCar = this.viewModel.repository.getCurrentSelectedCar();
        // With no car selected, it returns without emitting any navigation, so the tap has no
        // visible effect.
        if (selectedCar == null) {
            return app.cast.VxeNP_2.DNRdD;
        }
        // The car's fields go straight into the action, whose hashCode dereferences each one, so
        // they are expected to be non-null.
        this.viewModel.navigateEvent.QQJcD(new ActionHealthCheckToSettingApp(selectedCar.serviceName, selectedCar.relationId, selectedCar.authorityType));
        return app.cast.VxeNP_2.DNRdD;
    }

    @Override
    public final Object cCZJR(Object obj, Object obj2) {
        TbdCr_2 coroutineScope = (TbdCr_2) obj;
        bd.fpufA_2 continuation = (bd.fpufA_2) obj2;
        // Runs a fresh copy straight away and returns the body's unit result.
        return new TransitionSettingAppSuspendLambda(this.viewModel, continuation).Ki83Q(app.cast.VxeNP_2.DNRdD);
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object obj, bd.fpufA_2<?> continuation) {
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new TransitionSettingAppSuspendLambda(this.viewModel, (bd.fpufA_2) continuation);
    }
}
