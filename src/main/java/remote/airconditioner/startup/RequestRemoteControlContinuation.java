/*
 * Continuation frame for the view model's requestRemoteControl suspend function. When the
 * suspended call resumes, invokeSuspend records the result, flags label and re-enters the function
 * with this frame. The function then picks up from the saved label, result and savedModel.
 */
package remote.airconditioner.startup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_10_RemoteAirConditionerConfirmationStartup18phv.MU75_10_RemoteAirConditionerConfirmationStartup18phvModel", f = "MU75_10_RemoteAirConditionerConfirmationStartup18phvModel.kt", l = 252, m = "requestRemoteControl18BeforePhv")
public final class RequestRemoteControlContinuation extends ContinuationImpl {
    /**
     * Carries the view model across a suspension point.
     */
    public AirConditionerStartupViewModel savedModel;
    public int label;
    /**
     * Value or failure delivered when the suspended call resumes.
     */
    public Object result;
    public final AirConditionerStartupViewModel this$0;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The return value, which may show another suspension, goes straight back to the caller.
        return this.this$0.requestRemoteControl(null, this);
    }

    public RequestRemoteControlContinuation(AirConditionerStartupViewModel airConditionerStartupViewModel, Continuation<? super RequestRemoteControlContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = airConditionerStartupViewModel;
    }
}
