package app.authority.complete;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_06_CompleteAuthority.MU07_06_CompleteAuthorityViewModel", f = "MU07_06_CompleteAuthorityViewModel.kt", l = 243, m = "selectTopDisplayCar")
public final class SelectTopDisplayCarContinuation extends dd.JJQbJ_2 {
    public Object result;
    public final CompleteAuthorityViewModel this$0;
    public int label;
    public CompleteAuthorityViewModel viewModel;

    public SelectTopDisplayCarContinuation(CompleteAuthorityViewModel completeAuthorityViewModel, bd.fpufA_2<? super SelectTopDisplayCarContinuation> continuation) {
        super((bd.fpufA_2) continuation);
        this.this$0 = completeAuthorityViewModel;
    }

    @Override
    public final Object Ki83Q(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the lower bits, then re-enters selectTopDisplayCar
        // with this continuation and the stored result.
        this.label |= Integer.MIN_VALUE;
        return CompleteAuthorityViewModel.selectTopDisplayCar(this.this$0, this);
    }
}
