/*
 * Sets the shared brand state from the car currently selected in the view model's data repository,
 * as a suspend lambda that never actually suspends. The car's service name is resolved through
 * Brand.BrandResolver, and a missing car or any thrown error leaves the brand state null. create
 * builds a fresh instance bound to the same view model, and invoke builds one and runs its body at
 * once.
 */
package app.braravel;

import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_05_ReservationInquiry.MU13_05_ReservationInquiryViewModel$initBrand$1", f = "MU13_05_ReservationInquiryViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReservationInquiryViewModel this$0;

    public InitBrandSuspendLambda(ReservationInquiryViewModel reservationInquiryViewModel, Continuation<? super InitBrandSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = reservationInquiryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if this lambda was resumed with a failed result, before any brand work starts.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentSelectedCar = this.this$0.dataRepository.getCurrentSelectedCar();
            if (currentSelectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentSelectedCar.serviceName));
            }
        } catch (Throwable ignored) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the second argument is used, as the continuation; the first is ignored.
        InitBrandSuspendLambda lambda = new InitBrandSuspendLambda(this.this$0, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new InitBrandSuspendLambda(this.this$0, (Continuation) continuation);
    }
}
