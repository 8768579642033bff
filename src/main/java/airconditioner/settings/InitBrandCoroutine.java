/*
 * Runs as a coroutine body that sets the global brand state from the car currently selected in the
 * model's data repository. create makes a fresh instance bound to the same model, and invoke
 * creates one and starts it. invokeSuspend does the work in one pass with no suspension point and
 * returns Unit.
 */
package airconditioner.settings;

import app.data.CurrentSelectedCar;
import app.di.BrandResources;

import jp.co.melneren.mytoyotaplus.repository.model.Brand;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_03_AirConditionerInSetting.MU75_03_AirConditionerSettingModel$initBrand$1", f = "MU75_03_AirConditionerSettingModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AirConditionerSettingModel model;

    public InitBrandCoroutine(AirConditionerSettingModel model, Continuation<? super InitBrandCoroutine> continuation) {
        // The arity of 2 matches the CoroutineScope and Continuation parameters that invoke takes.
        super(2, (Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandCoroutine(this.model, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((InitBrandCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before any work is done.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentSelectedCar = this.model.dataRepository.getCurrentSelectedCar();
            if (currentSelectedCar == null) {
                // When no car is selected, the brand state is cleared to null.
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
