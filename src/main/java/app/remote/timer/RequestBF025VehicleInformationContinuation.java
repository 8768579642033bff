/*
 * Keeps the suspended state of TimerSettingListViewModel.requestBF025VehicleInformation. model and
 * key persist over the pause, and result holds the value delivered on resume.
 */
package app.remote.timer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_08_TimerSettingList.MU76_08_TimerSettingListViewModel", f = "MU76_08_TimerSettingListViewModel.kt", l = 518, m = "requestBF025VehicleInformation")
public final class RequestBF025VehicleInformationContinuation extends ContinuationImpl {
    public int label;
    public TimerSettingListViewModel model;
    public String key;
    public Object result;
    public final TimerSettingListViewModel this$0;

    public RequestBF025VehicleInformationContinuation(TimerSettingListViewModel viewModel, Continuation<? super RequestBF025VehicleInformationContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the method to continue from this object instead of treating
        // the call as new.
        this.label |= Integer.MIN_VALUE;
        // The call passes null for the String parameter, and this continuation goes in as the
        // state to resume from.
        return this.this$0.requestBF025VehicleInformation((String) null, this);
    }
}
