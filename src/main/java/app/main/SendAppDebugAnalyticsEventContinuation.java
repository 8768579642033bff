/*
 * Holds the suspended state of MainViewModel.sendAppDebugAnalyticsEvent so that the call can
 * resume after it suspends.
 */
package app.main;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.activity.MainViewModel", f = "MainViewModel.kt", l = {1063}, m = "sendAppDebugAnalyticsEvent")
public final class SendAppDebugAnalyticsEventContinuation extends ContinuationImpl {
    // The value the coroutine was last resumed with, kept for the re-entered method.
    public Object result;
    public int continuationLabel;
    public final MainViewModel viewModel;
    public MainViewModel savedViewModel;

    public SendAppDebugAnalyticsEventContinuation(MainViewModel $receiver, Continuation<? super SendAppDebugAnalyticsEventContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // marks the continuation as being resumed
        this.continuationLabel |= Integer.MIN_VALUE;
        // Re-enters the method with this object as its continuation and both arguments null, and
        // returns its result as is, which may signal that it suspended again.
        return this.viewModel.sendAppDebugAnalyticsEvent(null, null, this);
    }
}
