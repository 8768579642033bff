package app.carselect;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import dd.Ki83Q_2;

import jd.VxeNP_2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@dd.yHYNh_2(c = "jp.co.example.carapp.product.unique.pd13_DorraTor.md13_DorraTor.mu13_11_DisplayCarSelect.MU13_11_DisplayCarSelectViewModel$initBrand$1", f = "MU13_11_DisplayCarSelectViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandContinuation extends Ki83Q_2 implements VxeNP_2 {

    public final CarSelectViewModel viewModel;

    // Keeps only the view model; each run reads the selected car from that view model's data
    // repository.
    public InitBrandContinuation(CarSelectViewModel carSelectViewModel, bd.fpufA_2<? super InitBrandContinuation> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = carSelectViewModel;
    }

    @Override
    public final Object cCZJR(Object coroutineScope, Object continuation) {
        // Each call builds a fresh instance bound to the same view model, runs it at once and
        // returns the unit value.
        InitBrandContinuation initBrandContinuation = new InitBrandContinuation(this.viewModel, (bd.fpufA_2) continuation);
        xc.VxeNP_2 unit = xc.VxeNP_2.DNRdD;
        initBrandContinuation.Ki83Q(unit);
        return unit;
    }

    @Override
    public final bd.fpufA_2<xc.VxeNP_2> DNRdD(Object obj, bd.fpufA_2<?> continuation) {
        return (bd.fpufA_2<xc.VxeNP_2>) (bd.fpufA_2) new InitBrandContinuation(this.viewModel, (bd.fpufA_2) continuation);
    }

    @Override
    public final Object Ki83Q(Object obj) {
        af3d3.YeCHt_2.zkij4(obj);
        // Any Throwable is treated the same as having no selected car: the brand result is set to
        // null rather than propagated.
        try {
            CurrentSelectedCar currentSelectedCar = this.viewModel.dataRepository.getSelectedCar();
            if (currentSelectedCar == null) {
                BrandResources.companion.setResult(null);
            } else {
                BrandResources.companion.setResult(Brand.resolver.resolve(currentSelectedCar.serviceName));
            }
        } catch (Throwable unused) {
            BrandResources.companion.setResult(null);
        }
        return xc.VxeNP_2.DNRdD;
    }
}
