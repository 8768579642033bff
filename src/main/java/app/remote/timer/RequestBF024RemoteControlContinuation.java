/*
 * Suspended state for TimerSettingListViewModel.requestBF024RemoteControl. model survives the
 * pause, result takes the resumed value, and invokeSuspend re-enters the call.
 */
package app.remote.timer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_08_TimerSettingList.MU76_08_TimerSettingListViewModel", f = "MU76_08_TimerSettingListViewModel.kt", l = 592, m = "requestBF024RemoteControl")
public final class RequestBF024RemoteControlContinuation extends ContinuationImpl {
    public TimerSettingListViewModel model;
    public int label;
    public Object result;
    public final TimerSettingListViewModel this$0;

    public RequestBF024RemoteControlContinuation(TimerSettingListViewModel viewModel, Continuation<? super RequestBF024RemoteControlContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumed continuation for the method's state machine.
        this.label |= Integer.MIN_VALUE;
        // The target is a static method that takes the view model explicitly, so this$0 goes in as
        // the first argument alongside this continuation.
        return TimerSettingListViewModel.requestBF024RemoteControl(this.this$0, this);
    }
}
