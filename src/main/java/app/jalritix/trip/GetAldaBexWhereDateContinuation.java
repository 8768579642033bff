package app.jalritix.trip;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_50_TripDetail.MU08_50_TripDetailViewModel", f = "MU08_50_TripDetailViewModel.kt", l = {389}, m = "getAldaBexWhereDate")
public final class GetAldaBexWhereDateContinuation extends dd.JJQbJ_2 {
    public int label;
    public Object result;
    public final TripDetailViewModel viewModel;

    public GetAldaBexWhereDateContinuation(TripDetailViewModel viewModel, bd.fpufA_2<? super GetAldaBexWhereDateContinuation> continuation) {
        super((bd.fpufA_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object Ki83Q(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits. The result is stored first, then
        // getAldaBexWhereDate is re-entered with null for its two arguments and this object
        // last.
        this.label |= Integer.MIN_VALUE;
        return TripDetailViewModel.getAldaBexWhereDate(this.viewModel, null, null, this);
    }
}
