/*
 * Keeps the suspended state of requestRemoteControl, namely the view model, two strings, the
 * result and a label, and on resumption feeds itself back into that method.
 */
package app.draletra;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ChargeReserve18Phv.MU76_04_ChargeReserve18PhvViewModel", f = "MU76_04_ChargeReserve18PhvViewModel.kt", l = 367, m = "requestEconnect18RemoteControl")
public final class RemoteControlContinuation extends ContinuationImpl {
    public int label;
    public ZalraLioViewModel L$0;
    public Object result;
    public String L$1;
    public String L$2;
    public final ZalraLioViewModel this$0;

    public RemoteControlContinuation(ZalraLioViewModel viewModel, Continuation<? super RemoteControlContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The three leading arguments go as null; only this object, with its result and fields,
        // carries the call's state back in.
        return this.this$0.requestRemoteControl(null, null, null, this);
    }
}
