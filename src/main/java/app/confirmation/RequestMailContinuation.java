package app.confirmation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;



/** Continuation of requestSendReservationOrInquiryMail in the MU13_08 confirmation view model. */
@DebugMetadata(f = "MU13_08_ConfirmationReservationInquiryViewModel.kt", l = {208},
        m = "requestSendReservationOrInquiryMail",
        c = "jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor"
                + ".mu13_08_ConfirmationReservationInquiry.MU13_08_ConfirmationReservationInquiryViewModel")
public final class RequestMailContinuation extends ContinuationImpl {
    public ReservationConfirmViewModel mailViewModel;
    // The high bit is set by Ki83Q on each resumption, so the value is negative once resumed.
    public int label;
    public Object result;
    public final ReservationConfirmViewModel viewModel;

    /**
     * @param viewModel the view model the suspended call belongs to
     * @param continuation the continuation of the calling function
     */
    public RequestMailContinuation(final ReservationConfirmViewModel viewModel,
                                   final Continuation<? super RequestMailContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Stored before re-entry so the resumed function can read the value it was waiting for.
        this.result = result;
        // flag the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // Re-enters with null as the second argument, so anything needed from the first call must
        // already sit in this object, such as mailViewModel.
        return ReservationConfirmViewModel.requestSendReservationOrInquiryMail(this.viewModel, null, this);
    }
}
