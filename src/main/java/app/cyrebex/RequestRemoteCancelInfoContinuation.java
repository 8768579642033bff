/*
 * Holds the suspended state of requestRemoteCancelInfo on the view model, so that the static
 * method can be re-entered with this object once its awaited call completes. invokeSuspend stores
 * the outcome in result and sets the top bit of label before calling back in.
 */
package app.cyrebex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_02_CyreBexState.MU71_02_CyreBexStateViewModel", f = "MU71_02_CyreBexStateViewModel.kt", l = {680}, m = "requestRemoteCancelInfo")
public final class RequestRemoteCancelInfoContinuation extends ContinuationImpl {
    public CyreBexStateViewModel viewModel;
    public int label;
    public Object result;
    public final CyreBexStateViewModel owner;

    public RequestRemoteCancelInfoContinuation(CyreBexStateViewModel cyreBexStateViewModel, Continuation<? super RequestRemoteCancelInfoContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = cyreBexStateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CyreBexStateViewModel.requestRemoteCancelInfo(this.owner, this);
    }
}
