/*
 * Keeps the suspended state of the view model's operation-reservation integrate request, so that
 * request can carry on after the call it awaits completes. Unlike the delete continuation it saves
 * no request arguments, only the view model, the resume label and the result.
 */
package airconditioner.reserve;

import app.aircon.AirConditionerReservationViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_06_AirConditionerReserve.MU75_06_AirConditionerReserveModel", f = "MU75_06_AirConditionerReserveModel.kt", l = {696}, m = "requestOperationReservationIntegrate")
public final class IntegrateReservationContinuation extends ContinuationImpl {
    public AirConditionerReservationViewModel model;
    // Resume point within requestOperationReservationIntegrate; its top bit is set on resume.
    public int label;
    public Object result;
    public final AirConditionerReservationViewModel viewModel;

    public IntegrateReservationContinuation(AirConditionerReservationViewModel airConditionerReservationViewModel, Continuation<? super IntegrateReservationContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = airConditionerReservationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Whatever the request returns, a value or a suspension marker, is handed back unchanged.
        return this.viewModel.requestOperationReservationIntegrate(this);
    }
}
