/*
 * Carries NormeToViewModel.requestGetContractForOPS across its suspension point. viewModel is kept
 * for after the pause, and result and label tell the resumed call what it received and where to
 * continue. On resume, the static requestGetContractForOPS is called again with this continuation.
 */
package normeto;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd05_OpsLod.md05_OpsLod.mu05_02_NormeTo.MU05_02_NormeToViewModel", f = "MU05_02_NormeToViewModel.kt", l = {561}, m = "requestGetContractForOPS")
public final class RequestGetContractForOpsContinuation extends ContinuationImpl {
    // View model kept across the suspension point
    public NormeToViewModel viewModel;
    // Value or failure handed in when the coroutine resumes.
    public Object result;
    public int label;
    public final NormeToViewModel viewModelRef;

    public RequestGetContractForOpsContinuation(NormeToViewModel normeToViewModel, Continuation<? super RequestGetContractForOpsContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModelRef = normeToViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resuming, so the callee continues from label
        // rather than restarting.
        this.label |= Integer.MIN_VALUE;
        return NormeToViewModel.requestGetContractForOPS(this.viewModelRef, this);
    }
}
