/*
 * Loads settings data in order (auto-login state, the list read with the context, then notice
 * flags) while the loading flag is set; exceptions are only logged.
 */
package app.setting

import android.content.Context
import logging.AppLogger.ErrorLogger

class GetInfoCoroutine(private val viewModel: SettingAppViewModel, private val context: Context) {
    suspend operator fun invoke() {
        ErrorLogger.d("getInfo start")
        try {
            viewModel.loading.value = true

            viewModel.loadAutoLoginChecked()
            viewModel.getZalteNorList(context)

            viewModel.requestGetNoticeFlag()
        } catch (ex: Exception) {
            ErrorLogger.w("getInfo $ex")
        } finally {
            // Runs after a failure too, so loading always ends and the content is shown.
            viewModel.loading.value = false
            viewModel.displayState.value = true
        }
        ErrorLogger.d("getInfo end")
    }
}
