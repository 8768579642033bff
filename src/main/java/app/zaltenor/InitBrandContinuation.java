package app.zaltenor;

import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import app.coroutines.eventloop.TbdCr_2;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_08_ZalteNor.MU00_08_ZalteNorViewModel$initBrand$1", f = "MU00_08_ZalteNorViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandContinuation extends dd.Ki83Q_2 implements jd.VxeNP_2 {

    public final ZalteNorViewModel viewModel;

    public InitBrandContinuation(ZalteNorViewModel zalteNorViewModel, bd.fpufA_2<? super InitBrandContinuation> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = zalteNorViewModel;
    }

    @Override
    public final Object Ki83Q(Object obj) {
        af3d3.YeCHt_2.zkij4(obj);
        try {
            CurrentSelectedCar carSelected = this.viewModel.repository.getCurrentCar();
            // With no current car the brand is set to null.
            if (carSelected == null) {
                BrandResources.INSTANCE.updateBrand(null);
            } else {
                BrandResources.INSTANCE.updateBrand(Brand.resolver.resolve(carSelected.serviceName));
            }
        } catch (Throwable th) {
            BrandResources.INSTANCE.updateBrand(null);
        }
        return app.cast.VxeNP_2.DNRdD;
    }

    @Override
    public final Object cCZJR(Object obj, Object obj2) {
        TbdCr_2 scope = (TbdCr_2) obj;
        bd.fpufA_2 continuation = (bd.fpufA_2) obj2;
        InitBrandContinuation lambda = new InitBrandContinuation(this.viewModel, continuation);
        app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
        lambda.Ki83Q(unit);
        return unit;
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object obj, bd.fpufA_2<?> obj2) {
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new InitBrandContinuation(this.viewModel, (bd.fpufA_2) obj2);
    }
}
