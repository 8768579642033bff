/*
 * Holds the state for a suspended call to sendAppDebugEvent. When resumed, it stores the result
 * and re-enters that function, passing itself as the continuation.
 */
package app.authority.request;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_23_ConfirmationRequest.MU07_23_ConfirmationRequestViewModel", f = "MU07_23_ConfirmationRequestViewModel.kt", l = 405, m = "sendAppDebugAnalyticsEvent")
public final class SendAnalyticsContinuation extends ContinuationImpl {
    public ConfirmationRequestViewModel temp_viewModel;
    public int label;
    public Object result;
    public final ConfirmationRequestViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit flags the label, so the re-entered function sees a resumption
        // rather than a fresh call.
        this.label |= 0x80000000;
        // The two null arguments are passed because this is a resume call, not the original call.
        return ConfirmationRequestViewModel.Companion.sendAppDebugEvent(this.viewModel, null, null, this);
    }

    public SendAnalyticsContinuation(ConfirmationRequestViewModel viewModel, Continuation<? super SendAnalyticsContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }
}
