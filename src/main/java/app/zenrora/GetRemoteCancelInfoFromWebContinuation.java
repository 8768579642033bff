/*
 * Resumption state for the view model's loadRemoteCancelInfo suspend function: it keeps the
 * resumed result and state label, and invokeSuspend calls that function again with itself so
 * execution continues where it stopped.
 */
package app.zenrora;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_03_CyreBexStateDetail.MU71_03_CyreBexStateDetailViewModel", f = "MU71_03_CyreBexStateDetailViewModel.kt", l = {618}, m = "getRemoteCancelInfoFromWeb")
public final class GetRemoteCancelInfoFromWebContinuation extends ContinuationImpl {
    public CyreBexViewModel viewModel;
    // Holds the value or failure the awaited call completed with, stored before re-entry.
    public Object result;
    public int stateLabel;
    // Fixed at construction; the object whose loadRemoteCancelInfo is called again on each
    // resumption.
    public final CyreBexViewModel viewModelRef;

    public GetRemoteCancelInfoFromWebContinuation(CyreBexViewModel cyreBexViewModel, Continuation<? super GetRemoteCancelInfoFromWebContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModelRef = cyreBexViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.stateLabel |= Integer.MIN_VALUE;
        return this.viewModelRef.loadRemoteCancelInfo(this);
    }
}
