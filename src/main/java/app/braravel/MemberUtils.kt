package app.braravel

import jp.co.melneren.mytoyotaplus.util.MessageId

/**
 * Helpers for the member's contact data on the DorraTor screens.
 *
 * Written from its one caller: ReservationInquiryViewModel maps memberPhoneNumber through
 * formatPhoneNumber into formattedPhoneNumber, which ReservationContactBinding shows as the phone
 * field's error text. EnterPhoneNumberViewModel (MU07_22) makes its formattedPhoneNumber, shown the
 * same way by FormInputBinding, with the same rule inline; this is that rule.
 */
object MemberUtils {

    /**
     * Error text for a phone number entry: a full-width space while nothing is entered (keeps the
     * error line's height), V00008's message below 11 characters, "" otherwise.
     */
    fun formatPhoneNumber(text: String): String {
        if (text.isEmpty()) {
            return "\u3000"
        }
        return if (text.length < 11) MessageId.V00008.message else ""
    }
}
