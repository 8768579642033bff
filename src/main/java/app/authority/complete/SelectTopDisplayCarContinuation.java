/*
 * Holds the resumption state of the view model's selectTopDisplayCar suspend function, namely the
 * value it is resumed with and an integer label. When resumed, invokeSuspend records the value,
 * sets the sign bit of the label, and calls selectTopDisplayCar again with itself as the
 * continuation.
 */
package app.authority.complete;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_06_CompleteAuthority.MU07_06_CompleteAuthorityViewModel", f = "MU07_06_CompleteAuthorityViewModel.kt", l = 243, m = "selectTopDisplayCar")
public final class SelectTopDisplayCarContinuation extends ContinuationImpl {
    public Object result;
    public final CompleteAuthorityViewModel this$0;
    public int label;
    public CompleteAuthorityViewModel viewModel;

    public SelectTopDisplayCarContinuation(CompleteAuthorityViewModel completeAuthorityViewModel, Continuation<? super SelectTopDisplayCarContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = completeAuthorityViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is only the sign bit, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.selectTopDisplayCar(this);
    }
}
