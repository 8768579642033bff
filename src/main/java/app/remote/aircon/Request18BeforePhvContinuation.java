/*
 * Keeps the paused state of the view model's fetchPhvVehicleData suspend call: the label, the
 * saved view model and the resumed result. invokeSuspend records the result, flags the label and
 * calls fetchPhvVehicleData again with this object to continue it.
 */
package app.remote.aircon;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_00_RemoteAirConditionerLoading18phv.MU75_00_RemoteAirConditionerLoading18phvModel", f = "MU75_00_RemoteAirConditionerLoading18phvModel.kt", l = 163, m = "request18BeforePhvVehicleData")
public final class Request18BeforePhvContinuation extends ContinuationImpl {
    /**
     * View model saved across the single suspension point.
     */
    public AirConditionerViewModel L$0;
    public int label;
    public Object result;
    public final AirConditionerViewModel viewModel;

    public Request18BeforePhvContinuation(AirConditionerViewModel viewModel, Continuation<? super Request18BeforePhvContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumption so the suspend function continues its state machine
        this.label |= Integer.MIN_VALUE;
        // Re-entering with this continuation lets fetchPhvVehicleData resume from its saved label
        // instead of starting over.
        return this.viewModel.fetchPhvVehicleData(this);
    }
}
