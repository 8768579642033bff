/*
 * Suspend lambda that clears the Glide disk cache and logs any Throwable instead of letting it
 * escape. Calling create makes a fresh instance per run that shares the same Glide object. Calling
 * invoke creates one and runs it at once with Unit.
 */
package app.landarix;

import logging.AppLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.bumptech.glide.Glide;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd12_OneIdMemberInfo.md12_OneIdMemberInfo.mu12_03_LandaRix.MU12_03_LandaRixFragment$observe$2$1$1", f = "MU12_03_LandaRixFragment.kt", l = {}, m = "invokeSuspend")
public final class ClearImageCacheContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Glide $imageCache;

    public ClearImageCacheContinuation(Glide imageCache, Continuation<? super ClearImageCacheContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$imageCache = imageCache;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets its own lambda object, so label state from an earlier run is never reused.
        return (Continuation<Unit>) (Continuation) new ClearImageCacheContinuation(this.$imageCache, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearImageCacheContinuation) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failed result, so the cache is not touched in that case.
        ResultKt.throwOnFailure(obj);
        try {
            // Glide rejects this call on the main thread; that error would be caught and logged
            // below.
            this.$imageCache.clearDiskCache();
        } catch (Throwable th) {
            AppLogger.INSTANCE.error(th, "image cache clear error");
        }
        return Unit.INSTANCE;
    }
}
