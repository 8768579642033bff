/*
 * Holds the suspended state of the view model's retrying vehicle-information request so the
 * request can be resumed. Its public fields keep values across suspensions. When the awaited
 * result arrives, invokeSuspend stores it, marks the flags and calls requestVehicleInfoWithRetry
 * again with this object.
 */
package app.battery;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_BatteryViewModel;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_BatteryViewModel", f = "MU76_01_BatteryViewModel.kt", l = {
    1464, 1507
}, m = "requestVehicleInfomationFromWebWithRetry")
public final class RequestVehicleInfoContinuation extends ContinuationImpl {

    // This class never writes these fields. It only keeps them for the resumed method.
    public boolean useWebApi;
    public String token;
    public String vin;
    public MU76_01_BatteryViewModel viewModel2;
    public int retryLimit;
    public int retryCount;
    public MU76_01_BatteryViewModel.ReturnCodeWebApi returnCode;
    // The view model whose request is resumed is fixed at construction. viewModel2 is a separate,
    // writable slot.
    public final MU76_01_BatteryViewModel viewModel;
    public Object result;
    public int continuationFlags;

    public int attempt;
    public Object previousResult;

    public RequestVehicleInfoContinuation(MU76_01_BatteryViewModel mu7601batteryviewmodel, Continuation<? super RequestVehicleInfoContinuation> continuation) {
        super((Continuation) continuation);
        viewModel = mu7601batteryviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit, 0x80000000, on top of any bits already present before re-entering the
        // request.
        continuationFlags |= 0x80000000;
        // Passes null, null, 0, 0 and false in place of the real arguments, along with this
        // continuation. The call's return value is passed back unchanged.
        return MU76_01_BatteryViewModel.requestVehicleInfoWithRetry(viewModel, null, null, 0, 0, false, this);
    }
}
