/*
 * Coroutine body that resolves the brand of the currently selected car and stores it in the shared
 * BrandResources state. The car comes from the model's data repository, and its service name goes
 * to Brand.BrandResolver. The resolved brand is written through setBrandState. invoke and create
 * each build a fresh instance bound to the same model, and invoke runs the body at once with Unit.
 * The work finishes in that single call, with no suspension point.
 */
package airconditioner.observers;

import app.di.BrandResources;
import app.data.CurrentSelectedCar;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvModel;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs once per invocation: looks up the selected car's brand and always publishes a result to
 * BrandResources.companion.setBrandState (null when no brand can be found).
 */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvModel$initBrand$1", f = "MU75_02_AirConditionerInActive18phvModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MU75_02_AirConditionerInActive18phvModel model;

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, before the try, so it propagates instead of
        // being turned into a null brand.
        ResultKt.throwOnFailure(result);

        try {
            CurrentSelectedCar currentCar = this.model.dataRepository.getCurrentSelectedCar();
            // Clearing and returning here means fromServiceName is only ever reached with a
            // non-null car.
            if (currentCar == null) {
                BrandResources.companion.setBrandState(null);
                return Unit.INSTANCE;
            }
            Brand brand = Brand.BrandResolver.fromServiceName(currentCar.serviceName);
            BrandResources.companion.setBrandState(brand);
        } catch (Throwable e) {
            // Catching Throwable means a repository or resolver failure overwrites any earlier
            // brand with null instead of leaving it in place.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation typedContinuation = (Continuation) continuation;
        InitBrandContinuation initContinuation = new InitBrandContinuation(this.model, typedContinuation);
        Unit unit = Unit.INSTANCE;
        return initContinuation.invokeSuspend(unit);
    }

    public InitBrandContinuation(MU75_02_AirConditionerInActive18phvModel model, Continuation<? super InitBrandContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandContinuation(this.model, (Continuation) continuation);
    }
}
