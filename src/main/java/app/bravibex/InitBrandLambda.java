/*
 * Sets the shared brand state from the currently selected car, as a one-shot coroutine body run
 * for BraviBexLoadingModel. The car's service name is resolved to a Brand and stored through
 * BrandResources.companion. With no selected car, or on any failure, the state is set to null
 * instead, so every run writes the brand state exactly once.
 */
package app.bravibex;

import app.di.BrandResources;

import app.data.CurrentSelectedCar;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_00_BraviBexLoading.MU75_00_BraviBexLoadingModel$initBrand$1", f = "MU75_00_BraviBexLoadingModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BraviBexLoadingModel this$0;

    public InitBrandLambda(BraviBexLoadingModel p_this, Continuation<? super InitBrandLambda> completion) {
        super(2, (Continuation) completion);
        this.this$0 = p_this;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitBrandLambda(this.this$0, (Continuation) completion);
    }

    // Builds a fresh lambda for the given completion and runs its body straight away. The first
    // argument is ignored, and Unit is returned because the body has no suspension points.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation completion = (Continuation) obj2;
        InitBrandLambda lambda = new InitBrandLambda(this.this$0, completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Catching Throwable covers failures both from reading the repository and from resolving
        // the service name; each of them leaves a null brand.
        try {
            CurrentSelectedCar selectedCar = this.this$0.getDataRepository().getCurrentSelectedCar();
            if (selectedCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(selectedCar.serviceName));
            }
        } catch (Throwable unused) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
