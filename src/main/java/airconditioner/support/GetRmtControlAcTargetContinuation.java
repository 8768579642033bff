/*
 * Holds the suspended state of the model's getRmtControlAcTarget call and, when resumed, hands
 * control back to that static function with itself as the frame.
 */
package airconditioner.support;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_02_AirConditionerInActive.MU75_02_AirConditionerInActiveModel", f = "MU75_02_AirConditionerInActiveModel.kt", l = 1224, m = "getRmtControlAcTarget")
public final class GetRmtControlAcTargetContinuation extends ContinuationImpl {
    public final MU75_02_AirConditionerInActiveModel model;

    public int label;
    public Object result;

    public GetRmtControlAcTargetContinuation(MU75_02_AirConditionerInActiveModel model, Continuation continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, so the suspend function reuses this
        // object and its label instead of starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return MU75_02_AirConditionerInActiveModel.getRmtControlAcTarget(this.model, this);
    }
}
