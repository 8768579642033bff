package app.jalritix.trip;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_50_TripDetail.MU08_50_TripDetailViewModel", f = "MU08_50_TripDetailViewModel.kt", l = {389}, m = "getAldaBexWhereDate")
public final class GetAldaBexWhereDateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TripDetailViewModel viewModel;

    public GetAldaBexWhereDateContinuation(TripDetailViewModel viewModel, Continuation<? super GetAldaBexWhereDateContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits. The result is stored first, then
        // getAldaBexWhereDate is re-entered with null for its two arguments and this object
        // last.
        this.label |= Integer.MIN_VALUE;
        return TripDetailViewModel.getAldaBexWhereDate(this.viewModel, null, null, this);
    }
}
