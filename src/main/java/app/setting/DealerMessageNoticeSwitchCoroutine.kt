/*
 * Applies the dealer message notice switch through the view model.
 */
package app.setting

import logging.AppLogger.ErrorLogger

class DealerMessageNoticeSwitchCoroutine(
        private val enabled : Boolean,
        private val viewModel: SettingAppViewModel
) {
    suspend operator fun invoke() {
        ErrorLogger.d("onClickDealerMessageNoticeSwitch :$enabled")
        val result = viewModel.requestSetDealerMessageNoticeFlag(enabled)
        if (!result) {
            // Request refused: put the switch back to the opposite of enabled, its previous
            // position, and leave the saved value unchanged.
            viewModel.dealerMessageNoticesChecked.value = !enabled
        } else {
            viewModel.saveDealerMessageNoticesChecked.value = enabled
        }
    }
}
