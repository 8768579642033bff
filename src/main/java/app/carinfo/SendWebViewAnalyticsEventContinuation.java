/*
 * Holds the resume state for a suspended sendWebViewAnalyticsEvent call on one view model.
 * Resuming re-enters that function with this object as its continuation.
 */
package app.carinfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_01_RallaLor.MU00_01_RallaLorViewModel", f = "MU00_01_RallaLorViewModel.kt", l = {1056}, m = "sendWebViewAnalyticsEvent")
public final class SendWebViewAnalyticsEventContinuation extends ContinuationImpl {
    // The value the coroutine was resumed with, stored before re-entry so the function can read
    // it.
    public Object result;
    public int label;
    public final RallaLorViewModel viewModel;
    public RallaLorViewModel savedViewModel;

    public SendWebViewAnalyticsEventContinuation(RallaLorViewModel rallaLorViewModel, Continuation<? super SendWebViewAnalyticsEventContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = rallaLorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, leaving its low bits as the saved step, so the re-entered
        // call can tell this object is being resumed. The second argument is passed as null on
        // re-entry.
        this.label |= Integer.MIN_VALUE;
        return SendBrowserAnalyticsEventKt.sendWebViewAnalyticsEvent(this.viewModel, null, this);
    }
}
