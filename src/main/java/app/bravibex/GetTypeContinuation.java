/*
 * Holds the paused state of BraviBexLoadingModel.getType so the call can resume later.
 * invokeSuspend records the value it is resumed with in result, then re-enters getType with this
 * same object.
 */
package app.bravibex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_00_BraviBexLoading.MU75_00_BraviBexLoadingModel", f = "MU75_00_BraviBexLoadingModel.kt", l = 179, m = "getType")
public final class GetTypeContinuation extends ContinuationImpl {
    public BraviBexLoadingModel L$0;
    public int label;
    public Object result;
    public final BraviBexLoadingModel this$0;

    public GetTypeContinuation(BraviBexLoadingModel p_this, Continuation<? super GetTypeContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = p_this;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as a resumption for getType's state machine,
        // which then continues from it instead of starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getType(this);
    }
}
