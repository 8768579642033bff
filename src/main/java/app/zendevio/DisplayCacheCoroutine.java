/*
 * Refreshes the top screen from cached state as a one-shot coroutine body. It reads the state
 * cache from the view model's repository and passes it to the view model's static apply method.
 * create builds a fresh copy bound to the same view model, and invoke runs that copy with Unit as
 * its start value. Any failure while reading or applying is logged and swallowed, so the screen
 * keeps whatever it showed before.
 */
package app.zendevio;

import app.cache.ZendeVioStateCache;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import timber.log.Timber;


@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_01_ZendeVioTop.MU73_01_ZendeVioTopViewModel$displayImmobiSettingsUsingCache$1", f = "MU73_01_ZendeVioTopViewModel.kt", l = {}, m = "invokeSuspend")
public final class DisplayCacheCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SelterelTopViewModel this$0;

    public DisplayCacheCoroutine(SelterelTopViewModel vm, Continuation<? super DisplayCacheCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = vm;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DisplayCacheCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DisplayCacheCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before any cache access happens.
        ResultKt.throwOnFailure($result);
        try {
            ZendeVioStateCache selterelStateCache = this.this$0.dataRepository.getSelterelStateCache();
            SelterelTopViewModel.applySpSelterelInfo(this.this$0, selterelStateCache);
        } catch (Throwable tr) {
            Timber.Forest.e(tr);
        }
        return Unit.INSTANCE;
    }
}
