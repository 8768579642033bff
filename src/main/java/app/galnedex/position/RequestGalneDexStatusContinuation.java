/*
 * Continuation frame for the view model's GalneDex status request. When resumed, it stores the
 * result and calls requestGalneDexStatus again with itself as the continuation.
 */
package app.galnedex.position;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_02_CarPosition.MU72_02_CarPositionViewModel", f = "MU72_02_CarPositionViewModel.kt", l = 514, m = "requestGalneDexStatusFromWeb")
public final class RequestGalneDexStatusContinuation extends ContinuationImpl {
    public CarPositionViewModel L$0;
    public int label;
    public Object result;
    public final CarPositionViewModel owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Kept on the frame so requestGalneDexStatus can read the value it was waiting for when it
        // resumes.
        this.result = obj;
        // Setting the sign bit of label marks re-entry into requestGalneDexStatus as a resume
        // with result, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        // Returns whatever requestGalneDexStatus returns. That may be a suspension marker, in
        // which case this frame is resumed again later.
        return this.owner.requestGalneDexStatus(false, this);
    }

    public RequestGalneDexStatusContinuation(CarPositionViewModel carPositionViewModel, Continuation<? super RequestGalneDexStatusContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = carPositionViewModel;
    }
}
