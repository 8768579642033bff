/*
 * Sets the app-wide brand state from the car currently selected in the model's data repository, as
 * the body of a coroutine. create and invoke each build a fresh instance bound to the same model.
 * The body never suspends, so invoke can run invokeSuspend directly and return Unit.
 */
package airconditioner.support;

import app.di.BrandResources;

import app.data.CurrentSelectedCar;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel$initBrand$1", f = "MU75_02_AirConditionerInActiveModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MU75_02_AirConditionerInActiveModel model;

    public InitBrandContinuation(MU75_02_AirConditionerInActiveModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitBrandContinuation(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitBrandContinuation continuation = new InitBrandContinuation(this.model, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The return value is dropped; because the body never suspends, the work completes within
        // this call and Unit is the result.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any change to the brand.
        ResultKt.throwOnFailure(obj);
        // The brand is cleared when there is no current car or it cannot be read.
        try {
            CurrentSelectedCar currentCar = this.model.getDataRepository().getCurrentSelectedCar();
            if (currentCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                // The brand is resolved from the car's service name; an error from that lookup is
                // caught below and clears the brand.
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentCar.serviceName));
            }
        } catch (Throwable unused) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
