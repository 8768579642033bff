/*
 * Holds the suspend state for the model's requestRemoteControlEconnect: the last resume result, a
 * label that records the resumption point, and a model reference in L$0 kept across the
 * suspension. invokeSuspend stores the result, marks label and calls requestRemoteControlEconnect
 * again with this object, so that method can carry on from where it suspended instead of starting
 * over.
 */
package airconditioner.support;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel", f = "MU75_02_AirConditionerInActiveModel.kt", l = {1125}, m = "requestRemoteControlEconnect")
public final class RequestRemoteControlEconnectContinuation extends ContinuationImpl {
    public MU75_02_AirConditionerInActiveModel L$0;
    public int label;
    public Object result;
    public final MU75_02_AirConditionerInActiveModel this$0;

    public RequestRemoteControlEconnectContinuation(MU75_02_AirConditionerInActiveModel MU75_02_AirConditionerInActiveModel, Continuation<? super RequestRemoteControlEconnectContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = MU75_02_AirConditionerInActiveModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the top bit, so the step number kept in the
        // lower bits survives.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestRemoteControlEconnect(this);
    }
}
