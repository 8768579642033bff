/*
 * Continuation state for the view model's suspending car state request. It stores the value it is
 * resumed with and calls requestCyreBexCarState again with itself, so that method can read the
 * stored result and label.
 */
package app.zenrora;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_03_CyreBexStateDetail.MU71_03_CyreBexStateDetailViewModel", f = "MU71_03_CyreBexStateDetailViewModel.kt", l = 495, m = "requestCyreBexCarStateFromWeb")
public final class RequestCarStateContinuation extends ContinuationImpl {
    public CyreBexViewModel savedViewModel;
    public int label;
    public Object result;
    public final CyreBexViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.requestCyreBexCarState(this);
    }

    public RequestCarStateContinuation(CyreBexViewModel $receiver, Continuation<? super RequestCarStateContinuation> $completion) {
        super((Continuation) $completion);
        this.viewModel = $receiver;
    }
}
