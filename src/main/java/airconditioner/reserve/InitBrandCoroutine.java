package airconditioner.reserve;

import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_06_AirConditionerReserve.MU75_06_AirConditionerReserveModel$initBrand$1", f = "MU75_06_AirConditionerReserveModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends dd.Ki83Q_2 implements jd.VxeNP_2 {
    public final AirConditionerReservationViewModel viewModel;

    public InitBrandCoroutine(AirConditionerReservationViewModel airConditionerReservationViewModel, bd.fpufA_2<? super InitBrandCoroutine> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = airConditionerReservationViewModel;
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object obj, bd.fpufA_2<?> completion) {
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new InitBrandCoroutine(this.viewModel, (bd.fpufA_2) completion);
    }

    @Override
    public final Object cCZJR(Object scope, Object continuation) {
        // Each call builds a fresh instance, so runs do not share state with this captured one.
        InitBrandCoroutine coroutine = new InitBrandCoroutine(this.viewModel, (bd.fpufA_2) continuation);
        app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
        coroutine.Ki83Q(unit);
        return unit;
    }

    @Override
    public final Object Ki83Q(Object result) {
        af3d3.YeCHt_2.zkij4(result);
        try {
            CurrentSelectedCar currentSelectedCar = this.viewModel.dataRepository.getSelectedCar();
            // With no selected car the brand is cleared to null rather than left at a previous
            // car's value.
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.resolver.resolve(currentSelectedCar.serviceName));
            }
        } catch (Throwable unused) {
            // Fall back to no brand when the selected car cannot be read
            BrandResources.companion.setBrandState(null);
        }
        return app.cast.VxeNP_2.DNRdD;
    }
}
