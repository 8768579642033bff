/*
 * Decides on resume whether the app stayed in background too long. It compares the time since the
 * stored last-active timestamp with the configured limit, then either routes to the main
 * destination or posts completion to the repository. Both values fall back to 0 on a database
 * error.
 */
package app.base2

import androidx.navigation.ActionOnlyNavDirections
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import logging.AppLogger

internal class CheckBackgroundCoroutine(
    private val repository: DataRepository,
    private val viewModel: BaseViewModel,
) {

    suspend fun run() {
        val lastActiveTime = getLastActiveTime()
        val abandonedTime = getBackgroundAbandonedTime()
        AppLogger.logger.log("checkBackground lastActiveTime: $lastActiveTime.")
        AppLogger.logger.log("checkBackground backgroundAbandonedTime: $abandonedTime.")
        // A 0 on either side means the value is missing or unreadable, so the check counts as
        // passed.
        if (lastActiveTime != 0L && abandonedTime != 0L) {
            // Example: a 30-minute limit is 1,800,000 ms; last active 45 minutes ago gives
            // 2,700,000 ms, so navigation to main is posted and no completion is posted.
            val elapsedTime = System.currentTimeMillis() - lastActiveTime
            AppLogger.logger.log("elapsed time : $elapsedTime")
            // Back to the main screen once the app stayed in background longer than allowed
            if (elapsedTime > abandonedTime) {
                viewModel.loading.postValue(false)
                viewModel.navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
            } else {
                AppLogger.logger.log("checkBackground: checkBackgroundCompleteEvent.")
                repository.checkBackgroundComplete.postValue(true)
            }
        } else {
            AppLogger.logger.log("checkBackground: checkBackgroundCompleteEvent.")
            repository.checkBackgroundComplete.postValue(true)
        }
        // The timestamp is reset to 0 on every path, so a later run skips the comparison until the
        // timestamp is stored again.
        try {
            repository.updateLastActiveTime(0)
        } catch (t: Throwable) {
            AppLogger.logger.error(t)
        }
    }

    private suspend fun getLastActiveTime(): Long {
        return try {
            repository.database.getAppDatabase2().getStatusDao()?.lastActiveTime ?: 0
        } catch (t: Throwable) {
            AppLogger.logger.error(t ,"database error")
            0
        }
    }

    /**
     * The configured minutes are multiplied by 60 and 1000 to give milliseconds.
     */
    private suspend fun getBackgroundAbandonedTime(): Long {
        return try {
            (repository.database.getConfigDao().getCurrent()?.backgroundAbandonedTimeMinute ?: 0).times(60L).times(1000L)
        } catch (t: Throwable) {
            AppLogger.logger.error(t ,"database error")
            0
        }
    }

}
