/*
 * Keeps the suspended state of BraviBexLoadingModel.requestConvVehicleInformation. L$0 holds the
 * model across the pause, result receives the value the call resumes with, and invokeSuspend calls
 * the method again with this continuation.
 */
package app.bravibex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_00_BraviBexLoading.MU75_00_BraviBexLoadingModel", f = "MU75_00_BraviBexLoadingModel.kt", l = 419, m = "requestConvVehicleInformation")
public final class RequestConvVehicleInformationContinuation extends ContinuationImpl {
    public BraviBexLoadingModel L$0;
    public int label;
    public Object result;
    public final BraviBexLoadingModel this$0;

    public RequestConvVehicleInformationContinuation(BraviBexLoadingModel p_this, Continuation<? super RequestConvVehicleInformationContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = p_this;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells the resumed method that this is an existing continuation to
        // continue from, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestConvVehicleInformation(this);
    }
}
