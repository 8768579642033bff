/*
 * Keeps the suspended state of requestRemoteControlGetCarType on the view model. Resuming stores
 * the outcome in result, sets the top bit of label and re-enters the static method with this same
 * object.
 */
package app.cyrebex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_02_CyreBexState.MU71_02_CyreBexStateViewModel", f = "MU71_02_CyreBexStateViewModel.kt", l = {620}, m = "requestRemoteControlGetCarType")
public final class RequestRemoteControlGetCarTypeContinuation extends ContinuationImpl {
    public int label;
    public CyreBexStateViewModel tempViewModel;
    // tempViewModel and flag are not written here and serve as storage for the static method
    // across its suspension.
    public boolean flag;
    public Object result;
    public final CyreBexStateViewModel owner;

    public RequestRemoteControlGetCarTypeContinuation(CyreBexStateViewModel cyreBexStateViewModel, Continuation<? super RequestRemoteControlGetCarTypeContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = cyreBexStateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CyreBexStateViewModel.requestRemoteControlGetCarType(this.owner, this);
    }
}
