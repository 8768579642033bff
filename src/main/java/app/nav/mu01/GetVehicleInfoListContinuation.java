/*
 * Saved-state frame for a suspending vehicle-list routine. Along with the resume label and result,
 * it has slots for an iterator, the list object and the view model. These let a loop over vehicles
 * survive suspension.
 */
package app.nav.mu01;

import java.util.Iterator;

import app.notification.NotificationSettings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_10_VehicleList.MU01_10_VehicleListViewModel", f = "MU01_10_VehicleListViewModel.kt", l = {103, 135}, m = "getVehicleInfoList")
public final class GetVehicleInfoListContinuation extends ContinuationImpl {
    public Iterator iterator;
    public int label;
    public Object result;
    public VehicleListViewModel savedViewModel;
    public NotificationSettings vehicleInfoList;
    public final VehicleListViewModel viewModel;

    public GetVehicleInfoListContinuation(VehicleListViewModel vehicleListViewModel, Continuation<? super GetVehicleInfoListContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = vehicleListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored and the top bit of label is set as a resume marker.
        // requestGetCarModelInfo is then re-entered with this frame, so it can pick up the saved
        // loop state rather than restart.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.requestGetCarModelInfo(this);
    }
}
