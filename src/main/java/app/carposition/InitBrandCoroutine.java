package app.carposition;

import app.di.BrandResources;

import app.data.CurrentSelectedCar;

import jd.VxeNP_2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_09_CarPosition.MU71_09_CarPositionViewModel$initBrand$1", f = "MU71_09_CarPositionViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends dd.Ki83Q_2 implements VxeNP_2 {
    public final CarPositionViewModel viewModel;

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object obj, bd.fpufA_2<?> continuation) {
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new InitBrandCoroutine(this.viewModel, (bd.fpufA_2) continuation);
    }

    @Override
    public final Object cCZJR(Object obj, Object continuation) {
        // A fresh instance carries the view model and runs the body immediately.
        InitBrandCoroutine coroutine = new InitBrandCoroutine(this.viewModel, (bd.fpufA_2) continuation);
        coroutine.Ki83Q(app.cast.VxeNP_2.DNRdD);
        return app.cast.VxeNP_2.DNRdD;
    }

    public InitBrandCoroutine(CarPositionViewModel carPositionViewModel, bd.fpufA_2<? super InitBrandCoroutine> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = carPositionViewModel;
    }

    // The brand comes from the selected car's serviceName. With no selected car, or on any
    // Throwable, BrandResources is set to null, so readers must handle null.
    @Override
    public final Object Ki83Q(Object obj) {
        af3d3.YeCHt_2.zkij4(obj);
        try {
            CurrentSelectedCar selectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (selectedCar == null) {
                BrandResources.INSTANCE.setValue(null);
            } else {
                BrandResources.INSTANCE.setValue(Brand.INSTANCE.resolve(selectedCar.serviceName));
            }
        } catch (Throwable unused) {
            BrandResources.INSTANCE.setValue(null);
        }
        return app.cast.VxeNP_2.DNRdD;
    }
}
