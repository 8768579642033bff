package app.model;

import app.di.BrandResources;

import app.data.CurrentSelectedCar;

import dd.Ki83Q_2;

import jd.VxeNP_2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import app.coroutines.eventloop.TbdCr_2;

@dd.yHYNh_2(
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_19_SettingStore.MU98_19_SettingStoreViewModel$initBrand$1",
        f = "MU98_19_SettingStoreViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class InitBrandCoroutine extends Ki83Q_2 implements VxeNP_2 {
    public final SettingStoreViewModel viewModel;


    public InitBrandCoroutine(SettingStoreViewModel settingStoreViewModel, bd.fpufA_2<? super InitBrandCoroutine> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = settingStoreViewModel;
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object obj, bd.fpufA_2<?> continuation) {
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new InitBrandCoroutine(this.viewModel, (bd.fpufA_2) continuation);
    }

    @Override
    public final Object cCZJR(Object obj, Object obj2) {
        return ((InitBrandCoroutine) DNRdD((TbdCr_2) obj, (bd.fpufA_2) obj2)).Ki83Q(app.cast.VxeNP_2.DNRdD);
    }

    // The brand is always set exactly once per run. It uses the value resolved from the current
    // car's serviceName, or null when there is no current car. Any Throwable from the repository
    // or the resolver also leaves the brand null, so no exception escapes this method.
    @Override
    public final Object Ki83Q(Object obj) {
        af3d3.YeCHt_2.zkij4(obj);

        try {
            CurrentSelectedCar currentCar = this.viewModel.repository.getCurrentSelectedCar();
            if (currentCar != null) {
                Brand resolve = Brand.resolver.resolve(currentCar.serviceName);
                BrandResources.companion.setBrand(resolve);

            } else {
                BrandResources.companion.setBrand(null);
            }
        } catch (Throwable unused) {
            BrandResources.companion.setBrand(null);
        }
        return app.cast.VxeNP_2.DNRdD;
    }
}
