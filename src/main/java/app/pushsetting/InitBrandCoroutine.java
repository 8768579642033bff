package app.pushsetting;

import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

/**
 * Coroutine body that resolves the brand of the current car and hands it to BrandResources. It
 * never suspends.
 */
@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_22_SettingProposal.MU98_22_SettingProposalViewModel$initBrand$1", f = "MU98_22_SettingProposalViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends dd.Ki83Q_2 implements jd.VxeNP_2 {
    public final SettingProposalViewModel viewModel;

    public InitBrandCoroutine(SettingProposalViewModel viewModel, bd.fpufA_2<? super InitBrandCoroutine> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = viewModel;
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
        // Any failure resumes with null, just like the no-car case. A result is always delivered,
        // and null means no brand could be found.
        try {
            CurrentSelectedCar currentSelectedCar = this.viewModel.repository.getCurrentSelectedCar();
            if (currentSelectedCar == null) {
                BrandResources.companion.resume(null);
            } else {
                // The brand is resolved from the selected car's service name.
                BrandResources.companion.resume(Brand.resolver.resolve(currentSelectedCar.serviceName));
            }
        } catch (Throwable e) {
            BrandResources.companion.resume(null);
        }
        return app.cast.VxeNP_2.DNRdD;
    }
}
