/*
 * Runs the reply send with loading shown, logs any thrown error instead of rethrowing, and always
 * clears loading afterwards.
 */
package app.qualadex

import logging.AppLogger

/**
 * 送信ボタン押下のCoroutine
 */
suspend fun sendButtonClick(viewModel: ReplyMessageViewModel) {
    try {
        viewModel.loading.value = true
        viewModel.requestSendReplyMail()
    } catch (e: Throwable) {
        AppLogger.logger.error(e)
    } finally {
        viewModel.loading.value = false
        AppLogger.logger.debug("send end.")
    }
}
