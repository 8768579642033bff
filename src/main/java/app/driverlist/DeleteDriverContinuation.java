/*
 * Holds the suspension state of deleteDriverInternal$app on DriverListViewModel, and on resume
 * hands control back to that method with itself as the continuation.
 */
package app.driverlist;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: MU01_22_DriverListViewModel.kt */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_22_DriverList.MU01_22_DriverListViewModel", f = "MU01_22_DriverListViewModel.kt", l = {274}, m = "deleteDriverInternal")
public final class DeleteDriverContinuation extends ContinuationImpl {
    public DriverListViewModel savedViewModel;
    public int label;
    public Object result;
    public final DriverListViewModel viewModel;

    public DeleteDriverContinuation(DriverListViewModel viewModel, Continuation continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets the sign bit of label, e.g. 1 becomes 0x80000001, before
        // deleteDriverInternal$app is re-entered with null for its other three arguments.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.deleteDriverInternal$app(null, null, null, this);
    }
}
