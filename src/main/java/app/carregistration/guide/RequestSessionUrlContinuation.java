/*
 * Keeps the paused state of the view model's requestSessionUrl call, which has two suspension
 * points. The label, the saved view model and one more saved object, and the resumed result stay
 * here between them. invokeSuspend stores the result, flags the label and calls requestSessionUrl
 * again with this object.
 */
package app.carregistration.guide;

import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance.MU37_02_CarRegistrationGuideViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md37_ProcedureGuidance.MU37_02_CarRegistrationGuideViewModel", f = "MU37_02_CarRegistrationGuideViewModel.kt", l = {214, 222}, m = "requestSessionUrl")
public final class RequestSessionUrlContinuation extends ContinuationImpl {
    public MU37_02_CarRegistrationGuideViewModel L$0;
    // Second value saved across a suspension, restored when requestSessionUrl resumes.
    public Object L$1;
    public int label;
    public Object result;
    public final MU37_02_CarRegistrationGuideViewModel this$0;

    public RequestSessionUrlContinuation(MU37_02_CarRegistrationGuideViewModel viewModel, Continuation<? super RequestSessionUrlContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumption so the suspend function continues its state machine
        this.label |= Integer.MIN_VALUE;
        // The first argument is passed as null; with the flagged label, requestSessionUrl takes
        // its saved state from this continuation's fields.
        return this.this$0.requestSessionUrl(null, this);
    }
}
