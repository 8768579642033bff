package app.qrfragment;

import app.cast.Unit2;
import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import dd.Ki83Q_2;

import jd.VxeNP_2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.common.func.func013_qrcodereader.Func013_QrCodeReaderViewModel$initBrand$1", f = "Func013_QrCodeReaderViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends Ki83Q_2 implements VxeNP_2 {

    public final QrCodeReaderViewModel viewModel;

    public InitBrandCoroutine(QrCodeReaderViewModel qrCodeReaderViewModel, bd.fpufA_2<? super InitBrandCoroutine> continuation) {
        super(2, (bd.fpufA_2) continuation);
        this.viewModel = qrCodeReaderViewModel;
    }

    @Override
    public final bd.fpufA_2<Unit2> DNRdD(Object obj, bd.fpufA_2<?> continuation) {
        // Each call returns a fresh instance bound to the given continuation.
        return (bd.fpufA_2<Unit2>) (bd.fpufA_2) new InitBrandCoroutine(this.viewModel, (bd.fpufA_2) continuation);
    }

    @Override
    public final Object cCZJR(Object scope, Object continuation) {
        // A new instance is built and its body runs at once. The result is always Unit.
        InitBrandCoroutine initBrandCoroutine = new InitBrandCoroutine(this.viewModel, (bd.fpufA_2) continuation);
        Unit2 unit2 = Unit2.DNRdD;
        initBrandCoroutine.Ki83Q(unit2);
        return unit2;
    }

    @Override
    public final Object Ki83Q(Object result) {
        af3d3.YeCHt_2.zkij4(result);
        try {
            // When no car is selected, or any Throwable is raised while reading or resolving it,
            // the brand result is reset to null. A previous car's brand is therefore never kept.
            CurrentSelectedCar currentSelectedCar = this.viewModel.repository.getCurrentSelectedCar();
            if (currentSelectedCar == null) {
                BrandResources.companion.setResult(null);
            } else {
                BrandResources.companion.setResult(Brand.resolver.resolve(currentSelectedCar.serviceName));
            }
        } catch (Throwable unused) {
            BrandResources.companion.setResult(null);
        }
        return Unit2.DNRdD;
    }
}
