/*
 * Carries NormeToViewModel.requestMemberInfo across its suspension points. The contract number,
 * flag, data, member number and monthSource fields keep values that must outlive a pause. result
 * and label record the resume value and position. invokeSuspend stores the result, marks label and
 * re-enters requestMemberInfo with this object.
 */
package normeto;

import kotlin.coroutines.Continuation;

import source.MonthSource;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd05_OpsLod.md05_OpsLod.mu05_02_NormeTo.MU05_02_NormeToViewModel", f = "MU05_02_NormeToViewModel.kt", l = {482, 500}, m = "requestGetMemberInfo")
public final class RequestGetMemberInfoContinuation extends ContinuationImpl {
    public String contractNumber;
    public boolean flag;
    public Object data;
    public String memberNumber;
    public MonthSource monthSource;
    // Value or failure delivered on resume.
    public Object result;
    public int label;
    public final NormeToViewModel viewModelRef;

    public RequestGetMemberInfoContinuation(NormeToViewModel normeToViewModel, Continuation<? super RequestGetMemberInfoContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModelRef = normeToViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags resumption so requestMemberInfo reuses this continuation and its
        // saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.viewModelRef.requestMemberInfo(null, null, false, this);
    }
}
