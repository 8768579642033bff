/*
 * Holds the suspended state of the model's requestAirConInformationIntegrate call and, when
 * resumed, re-enters it with itself as the frame, passing null as the first argument.
 */
package airconditioner.support;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel", f = "MU75_02_AirConditionerInActiveModel.kt", l = 966, m = "requestAirConInformationIntegrate")
public final class RequestAirConInformationContinuation extends ContinuationImpl {
    public final MU75_02_AirConditionerInActiveModel model;

    public Object result;
    public int label;
    public MU75_02_AirConditionerInActiveModel savedModel;
    public String savedState;

    public RequestAirConInformationContinuation(MU75_02_AirConditionerInActiveModel model, Continuation continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so the function continues from label with this object
        // rather than treating the call as new.
        this.label |= Integer.MIN_VALUE;
        return this.model.requestAirConInformationIntegrate(null, this);
    }
}
