package jalritix.stopcomplete;

import af3d3.YeCHt_2;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import app.coroutine.context.fpufA_2;

import dd.Ki83Q_2;
import dd.yHYNh_2;

import jd.VxeNP_2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

/** Coroutine body of initBrand in the MU08_04 stop my car log complete view model. */
@yHYNh_2(f = "MU08_04_StopJalriTixCompleteViewModel.kt", l = {}, m = "invokeSuspend",
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix"
                + ".mu08_04_StopJalriTixComplete.MU08_04_StopJalriTixCompleteViewModel$initBrand$1")
public final class StopCompleteInitBrandLambda extends Ki83Q_2 implements VxeNP_2 {
    // Read by the body below to reach the repository; it is the only state carried between copies.
    public final StopCompleteViewModel viewModel;

    public StopCompleteInitBrandLambda(final StopCompleteViewModel viewModel,
                                       final fpufA_2<? super StopCompleteInitBrandLambda> continuation) {
        super(2, (fpufA_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final fpufA_2<app.cast.VxeNP_2> DNRdD(final Object value, final fpufA_2<?> completion) {
        // The value argument is ignored, so the copy carries only the view model and the given
        // completion.
        return (fpufA_2<app.cast.VxeNP_2>) (fpufA_2) new StopCompleteInitBrandLambda(this.viewModel, (fpufA_2) completion);
    }

    @Override
    public final Object cCZJR(final Object scope, final Object continuation) {
        final fpufA_2 completion = (fpufA_2) continuation;
        // A fresh instance runs rather than this one, so repeated starts never share one object.
        final StopCompleteInitBrandLambda lambda = new StopCompleteInitBrandLambda(this.viewModel, completion);
        final app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
        lambda.Ki83Q(unit);
        return unit;
    }

    @Override
    public final Object Ki83Q(final Object result) {
        YeCHt_2.zkij4(result);
        // the brand falls back to null when no car is selected or the lookup fails
        try {
            CurrentSelectedCar selectedCar = this.viewModel.repository.getCurrentSelectedCar();
            if (selectedCar == null) {
                BrandResources.Companion.postResult(null);
            } else {
                // A throw from the repository or from the resolver lands in the catch, so every
                // path ends in a post.
                BrandResources.Companion.postResult(Brand.resolver.resolve(selectedCar.serviceName));
            }
        } catch (Throwable throwable) {
            BrandResources.Companion.postResult(null);
        }

        // Returns the unit value directly, because nothing in this body suspends.
        return app.cast.VxeNP_2.DNRdD;
    }
}
