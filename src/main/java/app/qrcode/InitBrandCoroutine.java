/*
 * Sets the app-wide brand state from the currently selected car. invokeSuspend asks
 * this$0.dataRepository for the car and passes its serviceName to
 * Brand.BrandResolver.fromServiceName. The result is stored through
 * BrandResources.companion.setBrandState. When there is no car, or the lookup or the resolver
 * throws, the state is set to null instead of keeping a brand from an earlier car.
 */
package app.qrcode;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

@DebugMetadata(
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_21_DisplayQrCode.MU07_21_DisplayQrCodeViewModel$initBrand$1",
        f = "MU07_21_DisplayQrCodeViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class InitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Provides the dataRepository that is queried for the car.
    public final DisplayQrCodeViewModel this$0;

    public InitBrandCoroutine(DisplayQrCodeViewModel displayQrCodeViewModel, Continuation<? super InitBrandCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = displayQrCodeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        InitBrandCoroutine coroutine = new InitBrandCoroutine(this.this$0, continuation);
        Unit unit = Unit.INSTANCE;
        // The result is discarded and Unit is returned in its place.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentSelectedCar = this.this$0.dataRepository.getCurrentSelectedCar();
            // With no selected car the brand is cleared, not left at its previous value.
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName));
            }
        } catch (Throwable unused) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
