/*
 * Holds the suspended state of pollVehicleData so that call can resume where it stopped: the view
 * model, five strings, a download request, two ints, the resumed result and a label. On resumption
 * it stores the result, marks the label, and calls pollVehicleData again with itself.
 */
package app.draletra;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC452_RequestGetEconnect18DataDownload;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ChargeReserve18Phv.MU76_04_ChargeReserve18PhvViewModel", f = "MU76_04_ChargeReserve18PhvViewModel.kt", l = {475, 509, 592}, m = "polling680A")
public final class PollingContinuation extends ContinuationImpl {
    public ZalraLioViewModel L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public String L$5;
    public FUNC452_RequestGetEconnect18DataDownload L$6;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final ZalraLioViewModel this$0;

    public PollingContinuation(ZalraLioViewModel viewModel, Continuation<? super PollingContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        // The four leading arguments go as null; only this object, with its result, label and
        // fields, carries the call's state back in.
        return this.this$0.pollVehicleData(null, null, null, null, this);
    }
}
