package app.confirmpin;

import af3d3.YeCHt_2;

import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import app.coroutine.context.fpufA_2;

import dd.Ki83Q_2;
import dd.yHYNh_2;

import jd.VxeNP_2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

/**
 * Runs once on start and sets the global brand from the currently selected car.
 */
@yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_08_ConfirmPinInfomation.MU73_08_ConfirmPinInfomationViewModel$initBrand$1", f = "MU73_08_ConfirmPinInfomationViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends Ki83Q_2 implements VxeNP_2 {
    public final ConfirmPinViewModel viewModel;

    public InitBrandCoroutine(ConfirmPinViewModel viewModel, fpufA_2<? super InitBrandCoroutine> continuation) {
        super(2, (fpufA_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final fpufA_2<app.cast.VxeNP_2> DNRdD(Object value, fpufA_2<?> continuation) {
        return (fpufA_2<app.cast.VxeNP_2>) (fpufA_2) new InitBrandCoroutine(this.viewModel, (fpufA_2) continuation);
    }

    @Override
    public final Object cCZJR(Object scope, Object continuation) {
        // Each start builds a fresh copy bound to the given continuation and runs its body at
        // once.
        return ((InitBrandCoroutine) DNRdD(scope, (fpufA_2) continuation)).Ki83Q(app.cast.VxeNP_2.DNRdD);
    }

    @Override
    public final Object Ki83Q(Object result) {
        YeCHt_2.zkij4(result);
        // Any failure while reading the car or resolving its brand is swallowed, and the brand is
        // cleared. The brand is therefore always written when this runs.
        try {
            CurrentSelectedCar currentCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (currentCar == null) {
                // With no car selected, the brand is cleared rather than left at a previous value.
                BrandResources.companion.setBrand(null);
            } else {
                BrandResources.companion.setBrand(Brand.resolver.resolve(currentCar.serviceName));
            }
        }
        catch (Throwable unused) {
            BrandResources.companion.setBrand(null);
        }
        return app.cast.VxeNP_2.DNRdD;
    }
}
