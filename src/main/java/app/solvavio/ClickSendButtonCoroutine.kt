/*
 * Wraps the send request in the loading flag, which the finally block clears whether the request
 * returns, returns early or throws.
 */
package app.solvavio

import logging.AppLogger

/**
 * Click the send button.
 */
internal suspend fun ConfirmationContactCarShopViewModel.onClickSendButton() {
    try {
        loading.value = true

        requestSendReservationOrInquiryMail()
    } catch (e: Throwable) {
        AppLogger.ErrorLogger.error(e)
    } finally {
        loading.value = false
        AppLogger.ErrorLogger.log("send end.")
    }
}
