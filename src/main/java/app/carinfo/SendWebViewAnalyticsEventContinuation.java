package app.carinfo;

@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_01_RallaLor.MU00_01_RallaLorViewModel", f = "MU00_01_RallaLorViewModel.kt", l = {1056}, m = "sendWebViewAnalyticsEvent")
public final class SendWebViewAnalyticsEventContinuation extends dd.JJQbJ_2 {
    public Object result;
    public int label;
    public final RallaLorViewModel viewModel;
    public RallaLorViewModel savedViewModel;

    public SendWebViewAnalyticsEventContinuation(RallaLorViewModel rallaLorViewModel, bd.fpufA_2<? super SendWebViewAnalyticsEventContinuation> continuation) {
        super((bd.fpufA_2) continuation);
        this.viewModel = rallaLorViewModel;
    }

    @Override
    public final Object Ki83Q(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume, so that method continues from its
        // saved label.
        this.label |= Integer.MIN_VALUE;
        return RallaLorViewModel.sendWebViewAnalyticsEvent(this.viewModel, null, this);
    }
}
