/*
 * Continuation state for the view model's suspending requestSendReplyMail method. On resume it
 * stores the result, flags the label and calls that method again with itself, so the method can
 * continue from the step the label records.
 */
package app.qualadex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_10_ConfirmationReplyMessage.MU13_10_ConfirmationReplyMessageViewModel", f = "MU13_10_ConfirmationReplyMessageViewModel.kt", l = 136, m = "requestSendReplyMail")
public final class RequestSendReplyMailCoroutine extends ContinuationImpl {

    /**
     * result holds the value or failure the suspension resumed with, and label records the step at
     * which to resume.
     */
    public Object result;
    public int label;
    public ReplyMessageViewModel viewModel;
    public final ReplyMessageViewModel owner;

    public RequestSendReplyMailCoroutine(ReplyMessageViewModel replyMessageViewModel, Continuation<? super RequestSendReplyMailCoroutine> continuation) {
        super((Continuation) continuation);
        this.owner = replyMessageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // The method's return value, including a suspension marker, goes straight back to the
        // caller.
        return this.owner.requestSendReplyMail$app(this);
    }
}
