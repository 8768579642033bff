/*
 * Coroutine body that reads the currently selected car from the view model's repository and sets
 * the shared brand state in BrandResources from that car's service name.
 * QrCodeReaderViewModel.initBrand launches it on the IO dispatcher. The brand ends up null when no
 * car is selected or when any step throws.
 */
package app.qrfragment;

import kotlin.Unit;
import app.data.CurrentSelectedCar;
import app.di.BrandResources;



import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.common.func.func013_qrcodereader.Func013_QrCodeReaderViewModel$initBrand$1", f = "Func013_QrCodeReaderViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final QrCodeReaderViewModel viewModel;

    public InitBrandCoroutine(QrCodeReaderViewModel qrCodeReaderViewModel, Continuation<? super InitBrandCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = qrCodeReaderViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Rather than resuming through the continuation, invoke builds a fresh instance, runs
        // invokeSuspend directly and returns Unit, since the body has no suspension point.
        InitBrandCoroutine initBrandCoroutine = new InitBrandCoroutine(this.viewModel, (Continuation) continuation);
        Unit unit2 = Unit.INSTANCE;
        initBrandCoroutine.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result passed in carries a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        try {
            CurrentSelectedCar currentSelectedCar = this.viewModel.repository.getCurrentSelectedCar();
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName));
            }
        } catch (Throwable unused) {
            // Any throwable, from the repository call or from resolving the service name, falls
            // back to no brand instead of propagating.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
