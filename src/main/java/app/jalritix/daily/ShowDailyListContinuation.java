/*
 * Continuation that resumes DailyListViewModel.showDailyList after it suspends. It keeps the
 * resumed value in result and the function's progress in label.
 */
package app.jalritix.daily;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_12_DailyList.MU08_12_DailyListViewModel", f = "MU08_12_DailyListViewModel.kt", l = {153}, m = "showDailyList")
public final class ShowDailyListContinuation extends ContinuationImpl {

    public final DailyListViewModel viewModel;

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call below as a resumption. A suspend function
        // checks this flag to reuse its own continuation instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.showDailyList(null, this);
    }

    public ShowDailyListContinuation(DailyListViewModel this_, Continuation<? super ShowDailyListContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = this_;
    }

}
