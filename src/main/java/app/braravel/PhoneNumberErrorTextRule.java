package app.braravel;

import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC296_RequestNetReservationRowEntity;
import jp.co.melneren.mytoyotaplus.util.MessageId;
import kotlin.jvm.functions.Function1;

/**
 * ReservationInquiryViewModel's formattedPhoneNumber mapping of memberPhoneNumber: the phone field's error text, which
 * the form shows (ReservationContactBinding) and the MU13_05 form observer reads. Moved out of the merged converter
 * class app.notify.DispatchingCallback (its kind 18) where R8 had put it.
 */
public final class PhoneNumberErrorTextRule implements Function1<String, String> {
    public final ReservationInquiryViewModel owner;

    public PhoneNumberErrorTextRule(ReservationInquiryViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final String invoke(String obj) {
        ReservationInquiryViewModel viewModel = this.owner;
        String text = (String) obj;
        FUNC296_RequestNetReservationRowEntity.PreferredContactTool contactTool = (FUNC296_RequestNetReservationRowEntity.PreferredContactTool) viewModel.contactType.getValue();
        // Only tool index 1 makes the text required. Any other tool, or none set,
        // returns null, which is distinct from the empty string returned for filled
        // text. (The switch table's entry 1 is Phone, as MU13_05's ContactToolSwitchMap.)
        int toolIndex = contactTool == FUNC296_RequestNetReservationRowEntity.PreferredContactTool.Phone ? 1 : -1;
        String errorMsg = null;
        if (toolIndex == 1) {
            if (text.length() == 0) {
                MessageId errorMsgId = MessageId.V00005;
                errorMsg = "電話番号を入力して下さい。";
            } else {
                errorMsg = "";
            }
        }

        return errorMsg;
    }
}
