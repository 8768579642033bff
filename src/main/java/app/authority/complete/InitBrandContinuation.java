package app.authority.complete;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import dd.Ki83Q_2;

import jd.VxeNP_2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_06_CompleteAuthority.MU07_06_CompleteAuthorityViewModel$initBrand$1", f = "MU07_06_CompleteAuthorityViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandContinuation extends Ki83Q_2 implements VxeNP_2 {
    public final CompleteAuthorityViewModel viewModel;

    public InitBrandContinuation(CompleteAuthorityViewModel completeAuthorityViewModel, bd.fpufA_2<? super InitBrandContinuation> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = completeAuthorityViewModel;
    }

    @Override
    public final Object Ki83Q(Object obj) {
        af3d3.YeCHt_2.zkij4(obj);
        // Any throwable, from the repository or the resolver, clears the brand instead of
        // propagating, so the body always returns unit.
        try {
            CurrentSelectedCar car = this.viewModel.dataRepository.getCurrentSelectedCar();
            // With no selected car the brand is cleared as well, so every path sets it once.
            if (car == null) {
                BrandResources.Companion.setBrand(null);
            } else {
                BrandResources.Companion.setBrand(Brand.resolver.resolve(car.serviceName));
            }
            return app.cast.VxeNP_2.DNRdD;
        } catch (Throwable unused) {
            BrandResources.Companion.setBrand(null);
            return app.cast.VxeNP_2.DNRdD;
        }
    }

    @Override
    public final Object cCZJR(Object obj, Object obj2) {
        bd.fpufA_2 continuation = (bd.fpufA_2) obj2;
        InitBrandContinuation initBrandContinuation = new InitBrandContinuation(this.viewModel, continuation);
        app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
        initBrandContinuation.Ki83Q(unit);
        return unit;
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object value, bd.fpufA_2<?> continuation) {
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new InitBrandContinuation(this.viewModel, (bd.fpufA_2) continuation);
    }
}
