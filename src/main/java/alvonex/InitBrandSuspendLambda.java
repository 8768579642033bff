package alvonex;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import app.coroutine.context.fpufA_2;

import dd.Ki83Q_2;
import dd.yHYNh_2;

import jd.VxeNP_2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

/**
 * Coroutine body that resolves the brand of the currently selected car and publishes it to
 * BrandResources.
 */
@yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_10_AlvoNex.MU73_10_AlvoNexViewModel$initBrand$1", f = "MU73_10_AlvoNexViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandSuspendLambda extends Ki83Q_2 implements VxeNP_2 {
    public final AlvoNexViewModel viewModel;

    public InitBrandSuspendLambda(AlvoNexViewModel viewModel, fpufA_2<? super InitBrandSuspendLambda> continuation) {
        super(2, (fpufA_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final fpufA_2<app.cast.VxeNP_2> DNRdD(Object obj, fpufA_2<?> continuation) {
        return (fpufA_2<app.cast.VxeNP_2>) (fpufA_2) new InitBrandSuspendLambda(this.viewModel, (fpufA_2) continuation);
    }

    @Override
    public final Object cCZJR(Object obj, Object obj2) {
        // Builds a fresh instance for each call and runs its body at once. The body never
        // suspends, so Unit is returned directly.
        InitBrandSuspendLambda lambda = new InitBrandSuspendLambda(this.viewModel, (fpufA_2) obj2);
        app.cast.VxeNP_2 unit = app.cast.VxeNP_2.DNRdD;
        lambda.Ki83Q(unit);
        return unit;
    }

    @Override
    public final Object Ki83Q(Object obj) {
        af3d3.YeCHt_2.zkij4(obj);
        try {
            // With no selected car, the brand stays null and null is published.
            Brand brand = null;
            CurrentSelectedCar currentSelectedCar = this.viewModel.dataRepository.getCurrentSelectedCar();
            if (currentSelectedCar != null) {
                brand = Brand.resolver.resolve(currentSelectedCar.serviceName);
            }
            BrandResources.companion.setBrandResult(brand);
        } catch (Throwable e) {
            BrandResources.companion.setBrandResult(null);
        }
        return app.cast.VxeNP_2.DNRdD;
    }
}
