/*
 * Suspension state for the view model's requestRemoteControl. It holds the view model, a resume
 * label and the last result. On resumption it hands itself back to that method through
 * access$requestRemoteControl, so the method can carry on from where it stopped.
 */
package timersetting;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_10_TimerSetting.MU76_10_TimerSettingViewModel", f = "MU76_10_TimerSettingViewModel.kt", l = {338}, m = "requestRemoteControl")
public final class RequestRemoteControlContinuation extends ContinuationImpl {
    public TimerSettingViewModel savedViewModel;
    public int label;
    public Object result;
    public final TimerSettingViewModel viewModel;

    public RequestRemoteControlContinuation(TimerSettingViewModel mU76_10_TimerSettingViewModel, Continuation<? super RequestRemoteControlContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = mU76_10_TimerSettingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as being resumed, so the method reuses it instead
        // of treating the call as fresh and building a new one.
        this.label |= Integer.MIN_VALUE;
        return TimerSettingViewModel.access$requestRemoteControl(this.viewModel, this);
    }
}
