package app.healthcheck;

import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import bfaE2.JJQbJ_2;

import jd.VxeNP_2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import app.coroutines.eventloop.TbdCr_2;

@dd.yHYNh_2(
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md74_eCare.mu74_01_HealthCheck.MU74_01_HealthCheckViewModel$initBrand$1",
        f = "MU74_01_HealthCheckViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
/* compiled from: MU74_01_HealthCheckViewModel.kt */
public final class InitBrandSuspendLambda extends dd.Ki83Q_2 implements VxeNP_2 {
    public final HealthCheckViewModel viewModel;

    public InitBrandSuspendLambda(HealthCheckViewModel healthCheckViewModel, bd.fpufA_2<? super InitBrandSuspendLambda> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = healthCheckViewModel;
    }

    @Override
    public final Object Ki83Q(Object obj) {
        af3d3.YeCHt_2.zkij4(obj);
        BrandResources.Companion companion = BrandResources.Companion;
        Brand.BrandResolver brandResolver = Brand.INSTANCE;
        // There is no early return for a missing car, unlike the setting-app transition. A car
        // must be selected before this runs, or it fails on serviceName.
        CurrentSelectedCar selectedCar = this.viewModel.repository.getCurrentSelectedCar();
        JJQbJ_2.JGgdZ(selectedCar);
        companion.setBrandState(brandResolver.fromServiceName(selectedCar.serviceName));
        return app.cast.VxeNP_2.DNRdD;
    }

    @Override
    public final Object cCZJR(Object obj, Object obj2) {
        TbdCr_2 coroutineScope = (TbdCr_2) obj;
        bd.fpufA_2 continuation = (bd.fpufA_2) obj2;
        InitBrandSuspendLambda lambda = new InitBrandSuspendLambda(this.viewModel, continuation);
        app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
        lambda.Ki83Q(unit);
        return unit;
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object obj, bd.fpufA_2<?> continuation) {
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new InitBrandSuspendLambda(this.viewModel, (bd.fpufA_2) continuation);
    }
}
