/*
 * Carries the suspended state of the view model's requestAirConInformationEConnect so that the
 * call can resume after its suspension point. The view model keeps saved values in L$0 and its
 * progress in label.
 */
package app.seltador;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_10_BraviBexConfirmationStartup.MU75_10_BraviBexConfirmationStartupModel", f = "MU75_10_BraviBexConfirmationStartupModel.kt", l = {517}, m = "requestAirConInformationEConnect")
public final class RequestAirConInformationEConnectContinuation extends ContinuationImpl {
    public AirConditionerViewModel L$0;
    public int label;
    public Object result;
    public final AirConditionerViewModel this$0;

    public RequestAirConInformationEConnectContinuation(AirConditionerViewModel airConditionerViewModel, Continuation<? super RequestAirConInformationEConnectContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = airConditionerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the next entry as a resumption. The resumed call then reads
        // its saved state from this object rather than from its arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestAirConInformationEConnect(null, this);
    }
}
