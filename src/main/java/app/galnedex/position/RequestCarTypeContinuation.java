/*
 * Continuation frame for the view model's car-type request. When resumed, it stores the result and
 * calls requestRemoteControlCarType again with itself, so that method can continue from its saved
 * state.
 */
package app.galnedex.position;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_02_CarPosition.MU72_02_CarPositionViewModel", f = "MU72_02_CarPositionViewModel.kt", l = 708, m = "requestRemoteControlGetCarTypeFromWeb")
public final class RequestCarTypeContinuation extends ContinuationImpl {
    public CarPositionViewModel L$0;
    public int label;
    public Object result;
    public final CarPositionViewModel owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells requestRemoteControlCarType that this call is a resume
        // carrying result, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation lets the method read back label and result from it.
        return this.owner.requestRemoteControlCarType(false, this);
    }

    public RequestCarTypeContinuation(CarPositionViewModel carPositionViewModel, Continuation<? super RequestCarTypeContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = carPositionViewModel;
    }
}
