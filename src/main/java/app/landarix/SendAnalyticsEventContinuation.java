/*
 * Holds the resume state for the view model's static sendAppDebugAnalyticsEvent. On resume it
 * stores the result and re-enters that method with this object.
 */
package app.landarix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd12_OneIdMemberInfo.md12_OneIdMemberInfo.mu12_03_LandaRix.MU12_03_LandaRixViewModel", f = "MU12_03_LandaRixViewModel.kt", l = 249, m = "sendAppDebugAnalyticsEvent")
public final class SendAnalyticsEventContinuation extends ContinuationImpl {
    public Object result;
    public final LandaRixViewModel viewModel;
    public LandaRixViewModel viewModelRef;
    public int label;

    public SendAnalyticsEventContinuation(LandaRixViewModel landaRixViewModel, Continuation<? super SendAnalyticsEventContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = landaRixViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Raising the sign bit marks the call as a resumption; the lower bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        // Both value arguments are null; the resumed method takes its progress from this
        // continuation.
        return LandaRixViewModel.sendAppDebugAnalyticsEvent(this.viewModel, null, null, this);
    }
}
