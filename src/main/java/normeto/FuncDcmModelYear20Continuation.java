/*
 * Carries the state of NormeToViewModel.requestDcmUrl across its suspension point. viewModel and
 * monthSource hold values that must survive the pause. result and label record what the resumed
 * call receives and where it continues. When resumed, invokeSuspend stores the result, marks label
 * and calls requestDcmUrl again with this object.
 */
package normeto;

import kotlin.coroutines.Continuation;

import source.MonthSource;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd05_OpsLod.md05_OpsLod.mu05_02_NormeTo.MU05_02_NormeToViewModel", f = "MU05_02_NormeToViewModel.kt", l = {611}, m = "funcDcmModelYear20")
public final class FuncDcmModelYear20Continuation extends ContinuationImpl {
    // View model kept across the suspension point
    public NormeToViewModel viewModel;
    public MonthSource monthSource;
    // Value or failure delivered when the coroutine resumes.
    public Object result;
    // Resume state index; its sign bit is also used as a resumption marker.
    public int label;
    public final NormeToViewModel viewModelRef;

    public FuncDcmModelYear20Continuation(NormeToViewModel normeToViewModel, Continuation<? super FuncDcmModelYear20Continuation> continuation) {
        super((Continuation) continuation);
        this.viewModelRef = normeToViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells requestDcmUrl that this continuation is being resumed, so it
        // reuses this object and continues from the saved state instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModelRef.requestDcmUrl(null, null, this);
    }
}
