/*
 * Holds the paused state of the view model's processAuthUser suspend call between suspensions: the
 * saved view model, the state label and the last resumed result. When resumed, invokeSuspend
 * stores the result, flags the label and calls processAuthUser again with this object, so it
 * continues where it stopped.
 */
package app.carregistration.guide;

import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance.MU37_02_CarRegistrationGuideViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance.MU37_02_CarRegistrationGuideViewModel", f = "MU37_02_CarRegistrationGuideViewModel.kt", l = 342, m = "processAuthUser")
public final class ProcessAuthUserContinuation extends ContinuationImpl {
    /**
     * View model kept alive across the suspension point.
     */
    public MU37_02_CarRegistrationGuideViewModel L$0;
    public int label;
    /**
     * Value or failure handed over on resumption, read by processAuthUser when it continues.
     */
    public Object result;
    public final MU37_02_CarRegistrationGuideViewModel this$0;

    public ProcessAuthUserContinuation(MU37_02_CarRegistrationGuideViewModel viewModel, Continuation<? super ProcessAuthUserContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumption so the suspend function continues its state machine
        this.label |= Integer.MIN_VALUE;
        // Re-entering with this continuation instead of a new one lets processAuthUser find its
        // saved label.
        return this.this$0.processAuthUser(this);
    }
}
