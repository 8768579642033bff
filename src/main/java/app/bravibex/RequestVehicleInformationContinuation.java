/*
 * Suspended state for BraviBexLoadingModel.requestVehicleInformation. L$0 carries the model over
 * the pause, and result takes the resumed value before invokeSuspend re-enters the method with
 * this object.
 */
package app.bravibex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_00_BraviBexLoading.MU75_00_BraviBexLoadingModel", f = "MU75_00_BraviBexLoadingModel.kt", l = 376, m = "requestVehicleInformation")
public final class RequestVehicleInformationContinuation extends ContinuationImpl {
    public BraviBexLoadingModel L$0;
    public int label;
    public Object result;
    public final BraviBexLoadingModel this$0;

    public RequestVehicleInformationContinuation(BraviBexLoadingModel p_this, Continuation<? super RequestVehicleInformationContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = p_this;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flagging label's sign bit marks a resume, so the method reuses this continuation rather
        // than allocating another.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestVehicleInformation(this);
    }
}
