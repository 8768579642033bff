package app.carregistration.guide;

import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance.MU37_02_CarRegistrationGuideViewModel;

/**
 * Continuation for processAuthUser, holding the view model and the result handed back on
 * resumption.
 */
@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance.MU37_02_CarRegistrationGuideViewModel", f = "MU37_02_CarRegistrationGuideViewModel.kt", l = 342, m = "processAuthUser")
public final class ProcessAuthUserContinuation extends dd.JJQbJ_2 {
    public MU37_02_CarRegistrationGuideViewModel L$0;
    public int label;
    public Object result;
    public final MU37_02_CarRegistrationGuideViewModel this$0;

    public ProcessAuthUserContinuation(MU37_02_CarRegistrationGuideViewModel viewModel, bd.fpufA_2<? super ProcessAuthUserContinuation> continuation) {
        super((bd.fpufA_2) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object Ki83Q(Object result) {
        this.result = result;
        // Sign bit marks a resumption so the suspend function continues its state machine
        this.label |= Integer.MIN_VALUE;
        // Re-enters processAuthUser with this same object, so it can read the stored result and
        // label.
        return MU37_02_CarRegistrationGuideViewModel.processAuthUser(this.this$0, this);
    }
}
