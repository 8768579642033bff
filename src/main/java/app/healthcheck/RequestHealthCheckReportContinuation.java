/*
 * Continuation object for the view model's suspending requestHealthCheckReport method. When the
 * suspended call resumes, invokeSuspend stores the result and re-enters that static method with
 * this object as the continuation.
 */
package app.healthcheck;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md74_eCare.mu74_01_HealthCheck.MU74_01_HealthCheckViewModel",
        f = "MU74_01_HealthCheckViewModel.kt",
        l = {231},
        m = "requestHealthCheckReport"
)
/* compiled from: MU74_01_HealthCheckViewModel.kt */
public final class RequestHealthCheckReportContinuation extends ContinuationImpl {
    // Resume point; for example, a label of 1 becomes -2147483647 once invokeSuspend ORs in
    // Integer.MIN_VALUE.
    public int label;
    public HealthCheckViewModel savedViewModel;
    public String savedText;
    public Object result;
    public final HealthCheckViewModel viewModel;

    public RequestHealthCheckReportContinuation(HealthCheckViewModel healthCheckViewModel, Continuation<? super RequestHealthCheckReportContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = healthCheckViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value or failure is kept so the re-entered method can read it.
        this.result = obj;
        // High bit marks a resumed call for the state machine.
        this.label |= Integer.MIN_VALUE;
        return HealthCheckViewModel.requestHealthCheckReport(this.viewModel, this);
    }
}
