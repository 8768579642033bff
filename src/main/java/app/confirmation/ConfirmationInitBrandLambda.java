package app.confirmation;

import af3d3.YeCHt_2;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import app.coroutine.context.fpufA_2;

import dd.Ki83Q_2;
import dd.yHYNh_2;

import jd.VxeNP_2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

/** Coroutine body of initBrand in the MU13_08 confirmation view model. */
@yHYNh_2(f = "MU13_08_ConfirmationReservationInquiryViewModel.kt", l = {}, m = "invokeSuspend",
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_08_ConfirmationReservationInquiry.MU13_08_ConfirmationReservationInquiryViewModel$initBrand$1")
public final class ConfirmationInitBrandLambda extends Ki83Q_2 implements VxeNP_2 {
    // Read by the body below to reach the repository; it is the only state carried between copies.
    public final ReservationConfirmViewModel viewModel;

    public ConfirmationInitBrandLambda(
            ReservationConfirmViewModel viewModel, fpufA_2<? super ConfirmationInitBrandLambda> continuation) {
        super(2, (fpufA_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final fpufA_2<app.cast.VxeNP_2> DNRdD(Object value, fpufA_2<?> completion) {
        // The value argument is ignored, so the copy carries only the view model and the
        // completion.
        return (fpufA_2<app.cast.VxeNP_2>) (fpufA_2) new ConfirmationInitBrandLambda(this.viewModel, (fpufA_2) completion);
    }

    @Override
    public final Object cCZJR(Object scope, Object continuation) {
        fpufA_2 completion = (fpufA_2) continuation;
        // Runs a fresh instance bound to the completion, never this one, so separate starts share
        // no object.
        ConfirmationInitBrandLambda lambda = new ConfirmationInitBrandLambda(this.viewModel, completion);
        app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
        lambda.Ki83Q(unit);
        return unit;
    }

    @Override
    public final Object Ki83Q(Object result) {
        YeCHt_2.zkij4(result);

        // the brand falls back to null when no car is selected or the lookup fails
        try {
            CurrentSelectedCar selectedCar = this.viewModel.repository.getCurrentSelectedCar();
            if (selectedCar == null) {
                BrandResources.Companion.postResult(null);
            } else {
                // The brand comes from the selected car's serviceName. A throw here or in the
                // repository is caught and posts null.
                BrandResources.Companion.postResult(Brand.resolver.resolve(selectedCar.serviceName));
            }
        } catch (Throwable throwable) {
            BrandResources.Companion.postResult(null);
        }

        // Returns the unit value without suspending.
        return app.cast.VxeNP_2.DNRdD;
    }
}
