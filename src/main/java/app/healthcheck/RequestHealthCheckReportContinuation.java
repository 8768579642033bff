package app.healthcheck;

@dd.yHYNh_2(
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md74_eCare.mu74_01_HealthCheck.MU74_01_HealthCheckViewModel",
        f = "MU74_01_HealthCheckViewModel.kt",
        l = {231},
        m = "requestHealthCheckReport"
)
/* compiled from: MU74_01_HealthCheckViewModel.kt */
public final class RequestHealthCheckReportContinuation extends dd.JJQbJ_2 {
    public int label;
    public HealthCheckViewModel savedViewModel;
    public String savedText;
    public Object result;
    public final HealthCheckViewModel viewModel;

    public RequestHealthCheckReportContinuation(HealthCheckViewModel healthCheckViewModel, bd.fpufA_2<? super RequestHealthCheckReportContinuation> continuation) {
        super((bd.fpufA_2) continuation);
        this.viewModel = healthCheckViewModel;
    }

    @Override
    public final Object Ki83Q(Object obj) {
        this.result = obj;
        // High bit marks a resumed call for the state machine.
        this.label |= Integer.MIN_VALUE;
        return HealthCheckViewModel.requestHealthCheckReport(this.viewModel, this);
    }
}
