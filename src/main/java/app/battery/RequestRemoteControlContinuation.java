/*
 * Holds the suspended state of the view model's requestRemoteControl call so the call can be
 * resumed. When the awaited result arrives, invokeSuspend stores it, marks the flags and calls
 * requestRemoteControl again with this object as its continuation.
 */
package app.battery;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_BatteryViewModel;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery.MU76_01_BatteryViewModel", f = "MU76_01_BatteryViewModel.kt", l = 1315, m = "requestRemoteControl")
public final class RequestRemoteControlContinuation extends ContinuationImpl {

    /**
     * The view model is fixed at construction and used for every resume. The viewModel field below
     * is a separate, writable slot.
     */
    public final MU76_01_BatteryViewModel viewModel2;
    public MU76_01_BatteryViewModel viewModel;
    /**
     * Holds the value or failure that the awaited step resumed with.
     */
    public Object result;
    public int continuationFlags;

    public RequestRemoteControlContinuation(MU76_01_BatteryViewModel mu7601batteryviewmodel, Continuation<? super RequestRemoteControlContinuation> continuation) {
        super((Continuation) continuation);
        viewModel2 = mu7601batteryviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets only the sign bit, 0x80000000, and leaves the other flag bits as they were.
        continuationFlags |= 0x80000000;
        // Passes null as the second argument, and this object is the continuation. Whatever the
        // call returns goes straight back to the caller of invokeSuspend.
        return MU76_01_BatteryViewModel.requestRemoteControl(this.viewModel2, null, this);
    }
}
