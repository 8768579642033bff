/*
 * Suspension state for the view model's requestVehicleInformationCheckCharging. It keeps a label,
 * the last result and slots for a view model and a string that are needed after resuming. On
 * resumption it re-enters that method through access$requestVehicleInformationCheckCharging with
 * itself as the continuation.
 */
package timersetting;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_10_TimerSetting.MU76_10_TimerSettingViewModel", f = "MU76_10_TimerSettingViewModel.kt", l = {458}, m = "requestVehicleInformationCheckCharging")
public final class RequestVehicleInformationCheckChargingContinuation extends ContinuationImpl {
    public int label;
    public TimerSettingViewModel savedViewModel;
    public String savedText;
    public Object result;
    public final TimerSettingViewModel viewModel;

    public RequestVehicleInformationCheckChargingContinuation(TimerSettingViewModel mU76_10_TimerSettingViewModel, Continuation<? super RequestVehicleInformationCheckChargingContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = mU76_10_TimerSettingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so the method continues with this object rather than
        // allocating another.
        this.label |= Integer.MIN_VALUE;
        return TimerSettingViewModel.access$requestVehicleInformationCheckCharging(this.viewModel, this);
    }
}
