/*
 * Sets the app-wide brand state from the car the repository reports as currently selected, as a
 * one-shot coroutine body. The brand is resolved from that car's service name. When there is no
 * selected car, or reading or resolving throws, the state is set to null instead, so a failed
 * lookup never leaves an earlier brand in place. create and invoke follow the same pattern as the
 * other coroutines here: a new instance tied to the same view model, started with Unit.
 */
package app.zendevio;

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

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_01_ZendeVioTop.MU73_01_ZendeVioTopViewModel$initBrand$1", f = "MU73_01_ZendeVioTopViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitBrandCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SelterelTopViewModel this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        try {
            CurrentSelectedCar currentCar = this.this$0.dataRepository.getCurrentSelectedCar();
            if (currentCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentCar.serviceName));
            }
        } catch (Throwable e) {
            // Any throwable from the repository or the resolver ends here and gives the same null
            // brand as the no-car case.
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((InitBrandCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public InitBrandCoroutine(SelterelTopViewModel vm, Continuation<? super InitBrandCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = vm;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandCoroutine(this.this$0, (Continuation) continuation);
    }
}
