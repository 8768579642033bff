package app.galnedex.position;

import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

/**
 * Sets the current brand from the service name of the car currently selected.
 */
@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_02_CarPosition.MU72_02_CarPositionViewModel$initBrand$1", f = "MU72_02_CarPositionViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends dd.Ki83Q_2 implements jd.VxeNP_2 {

    public final CarPositionViewModel viewModel;

    public InitBrandCoroutine(CarPositionViewModel mU72_02_CarPositionViewModel, bd.fpufA_2<? super InitBrandCoroutine> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = mU72_02_CarPositionViewModel;
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object obj, bd.fpufA_2<?> continuation) {
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new InitBrandCoroutine(this.viewModel, (bd.fpufA_2) continuation);
    }

    @Override
    public final Object cCZJR(Object obj, Object obj2) {
        bd.fpufA_2 continuation = (bd.fpufA_2) obj2;
        InitBrandCoroutine coroutine = new InitBrandCoroutine(this.viewModel, continuation);
        app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
        coroutine.Ki83Q(unit);
        return unit;
    }

    @Override
    public final Object Ki83Q(Object obj) {
        af3d3.YeCHt_2.zkij4(obj);
        try {
            CurrentSelectedCar currentSelectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            // With no selected car the brand is set to null.
            if (currentSelectedCar == null) {
                BrandResources.Companion.setBrand(null);
            } else {
                BrandResources.Companion.setBrand(Brand.Companion.from(currentSelectedCar.serviceName));
            }
        } catch (Throwable unused) {
            BrandResources.Companion.setBrand(null);
        }
        return app.cast.VxeNP_2.DNRdD;
    }
}
