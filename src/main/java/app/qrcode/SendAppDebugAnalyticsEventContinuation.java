/*
 * Holds the suspended state of logDebugEvent on this$0 so that the call can be resumed.
 * invokeSuspend stores the value it is resumed with in result, sets bit 31 of label, and calls
 * logDebugEvent again with this continuation and null for its first two arguments.
 */
package app.qrcode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.mu07_21_DisplayQrCode.MU07_21_DisplayQrCodeViewModel",
        f = "MU07_21_DisplayQrCodeViewModel.kt",
        l = {520},
        m = "sendAppDebugAnalyticsEvent")
public final class SendAppDebugAnalyticsEventContinuation extends ContinuationImpl {
    // Slot for a view model kept across the suspension; nothing here writes it.
    public DisplayQrCodeViewModel L$0;
    public int label;
    public Object result;
    public final DisplayQrCodeViewModel this$0;

    public SendAppDebugAnalyticsEventContinuation(DisplayQrCodeViewModel displayQrCodeViewModel, Continuation<? super SendAppDebugAnalyticsEventContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = displayQrCodeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Example: label 1 becomes -2147483647, which is 1 with bit 31 set; the lower bits keep
        // their value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.logDebugEvent(null, null, this);
    }
}
