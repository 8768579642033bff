package app.qualadex;

/**
 * Holds state for requestSendReplyMail between resumes: the delivered result, the progress label
 * and the view model.
 */
@dd.yHYNh_2(c = "jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_10_ConfirmationReplyMessage.MU13_10_ConfirmationReplyMessageViewModel", f = "MU13_10_ConfirmationReplyMessageViewModel.kt", l = 136, m = "requestSendReplyMail")
public final class RequestSendReplyMailCoroutine extends dd.JJQbJ_2 {

    /**
     * The value delivered on resume, read back by requestSendReplyMail.
     */
    public Object result;
    public int label;
    public ReplyMessageViewModel viewModel;
    public final ReplyMessageViewModel owner;

    public RequestSendReplyMailCoroutine(ReplyMessageViewModel replyMessageViewModel, bd.fpufA_2<? super RequestSendReplyMailCoroutine> continuation) {
        super((bd.fpufA_2) continuation);
        this.owner = replyMessageViewModel;
    }

    @Override
    public final Object Ki83Q(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Passing this same object back lets requestSendReplyMail see the flagged label and
        // continue from where it stopped instead of starting over.
        return ReplyMessageViewModel.requestSendReplyMail(this.owner, this);
    }
}
