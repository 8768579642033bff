/*
 * Sends a requested notice flag to the view model; a refused request flips the checked state back,
 * an accepted one stores the flag as saved.
 */
package app.setting

import logging.AppLogger.ErrorLogger

class CheckVariousNoticeFlagCoroutine(
        private val flag: Boolean,
        private val viewModel: SettingAppViewModel
) {
    suspend operator fun invoke() {
        ErrorLogger.d("onCheckVariousNoticeFlag :$flag")
        val result = viewModel.requestSetVariousNoticeFlag(flag)
        if (!result) {
            viewModel.variousNoticesChecked.value = !flag
        } else {
            viewModel.saveVariousNoticesChecked.value = flag
        }
    }
}
