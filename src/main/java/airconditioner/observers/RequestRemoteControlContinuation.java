/*
 * Resume state for the model's suspending requestRemoteControl call. It holds the model, a
 * saved-model slot and the last result. When resumed, it stores the result and passes itself back
 * into requestRemoteControl so that function can carry on from where it paused.
 */
package airconditioner.observers;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive18phv.MU75_02_AirConditionerInActive18phvModel", f = "MU75_02_AirConditionerInActive18phvModel.kt", l = {668}, m = "requestRemoteControl18BeforePhv")
public final class RequestRemoteControlContinuation extends ContinuationImpl {

    public int continuationFlags;
    public final MU75_02_AirConditionerInActive18phvModel model;
    public MU75_02_AirConditionerInActive18phvModel savedModel;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of continuationFlags is set before re-entering requestRemoteControl,
        // marking this instance as one being resumed; other bits are kept.
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.model.requestRemoteControl(this);
    }

    public RequestRemoteControlContinuation(MU75_02_AirConditionerInActive18phvModel model, Continuation<? super RequestRemoteControlContinuation> continuation) {
        super((Continuation) continuation);
        this.model = model;
    }
}
