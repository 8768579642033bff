package app.remote.aircon;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

/**
 * Coroutine body for the remote air-conditioner model. It records the selected car's brand, or
 * null, as the shared brand result.
 */
@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_00_RemoteAirConditionerLoading18phv.MU75_00_RemoteAirConditionerLoading18phvModel$initBrand$1", f = "MU75_00_RemoteAirConditionerLoading18phvModel.kt", l = {}, m = "invokeSuspend")
public final class RemoteAcInitBrandContinuation extends dd.Ki83Q_2 implements jd.VxeNP_2 {
    public final AirConditionerViewModel viewModel;

    public RemoteAcInitBrandContinuation(AirConditionerViewModel viewModel, bd.fpufA_2<? super RemoteAcInitBrandContinuation> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object value, bd.fpufA_2<?> continuation) {
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new RemoteAcInitBrandContinuation(this.viewModel, (bd.fpufA_2) continuation);
    }

    @Override
    public final Object cCZJR(Object coroutineScope, Object continuation) {
        // Creates a new instance for this call and runs it at once with the unit value.
        return ((RemoteAcInitBrandContinuation) (bd.fpufA_2) DNRdD(coroutineScope, (bd.fpufA_2) continuation)).Ki83Q(app.cast.VxeNP_2.DNRdD);
    }

    @Override
    public final Object Ki83Q(Object result) {
        af3d3.YeCHt_2.zkij4(result);
        try {
            CurrentSelectedCar selectedCar = this.viewModel.repository.getSelectedCar();
            if (selectedCar == null) {
                // No selected car clears the brand result to null and does not leave an older
                // value in place.
                BrandResources.companion.setBrandResult(null);
            } else {
                BrandResources.companion.setBrandResult(Brand.resolver.fromServiceName(selectedCar.serviceName));
            }
        } catch (Throwable e) {
            // Any thrown error also clears the result, so a failed lookup never leaves a stale
            // brand.
            BrandResources.companion.setBrandResult(null);
        }
        return app.cast.VxeNP_2.DNRdD;
    }
}
