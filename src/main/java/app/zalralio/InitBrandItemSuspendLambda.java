package app.zalralio;

import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@dd.yHYNh_2(f = "MU76_04_ZalraLioItemViewModel.kt", l = {}, m = "invokeSuspend", c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ZalraLio.MU76_04_ZalraLioItemViewModel$initBrand$1")
public final class InitBrandItemSuspendLambda extends dd.Ki83Q_2 implements jd.VxeNP_2 {
    public final MU76_04_ZalraLioItemViewModel viewModel;

    public InitBrandItemSuspendLambda(MU76_04_ZalraLioItemViewModel zalraLioItemViewModel, bd.fpufA_2<? super InitBrandItemSuspendLambda> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = zalraLioItemViewModel;
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object obj, bd.fpufA_2<?> continuation) {
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new InitBrandItemSuspendLambda(this.viewModel, (bd.fpufA_2) continuation);
    }

    @Override
    public final Object cCZJR(Object obj, Object obj2) {
        bd.fpufA_2 continuation = (bd.fpufA_2) obj2;
        InitBrandItemSuspendLambda suspendLambda = new InitBrandItemSuspendLambda(this.viewModel, continuation);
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
            CurrentSelectedCar currentCar = this.viewModel.dataRepository.getCurrentCar();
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
