/*
 * Resolves the brand of the currently selected car and publishes it to the shared brand state in
 * BrandResources. When no car is selected, or any step throws, the brand state is set to null
 * instead. invokeSuspend does all the work in one pass with no suspension points. invoke and
 * create each build a fresh instance around the same model, which is the only state carried from
 * one instance to the next.
 */
package airconditioner;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.data.CurrentSelectedCar;

import app.di.BrandResources;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_03_AirConditionerSetting18phv.MU75_03_AirConditionerSetting18phvModel$initBrand$1", f = "MU75_03_AirConditionerSetting18phvModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AirConditionerViewModel model;

    public InitBrandCoroutine(AirConditionerViewModel model, Continuation<? super InitBrandCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it was resumed with holds a failure; otherwise the result value is
        // not used.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar current = this.model.dataRepository.getCurrentSelectedCar();
            if (current == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                // The brand comes only from the selected car's service name.
                Brand brand = Brand.BrandResolver.fromServiceName(current.serviceName);
                BrandResources.companion.setBrandState(brand);
            }
        } catch (Throwable e) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The scope argument is ignored: a new instance is built with the given continuation, and
        // its body runs synchronously before invoke returns Unit.
        InitBrandCoroutine coroutine = new InitBrandCoroutine(model, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandCoroutine(model, (Continuation) continuation);
    }
}
