/*
 * Holds the state of a suspended updateVehicleList call between resumptions. When resumed, it
 * stores the incoming result, flags itself and calls updateVehicleList again with itself. That
 * method then reads label and savedViewModel to continue from where it stopped.
 */
package app.vehicleselection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_21_VehicleSelectionForDriverList.MU01_21_VehicleSelectionForDriverListViewModel", f = "MU01_21_VehicleSelectionForDriverListViewModel.kt", l = {82}, m = "updateVehicleList")
public final class UpdateVehicleListContinuation extends ContinuationImpl {
    // savedViewModel keeps the view model across the suspension point. label records which resume
    // point to continue from.
    public VehicleSelectionForDriverListViewModel savedViewModel;
    public Object result;
    public final VehicleSelectionForDriverListViewModel viewModel;
    public int label;

    public UpdateVehicleListContinuation(VehicleSelectionForDriverListViewModel vehicleSelectionForDriverListViewModel, Continuation<? super UpdateVehicleListContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = vehicleSelectionForDriverListViewModel;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result must be stored before calling back in, because updateVehicleList reads it
        // from this object when it resumes.
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return viewModel.updateVehicleList(this);
    }
}
