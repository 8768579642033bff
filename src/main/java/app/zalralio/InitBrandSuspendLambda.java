package app.zalralio;

import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@dd.yHYNh_2(f = "MU76_04_ZalraLioViewModel.kt", l = {}, m = "invokeSuspend", c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ZalraLio.MU76_04_ZalraLioViewModel$initBrand$1")
public final class InitBrandSuspendLambda extends dd.Ki83Q_2 implements jd.VxeNP_2 {
    public final MU76_04_ZalraLioViewModel viewModel;

    public InitBrandSuspendLambda(MU76_04_ZalraLioViewModel viewModel, bd.fpufA_2<? super InitBrandSuspendLambda> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object obj, bd.fpufA_2<?> continuation) {
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new InitBrandSuspendLambda(this.viewModel, (bd.fpufA_2) continuation);
    }

    @Override
    public final Object cCZJR(Object obj, Object obj2) {
        bd.fpufA_2 continuation = (bd.fpufA_2) obj2;
        // Builds a fresh instance for this continuation, runs its body at once and returns Unit.
        InitBrandSuspendLambda suspendLambda = new InitBrandSuspendLambda(this.viewModel, continuation);
        app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
        suspendLambda.Ki83Q(unit);
        return unit;
    }

    @Override
    public final Object Ki83Q(Object obj) {
        af3d3.YeCHt_2.zkij4(obj);
        try {
            // BrandResources gets null when no car is selected. Otherwise it gets the brand
            // resolved from serviceName.
            CurrentSelectedCar currentCar = this.viewModel.repository.getCurrentCar();
            if (currentCar == null) {
                BrandResources.Companion.resume(null);
            } else {
                Brand brand = Brand.Companion.resolve(currentCar.serviceName);
                BrandResources.Companion.resume(brand);
            }
        } catch (Throwable unused) {
            BrandResources.Companion.resume(null);
        }
        return app.cast.VxeNP_2.DNRdD;
    }
}
