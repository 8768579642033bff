/*
 * Holds the suspended state of getPhoneNumber in ReservationInquiryViewModel so that the call can
 * resume after it suspends. label records the resume point, L$0 and L$1 keep the view model and a
 * MakerCode across the suspension, and invokeSuspend passes the resumed result back into
 * getPhoneNumber.
 */
package app.braravel;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.MakerCode;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_05_ReservationInquiry.MU13_05_ReservationInquiryViewModel", f = "MU13_05_ReservationInquiryViewModel.kt", l = {253}, m = "getPhoneNumber")
public final class GetPhoneNumberContinuation extends ContinuationImpl {
    public int label;
    public ReservationInquiryViewModel L$0;
    public MakerCode L$1;
    public Object result;
    public final ReservationInquiryViewModel this$0;

    public GetPhoneNumberContinuation(ReservationInquiryViewModel reservationInquiryViewModel, Continuation<? super GetPhoneNumberContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = reservationInquiryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells getPhoneNumber that it is being resumed with this
        // continuation rather than called afresh; the three other arguments are passed as null.
        this.label |= Integer.MIN_VALUE;
        return ReservationInquiryViewModel.getPhoneNumber(this.this$0, null, null, null, this);
    }
}
