/*
 * Continuation frame for the view model's requestAirConInformation suspend function. On resumption
 * invokeSuspend stores the delivered result, flags label and re-enters the function with this same
 * frame. The function can then continue from the state held in label, result and savedModel.
 */
package remote.airconditioner.startup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_10_RemoteAirConditionerConfirmationStartup18phv.MU75_10_RemoteAirConditionerConfirmationStartup18phvModel", f = "MU75_10_RemoteAirConditionerConfirmationStartup18phvModel.kt", l = 313, m = "requestAirConInformation18BeforePhv")
public final class RequestAirConInformationContinuation extends ContinuationImpl {
    /**
     * Keeps the view model across a suspension point so it is available after resumption.
     */
    public AirConditionerStartupViewModel savedModel;
    public int label;
    /**
     * Holds the value, or failure, the suspended call resumed with.
     */
    public Object result;
    public final AirConditionerStartupViewModel this$0;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Whatever requestAirConInformation returns is passed straight back to the coroutine
        // machinery.
        return this.this$0.requestAirConInformation(null, this);
    }

    public RequestAirConInformationContinuation(AirConditionerStartupViewModel airConditionerStartupViewModel, Continuation<? super RequestAirConInformationContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = airConditionerStartupViewModel;
    }
}
