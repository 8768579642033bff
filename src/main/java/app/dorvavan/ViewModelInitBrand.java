package app.dorvavan;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import af3d3.YeCHt_2;

import app.coroutine.context.fpufA_2;

import dd.Ki83Q_2;
import dd.yHYNh_2;

import jd.VxeNP_2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import app.coroutines.eventloop.TbdCr_2;

/* compiled from: MU98_21_SettingDorvaVanViewModel.kt */
@yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_21_SettingDorvaVan.MU98_21_SettingDorvaVanViewModel$initBrand$1", f = "MU98_21_SettingDorvaVanViewModel.kt", l = {}, m = "invokeSuspend")
public final class ViewModelInitBrand extends Ki83Q_2 implements VxeNP_2 {
    public final DorvaVanStatusViewModel viewModel;

    // Sets the shared brand from the service name of the currently selected car. If no car is
    // selected, or if reading the car or resolving the brand throws anything, the brand is reset
    // to null and the error does not propagate.
    @Override
    public final Object Ki83Q(Object obj) {
        YeCHt_2.zkij4(obj);
        try {
            CurrentSelectedCar currentCar = viewModel.dataRepository.getSelectedCar();
            if (currentCar == null) {
                BrandResources.companion.setBrand(null);
            } else {
                BrandResources.companion.setBrand(Brand.resolver.fromServiceName(currentCar.serviceName));
            }
        } catch (Throwable th) {
            BrandResources.companion.setBrand(null);
        }
        return app.cast.VxeNP_2.DNRdD;
    }

    // Builds a new instance with the same view model and runs it immediately. This always returns
    // the unit value.
    @Override
    public final Object cCZJR(Object coroutineScope, Object continuation) {
        TbdCr_2 coroutineScope2 = (TbdCr_2) coroutineScope;
        fpufA_2 continuation2 = (fpufA_2) continuation;
        ViewModelInitBrand dorvaVanStatusViewModel$initBrand$1 = new ViewModelInitBrand(viewModel, continuation2);
        app.cast.VxeNP_2 unit2 = app.cast.VxeNP_2.DNRdD;
        dorvaVanStatusViewModel$initBrand$1.Ki83Q(unit2);
        return unit2;
    }

    public ViewModelInitBrand(DorvaVanStatusViewModel dorvaVanStatusViewModel, fpufA_2<? super ViewModelInitBrand> continuation) {
        super(2, (fpufA_2) continuation);
        this.viewModel = dorvaVanStatusViewModel;
    }

    @Override
    public final fpufA_2<app.cast.VxeNP_2> DNRdD(Object obj, fpufA_2<?> completion) {
        return (fpufA_2<app.cast.VxeNP_2>) (fpufA_2) new ViewModelInitBrand(viewModel, (fpufA_2) completion);
    }
}
