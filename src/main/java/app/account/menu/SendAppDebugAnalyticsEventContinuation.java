/*
 * Holds the resume state of the view model's suspending analytics-event method. When the awaited
 * work completes, invokeSuspend records the outcome, marks the label and calls back into
 * LabelViewModel.sendAppDebugAnalyticsEvent with this object, so the method can continue from
 * where it stopped.
 */
package app.account.menu;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.mu00_05_00_AccountMenu.MU00_05_00_AccountMenuUserInfoPanelViewModel", f = "MU00_05_00_AccountMenuUserInfoPanelViewModel.kt", l = {99}, m = "sendAppDebugAnalyticsEvent")
public final class SendAppDebugAnalyticsEventContinuation extends ContinuationImpl {
    public LabelViewModel delegate;
    public int label;
    // Outcome handed in on resumption, either a value or a wrapped failure, which the resumed
    // method reads back.
    public Object result;
    public final LabelViewModel viewModel;

    public SendAppDebugAnalyticsEventContinuation(LabelViewModel labelViewModel, Continuation<? super SendAppDebugAnalyticsEventContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = labelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag a resumption for the suspending method's state machine
        this.label |= Integer.MIN_VALUE;
        // Both other arguments are null, so on this path the method must restore its state from
        // this object.
        return LabelViewModel.sendAppDebugAnalyticsEvent(this.viewModel, null, null, this);
    }
}
