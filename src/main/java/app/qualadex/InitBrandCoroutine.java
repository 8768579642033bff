package app.qualadex;

import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import dd.Ki83Q_2;

import jd.VxeNP_2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import app.coroutines.eventloop.TbdCr_2;

/**
 * Sets the shared brand from the currently selected car, without suspending.
 */
@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_10_ConfirmationReplyMessage.MU13_10_ConfirmationReplyMessageViewModel$initBrand$1", f = "MU13_10_ConfirmationReplyMessageViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends Ki83Q_2 implements VxeNP_2 {

    public final ReplyMessageViewModel viewModel;

    public InitBrandCoroutine(ReplyMessageViewModel replyMessageViewModel, bd.fpufA_2<? super InitBrandCoroutine> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = replyMessageViewModel;
    }

    @Override
    public final bd.fpufA_2<app.cast.VxeNP_2> DNRdD(Object obj, bd.fpufA_2<?> continuation) {
        return (bd.fpufA_2<app.cast.VxeNP_2>) (bd.fpufA_2) new InitBrandCoroutine(this.viewModel, (bd.fpufA_2) continuation);
    }

    @Override
    public final Object cCZJR(Object obj, Object obj2) {
        TbdCr_2 coroutineScope = (TbdCr_2) obj;
        bd.fpufA_2 continuation = (bd.fpufA_2) obj2;
        // Runs a fresh instance's body at once and always returns the unit value.
        InitBrandCoroutine coroutine = new InitBrandCoroutine(this.viewModel, continuation);
        app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
        coroutine.Ki83Q(unit);
        return unit;
    }

    @Override
    public final Object Ki83Q(Object obj) {
        af3d3.YeCHt_2.zkij4(obj);
        // Every run reassigns the brand, so a value from an earlier car never survives a failure
        // here.
        try {
            CurrentSelectedCar currentCar = this.viewModel.repository.getCurrentCar();
            // With no selected car, the brand is cleared rather than kept.
            if (currentCar == null) {
                BrandResources.companion.setBrand(null);
            } else {
                BrandResources.companion.setBrand(Brand.resolver.resolve(currentCar.serviceName));
            }
        } catch (Throwable unused) {
            BrandResources.companion.setBrand(null);
        }
        return app.cast.VxeNP_2.DNRdD;
    }
}
