/*
 * Holds the suspended state of the view model's reservation-delete request, so the request can
 * continue where it stopped once the call it awaits finishes. The fields keep the resume label,
 * the reservation id, the view model and the last result across the suspension.
 */
package airconditioner.reserve;

import app.aircon.AirConditionerReservationViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_06_AirConditionerReserve.MU75_06_AirConditionerReserveModel", f = "MU75_06_AirConditionerReserveModel.kt", l = {742}, m = "requestAirConReserveDelete")
public final class DeleteReserveContinuation extends ContinuationImpl {
    // Resume point within requestAirConReserveDelete; its top bit is also used as a flag.
    public int label;
    public AirConditionerReservationViewModel model;
    public String reserveId;
    public Object result;
    public final AirConditionerReservationViewModel viewModel;

    public DeleteReserveContinuation(AirConditionerReservationViewModel airConditionerReservationViewModel, Continuation<? super DeleteReserveContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = airConditionerReservationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Whatever the request returns, a value or a suspension marker, goes straight back to
        // whoever resumed this continuation.
        return this.viewModel.requestAirConReserveDelete(null, this);
    }
}
