/*
 * Holds the resume state for the view model's suspend sendWebViewAnalyticsEvent. On resume it
 * stores the result and re-enters that method with itself as the continuation.
 */
package about.app.use;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md23_Login.mu23_04_AboutAppUse.MU23_04_AboutAppUseViewModel", f = "MU23_04_AboutAppUseViewModel.kt", l = 111, m = "sendWebViewAnalyticsEvent")
public final class SendWebViewAnalyticsContinuation extends ContinuationImpl {
    public Object result;
    public final AboutAppUseViewModel viewModel;
    public AboutAppUseViewModel viewModelRef;
    /**
     * Step marker read by the suspend method; its sign bit is raised on each resume.
     */
    public int label;

    public SendWebViewAnalyticsContinuation(AboutAppUseViewModel aboutAppUseViewModel, Continuation<? super SendWebViewAnalyticsContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = aboutAppUseViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this call as a resumption, while the lower bits keep the step
        // number.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the first argument; the resumed method reads its progress from this
        // object rather than from that argument.
        return this.viewModel.sendWebViewAnalyticsEvent(null, this);
    }
}
