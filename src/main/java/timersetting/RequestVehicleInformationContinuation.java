/*
 * Suspension state for the view model's requestVehicleInformation. It carries a label, the last
 * result and saved view model and text slots. When resumed it calls back into the method through
 * access$requestVehicleInformation, passing itself so the method continues from the stored label.
 */
package timersetting;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_10_TimerSetting.MU76_10_TimerSettingViewModel", f = "MU76_10_TimerSettingViewModel.kt", l = {397}, m = "requestVehicleInformation")
public final class RequestVehicleInformationContinuation extends ContinuationImpl {
    public int label;
    public TimerSettingViewModel savedViewModel;
    public String savedText;
    public Object result;
    public final TimerSettingViewModel viewModel;

    public RequestVehicleInformationContinuation(TimerSettingViewModel mU76_10_TimerSettingViewModel, Continuation<? super RequestVehicleInformationContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = mU76_10_TimerSettingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered method that this is a resumption of an existing call.
        this.label |= Integer.MIN_VALUE;
        // The middle argument is passed as null here, with this continuation as the last argument.
        return TimerSettingViewModel.access$requestVehicleInformation(this.viewModel, null, this);
    }
}
