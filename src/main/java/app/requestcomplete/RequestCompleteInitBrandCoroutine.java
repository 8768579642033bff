package app.requestcomplete;

import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import app.coroutine.context.fpufA_2;

import dd.Ki83Q_2;
import dd.yHYNh_2;

import jd.VxeNP_2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import af3d3.YeCHt_2;

/**
 * Same brand setup as the confirm PIN screen's InitBrandCoroutine, reading the car through
 * TitleBindingViewModel's repository.
 */
@yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_02_RequestComplete.mu76_02_RequestComplete.MU76_02_RequestCompleteViewModel$initBrand$1", f = "MU76_02_RequestCompleteViewModel.kt", l = {}, m = "invokeSuspend")
public final class RequestCompleteInitBrandCoroutine extends Ki83Q_2 implements VxeNP_2 {
    public final TitleBindingViewModel viewModel;

    public RequestCompleteInitBrandCoroutine(TitleBindingViewModel viewModel, fpufA_2<? super RequestCompleteInitBrandCoroutine> continuation) {
        super(2, (fpufA_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final fpufA_2<app.cast.VxeNP_2> DNRdD(Object value, fpufA_2<?> continuation) {
        return (fpufA_2<app.cast.VxeNP_2>) (fpufA_2) new RequestCompleteInitBrandCoroutine(this.viewModel, (fpufA_2) continuation);
    }

    @Override
    public final Object cCZJR(Object scope, Object continuation) {
        return ((RequestCompleteInitBrandCoroutine) DNRdD(scope, (fpufA_2) continuation)).Ki83Q(app.cast.VxeNP_2.DNRdD);
    }

    @Override
    public final Object Ki83Q(Object result) {
        YeCHt_2.zkij4(result);
        // A throw from the repository or from brand resolution clears the brand, so the coroutine
        // never fails from here.
        try {
            CurrentSelectedCar currentCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            // With no selected car, the brand is cleared so values from an earlier car are not
            // kept.
            if (currentCar == null) {
                BrandResources.companion.setBrand(null);
            }
            else {
                BrandResources.companion.setBrand(Brand.resolver.resolve(currentCar.serviceName));
            }
        }
        catch (Throwable unused) {
            BrandResources.companion.setBrand(null);
        }
        return app.cast.VxeNP_2.DNRdD;
    }
}
