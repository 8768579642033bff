package alertnotification;

import app.data.CurrentSelectedCar;

import dd.Ki83Q_2;

import jd.VxeNP_2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import app.di.BrandResources;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_08_AlertNotification.MU71_08_AlertNotificationViewModel$initBrand$1", f = "MU71_08_AlertNotificationViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: MU71_08_AlertNotificationViewModel.kt */
public final class InitBrandCoroutine extends Ki83Q_2 implements VxeNP_2 {
    public final AlertNotificationViewModel viewModel;

    public InitBrandCoroutine(AlertNotificationViewModel viewModel, bd.fpufA_2<? super InitBrandCoroutine> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object obj, bd.fpufA_2<?> continuation) {
        // The copy keeps the same viewModel and binds only the new continuation.
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new InitBrandCoroutine(this.viewModel, (bd.fpufA_2) continuation);
    }

    @Override
    public final Object cCZJR(Object obj, Object obj1) {
        bd.fpufA_2 continuation = (bd.fpufA_2) obj1;
        // The body never suspends, so it runs to completion here and unit is returned directly.
        InitBrandCoroutine coroutine = new InitBrandCoroutine(this.viewModel, continuation);
        app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
        coroutine.Ki83Q(unit);
        return unit;
    }

    @Override
    public final Object Ki83Q(Object obj) {
        af3d3.YeCHt_2.zkij4(obj);
        // Any Throwable from reading the selected car or resolving its brand also clears the brand
        // to null instead of propagating.
        try {
            CurrentSelectedCar selectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (selectedCar != null) {
                BrandResources.Companion.setBrand(Brand.Companion.fromServiceName(selectedCar.serviceName));
            } else {
                BrandResources.Companion.setBrand(null);
            }
        } catch (Throwable e) {
            BrandResources.Companion.setBrand(null);
        }
        return app.cast.VxeNP_2.DNRdD;
    }
}
