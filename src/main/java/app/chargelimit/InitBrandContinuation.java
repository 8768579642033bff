package app.chargelimit;

import app.di.BrandResources;

import app.data.CurrentSelectedCar;

import jd.VxeNP_2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

/**
 * Coroutine body that publishes the brand of the currently selected car to BrandResources.
 */
@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_18_SelectUpperLimitSetting.MU76_18_SelectUpperLimitSettingViewModel$initBrand$1", f = "MU76_18_SelectUpperLimitSettingViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandContinuation extends dd.Ki83Q_2 implements VxeNP_2 {
    public final SelectUpperLimitViewModel viewModel;

    public InitBrandContinuation(SelectUpperLimitViewModel selectUpperLimitViewModel, bd.fpufA_2<? super InitBrandContinuation> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = selectUpperLimitViewModel;
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object value, bd.fpufA_2<?> continuation) {
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new InitBrandContinuation(this.viewModel, (bd.fpufA_2) continuation);
    }

    @Override
    public final Object cCZJR(Object scope, Object continuation) {
        return ((InitBrandContinuation) DNRdD(scope, (bd.fpufA_2) continuation)).Ki83Q(app.cast.VxeNP_2.DNRdD);
    }

    @Override
    public final Object Ki83Q(Object result) {
        af3d3.YeCHt_2.zkij4(result);
        // Every path ends with BrandResources set. A missing car or any failure stores null, so a
        // brand from an earlier car never stays in place.
        try {
            CurrentSelectedCar car = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (car == null) {
                BrandResources.Companion.setValue(null);
            } else {
                // The brand is resolved from the car's serviceName, not from any other car field.
                Brand brand = Brand.Companion.resolve(car.serviceName);
                BrandResources.Companion.setValue(brand);
            }
        } catch (Throwable e) {
            BrandResources.Companion.setValue(null);
        }
        return app.cast.VxeNP_2.DNRdD;
    }
}
