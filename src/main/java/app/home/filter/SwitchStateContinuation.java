/*
 * Holds the resumption state for the view model's runProcessState suspend function. When resumed,
 * invokeSuspend stores the delivered result, sets the top bit of stateIndex, and calls
 * runProcessState again with this continuation and three null arguments. The view model is fixed
 * at construction, while savedModel, result and stateIndex are public mutable fields open to
 * runProcessState.
 */
package app.home.filter;

import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel", f = "MU00_00_TopViewModel.kt", l = {557, 558, 559, 560, 561, 562, 563, 564, 565, 566, 567, 568}, m = "switchState")
public final class SwitchStateContinuation extends ContinuationImpl {
    public MU00_00_TopViewModel savedModel;
    public Object result;
    public final MU00_00_TopViewModel viewModel;
    public int stateIndex;

    public SwitchStateContinuation(MU00_00_TopViewModel model, Continuation<? super SwitchStateContinuation> completion) {
        super((Continuation)completion);
        this.viewModel = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateIndex |= Integer.MIN_VALUE;
        return this.viewModel.runProcessState(null, null, null, this);
    }
}
