/*
 * Stores the suspended state of TimerSettingListViewModel.requestBF003VehicleInformation. model
 * and key keep their values across the pause, and result receives the value the call resumes with.
 */
package app.remote.timer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_08_TimerSettingList.MU76_08_TimerSettingListViewModel", f = "MU76_08_TimerSettingListViewModel.kt", l = 378, m = "requestBF003VehicleInformation")
public final class RequestBF003VehicleInformationContinuation extends ContinuationImpl {
    public int label;
    public TimerSettingListViewModel model;
    public String key;
    public Object result;
    public final TimerSettingListViewModel this$0;

    public RequestBF003VehicleInformationContinuation(TimerSettingListViewModel viewModel, Continuation<? super RequestBF003VehicleInformationContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label lets the method recognize a resumption and pick up where it
        // stopped, using this object rather than a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestBF003VehicleInformation(this);
    }
}
