/*
 * Keeps the paused state of the view model's funcDcmModelYear20 suspend function between
 * resumptions: label records where to continue, and model, event and result carry values across
 * the pause. On resume it stores the result and calls funcDcmModelYear20 again with null
 * arguments, passing itself as the state.
 */
package app.confirmpin;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;




@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_08_ConfirmPinInfomation.MU73_08_ConfirmPinInfomationViewModel", f = "MU73_08_ConfirmPinInfomationViewModel.kt", l = {235}, m = "funcDcmModelYear20")
public final class FuncDcmModelYear20Continuation extends ContinuationImpl {
    public int label;
    public ConfirmPinViewModel model;
    public Pair event;
    public Object result;
    public final ConfirmPinViewModel viewModel;

    public FuncDcmModelYear20Continuation(ConfirmPinViewModel viewModel, Continuation<? super FuncDcmModelYear20Continuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as an existing state, so the re-entered function
        // reuses it instead of creating a new continuation.
        this.label |= Integer.MIN_VALUE;
        return ConfirmPinViewModel.funcDcmModelYear20(this.viewModel, null, null, this);
    }
}
