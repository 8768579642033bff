/*
 * Saved-state frame for a suspending user-profile routine. It holds the resumed value and the
 * resume point so that checkUserProfile can continue where it stopped.
 */
package app.nav.mu01;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_10_VehicleList.MU01_10_VehicleListViewModel", f = "MU01_10_VehicleListViewModel.kt", l = {290, 368}, m = "getUserProfile")
public final class GetUserProfileContinuation extends ContinuationImpl {
    public VehicleListViewModel cachedViewModel;
    public int label;
    public Object result;
    public final VehicleListViewModel viewModel;

    public GetUserProfileContinuation(VehicleListViewModel vehicleListViewModel, Continuation<? super GetUserProfileContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = vehicleListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is kept in result. The top bit of label is set to flag a resume, and
        // checkUserProfile is called again with this same frame. It then continues from the saved
        // label instead of starting over.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.checkUserProfile(this);
    }
}
