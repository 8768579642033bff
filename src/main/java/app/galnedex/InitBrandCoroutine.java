package app.galnedex;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import jd.VxeNP_2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import app.coroutines.eventloop.TbdCr_2;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_03_GalneDexRemoteControl.MU72_03_GalneDexRemoteControlViewModel$initBrand$1", f = "MU72_03_GalneDexRemoteControlViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends dd.Ki83Q_2 implements VxeNP_2 {
    public final GalneDexRemoteControlViewModel viewModel;

    public InitBrandCoroutine(GalneDexRemoteControlViewModel galneDexRemoteControlViewModel, bd.fpufA_2<? super InitBrandCoroutine> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = galneDexRemoteControlViewModel;
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object obj, bd.fpufA_2<?> continuation) {
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new InitBrandCoroutine(this.viewModel, (bd.fpufA_2) continuation);
    }

    @Override
    public final Object cCZJR(Object obj, Object obj2) {
        // The scope argument is not used. A fresh instance is built for the given continuation and
        // run at once, and the unit value is returned.
        TbdCr_2 coroutineScope = (TbdCr_2) obj;
        bd.fpufA_2 continuation = (bd.fpufA_2) obj2;
        InitBrandCoroutine coroutine = new InitBrandCoroutine(this.viewModel, continuation);
        app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
        coroutine.Ki83Q(unit);
        return unit;
    }

    // Sets the brand from the current car; no car or any failure clears it.
    @Override
    public final Object Ki83Q(Object obj) {
        af3d3.YeCHt_2.zkij4(obj);
        try {
            CurrentSelectedCar currentCar = this.viewModel.repository.getCurrentCar();
            if (currentCar == null) {
                BrandResources.Companion.setBrand(null);
            } else {
                BrandResources.Companion.setBrand(Brand.Resolver.resolve(currentCar.serviceName));
            }
        } catch (Throwable unused) {
            BrandResources.Companion.setBrand(null);
        }
        return app.cast.VxeNP_2.DNRdD;
    }
}
