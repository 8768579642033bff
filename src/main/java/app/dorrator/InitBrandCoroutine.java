/*
 * Sets the app-wide brand state from the car the user has currently selected. The view model's
 * repository supplies the car, and its service name is resolved to a Brand that goes to
 * BrandResources.companion. A missing car, or any Throwable along the way, leaves the state at
 * null. The body runs straight through with no suspension point, so one invocation does all the
 * work.
 */
package app.dorrator;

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

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_13_NoticeList.MU13_13_NoticeListViewModel$initBrand$1", f = "MU13_13_NoticeListViewModel.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class InitBrandCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DorraTorNoticeListViewModel this$0;

    public InitBrandCoroutine(DorraTorNoticeListViewModel dorraTorNoticeListViewModel, Continuation<? super InitBrandCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = dorraTorNoticeListViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitBrandCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Builds a fresh instance for the given continuation and runs its body at once; the return
        // is Unit whatever happens, since the body never suspends.
        InitBrandCoroutine coroutine = new InitBrandCoroutine(this.this$0, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed result handed to the coroutine is rethrown here, outside the try, so it is not
        // turned into a null brand state.
        ResultKt.throwOnFailure(obj);
        try {
            CurrentSelectedCar currentCar = this.this$0.dataRepository.getCurrentSelectedCar();
            if (currentCar == null) {
                BrandResources.companion.setBrandState(null);
            } else {
                BrandResources.companion.setBrandState(Brand.BrandResolver.fromServiceName(currentCar.serviceName));
            }
        } catch (Throwable th) {
            BrandResources.companion.setBrandState(null);
        }
        return Unit.INSTANCE;
    }
}
