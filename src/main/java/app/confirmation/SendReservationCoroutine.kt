/*
 * Wraps sendReservationMail with the loading indicator: it sets loading, converts preferredDate
 * and sends. Any Throwable is logged rather than rethrown, and loading is cleared in finally even
 * on failure.
 */
package app.confirmation

import android.content.Context
import logging.AppLogger
import kotlinx.coroutines.CoroutineScope

/**
 * メール内容の送信処理
 */
suspend fun CoroutineScope.sendReservation(
    viewModel: ReservationConfirmViewModel,
    context: Context?
) {
    try {
        AppLogger.logger.debug("send start.")
        // リモメン購入店情報の案内メール送信
        // 送信中インジケーターを表示
        viewModel.loading.value = true
        // 通信実行
        viewModel.sendReservationMail(
            viewModel.formatDateTime(
                context,
                viewModel.preferredDate.value
            )
        )
    } catch (e: Throwable) {
        AppLogger.logger.error(e)
    } finally {
        // 送信中インジケーターを非表示
        viewModel.loading.value = false
        AppLogger.logger.debug("send end.")
    }
}
