/*
 * Resumption state for the view model's updateDriverListInternal$app suspend function: it keeps
 * the call's result and state label, and invokeSuspend re-enters that function with itself as the
 * continuation.
 */
package app.driverlist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_22_DriverList.MU01_22_DriverListViewModel", f = "MU01_22_DriverListViewModel.kt", l = {192}, m = "updateDriverListInternal")
public final class UpdateDriverListContinuation extends ContinuationImpl {
    public DriverListViewModel viewModel;
    public Object result;
    public int stateLabel;
    // Fixed at construction; the view model whose function is re-entered on each resumption.
    public final DriverListViewModel viewModelRef;

    public UpdateDriverListContinuation(DriverListViewModel viewModel, Continuation<? super UpdateDriverListContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModelRef = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.stateLabel |= Integer.MIN_VALUE;
        // The two regular arguments are null here; only this continuation, with its stored result
        // and flagged label, is handed back.
        return this.viewModelRef.updateDriverListInternal$app(null, null, this);
    }
}
