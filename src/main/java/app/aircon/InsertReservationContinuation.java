/*
 * Carries the state of the suspended requestUpdateInsertReservationData call on
 * MU75_08_BraviBexReserveSettingModel so that it can resume. The label and the saved fields record
 * where to continue, and invokeSuspend re-enters that method with this object as its continuation.
 */
package app.aircon;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;


/**
 * {@link MU75_08_BraviBexReserveSettingModel} 内にあるコルーチンの継続
 */
@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_08_BraviBexReserveSetting.MU75_08_BraviBexReserveSettingModel", f = "MU75_08_BraviBexReserveSettingModel.kt", l = {
        166,
        169,
        175,
        178}, m = "requestUpdateInsertReservationData")
public final class InsertReservationContinuation extends ContinuationImpl {

    // Resume point within the suspended method; its sign bit is set on each resumption.
    public int label;
    public String reservationData;
    public MU75_08_BraviBexReserveSettingModel currentModel;
    public Object result;
    public final MU75_08_BraviBexReserveSettingModel model;

    public InsertReservationContinuation(MU75_08_BraviBexReserveSettingModel model, Continuation<? super InsertReservationContinuation> completion) {
        super((Continuation) completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the high bit so the re-entered method can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        // The two arguments are null because the state to resume from travels in this
        // continuation.
        return MU75_08_BraviBexReserveSettingModel.requestUpdateInsertReservationData(model, null, null, this);
    }
}
