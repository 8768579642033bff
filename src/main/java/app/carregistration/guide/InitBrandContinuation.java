package app.carregistration.guide;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance.MU37_02_CarRegistrationGuideViewModel;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;

/**
 * Coroutine body that stores the brand of the currently selected car as the brand result, or null
 * when that brand cannot be found.
 */
@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance.MU37_02_CarRegistrationGuideViewModel$initBrand$1", f = "MU37_02_CarRegistrationGuideViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandContinuation extends dd.Ki83Q_2 implements jd.VxeNP_2 {
    public final MU37_02_CarRegistrationGuideViewModel viewModel;

    public InitBrandContinuation(MU37_02_CarRegistrationGuideViewModel viewModel, bd.fpufA_2<? super InitBrandContinuation> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object value, bd.fpufA_2<?> continuation) {
        // Each start gets a fresh instance bound to the same view model, so no state is carried
        // between runs.
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new InitBrandContinuation(this.viewModel, (bd.fpufA_2) continuation);
    }

    @Override
    public final Object cCZJR(Object coroutineScope, Object continuation) {
        return ((InitBrandContinuation) (bd.fpufA_2) DNRdD(coroutineScope, (bd.fpufA_2) continuation)).Ki83Q(app.cast.VxeNP_2.DNRdD);
    }

    @Override
    public final Object Ki83Q(Object result) {
        af3d3.YeCHt_2.zkij4(result);
        try {
            CurrentSelectedCar selectedCar = this.viewModel.repository.getSelectedCar();
            // With no selected car, null is stored. The earlier result is overwritten, not kept.
            if (selectedCar == null) {
                BrandResources.companion.setBrandResult(null);
            } else {
                BrandResources.companion.setBrandResult(Brand.resolver.fromServiceName(selectedCar.serviceName));
            }
        } catch (Throwable e) {
            // Any failure while reading the car or resolving its service name also stores null, so
            // this coroutine always returns normally.
            BrandResources.companion.setBrandResult(null);
        }
        return app.cast.VxeNP_2.DNRdD;
    }
}
