/*
 * Decodes a drawable resource through the fragment's Resources into a Bitmap and posts it to the
 * fragment's sample view model. A failure is logged and is not rethrown. invoke wraps the body in
 * a new instance tied to the same fragment and returns Unit.
 */
package sample;

import android.graphics.BitmapFactory;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md910_module.mu913_sample.MU913_SampleFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

import logging.AppLogger;

// Coroutine body that decodes the sample drawable into the view model's bitmap state.
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md910_module.mu913_sample.MU913_SampleFragment$observe$1$1", f = "MU913_SampleFragment.kt", l = {}, m = "invokeSuspend")
public final class SampleObserveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Supplies both the Resources used for decoding and the view model that receives the bitmap.
    public final MU913_SampleFragment fragment;

    public SampleObserveContinuation(MU913_SampleFragment fragment, Continuation<? super SampleObserveContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SampleObserveContinuation(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        SampleObserveContinuation observe = new SampleObserveContinuation(this.fragment, continuation);
        Unit unit = Unit.INSTANCE;
        observe.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // postValue rather than setValue lets this run off the main thread, and observers see
            // the bitmap once the main thread handles the post; if decodeResource cannot decode
            // the resource it returns null, and null is posted.
            this.fragment.getSampleViewModel().bitmapState.postValue(BitmapFactory.decodeResource(this.fragment.getResources(), R.drawable.mu913));
        } catch (Throwable th) {
            // Failures are only logged, so the bitmap state keeps whatever value it held before.
            AppLogger.INSTANCE.log(th);
        }
        return Unit.INSTANCE;
    }
}
