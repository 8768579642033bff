package app.carinfo

import android.content.Intent
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger

/**
 * The related-apps panel's digital key item (LaunchInBackgroundAction): opens the digital key app by its stored start
 * scheme (the common config's digitalKey), or its store page when that fails, in the drive recorder item's form
 * (DriveRecorderClickContinuation), and sends the app launch event.
 */
class DigitalKeyCoroutine(
    private val fragment: RallaLorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.mainViewModel
        val digitalKey = withContext(Dispatchers.IO) { viewModel.repository.database.getConfigDao().getCurrent()?.digitalKey }
        val startScheme = digitalKey?.digitalKeyStartScheme
        AppLogger.ErrorLogger.debug("digital key: startUrl=$startScheme store=${digitalKey?.digitalKeyAndroidStore}")
        if (startScheme.isNullOrBlank()) return
        withContext(Dispatchers.Main) {
            viewModel.sendLaunchAppAnalyticsEvent("digitalkey", startScheme)
            try {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(startScheme)))
            } catch (e: Throwable) {
                AppLogger.ErrorLogger.error(e, "digital key error")
                digitalKey?.digitalKeyAndroidStore?.let { fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            }
        }
    }
}
