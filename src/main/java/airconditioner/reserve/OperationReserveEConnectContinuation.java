/*
 * Holds the suspended state of requestOperationReservationEConnect so the view model call can pick
 * up again after it suspends. The view model, the step reached in label and the value delivered on
 * resume are kept here between calls.
 */
package airconditioner.reserve;

import app.aircon.AirConditionerReservationViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_06_AirConditionerReserve.MU75_06_AirConditionerReserveModel", f = "MU75_06_AirConditionerReserveModel.kt", l = {651}, m = "requestOperationReservationEConnect")
public final class OperationReserveEConnectContinuation extends ContinuationImpl {
    public final AirConditionerReservationViewModel viewModel;

    public AirConditionerReservationViewModel unusedModel;
    public int label;
    public Object result;

    public OperationReserveEConnectContinuation(AirConditionerReservationViewModel model,
                                         Continuation<? super OperationReserveEConnectContinuation> completion) {
        super((Continuation) completion);
        viewModel = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the high bit of label tells requestOperationReservationEConnect that it is being
        // resumed with this object rather than called fresh; the function reads label to choose
        // the step to continue from.
        label |= Integer.MIN_VALUE;
        return AirConditionerReservationViewModel.requestOperationReservationEConnect(viewModel, this);
    }
}
