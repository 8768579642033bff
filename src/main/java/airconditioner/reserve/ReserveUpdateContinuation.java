/*
 * Keeps the suspended state of requestAirConReserveUpdate between resumptions: the view model, the
 * current step in label, a pending string and the value delivered on resume.
 */
package airconditioner.reserve;

import app.aircon.AirConditionerReservationViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_06_AirConditionerReserve.MU75_06_AirConditionerReserveModel", f = "MU75_06_AirConditionerReserveModel.kt", l = {803, 808}, m = "requestAirConReserveUpdate")
public final class ReserveUpdateContinuation extends ContinuationImpl {
    public final AirConditionerReservationViewModel viewModel;
    public AirConditionerReservationViewModel unusedModel;
    public int label;
    public String pendingValue;
    public Object result;

    public ReserveUpdateContinuation(AirConditionerReservationViewModel viewModel, Continuation<? super ReserveUpdateContinuation> p1) {
        super((Continuation) p1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's high bit marks this call as a resume, so requestAirConReserveUpdate
        // continues from the step held in label with the stored state rather than starting over;
        // the second argument is passed as null.
        this.label |= Integer.MIN_VALUE;
        AirConditionerReservationViewModel viewModel = this.viewModel;
        return AirConditionerReservationViewModel.requestAirConReserveUpdate(viewModel, null, this);
    }
}
