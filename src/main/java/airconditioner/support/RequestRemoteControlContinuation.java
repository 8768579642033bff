/*
 * Holds the suspended state of the model's requestRemoteControlIntegrate call and, when resumed,
 * calls back into it with itself, so the function continues where it stopped.
 */
package airconditioner.support;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel", f = "MU75_02_AirConditionerInActiveModel.kt", l = 1070, m = "requestRemoteControlIntegrate")
public final class RequestRemoteControlContinuation extends ContinuationImpl {
    public final MU75_02_AirConditionerInActiveModel model;

    public MU75_02_AirConditionerInActiveModel savedModel;
    public Object result;
    public int label;

    public RequestRemoteControlContinuation(MU75_02_AirConditionerInActiveModel model, Continuation continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit set here tells that function it is resuming with this frame rather than
        // being called anew.
        this.label |= Integer.MIN_VALUE;
        return this.model.requestRemoteControlIntegrate(this);
    }
}
