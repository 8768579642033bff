/*
 * Deletes the vehicle DAO records for an old push id through the view model's repository. Any
 * failure is logged and swallowed, so callers never see it.
 */
package app.main

import logging.AppLogger

suspend fun deleteOldPushInfo(
    viewModel: MainViewModel,
    oldPushId: Int
) = with (viewModel) {
    try {
        AppLogger.log("Delete DATA-381 Push Notification Info Old ID.")
        AppLogger.log("deleteDATA381PushNotificationInfoOldId: $oldPushId")
        dataRepository.userDatabase.getVehicleDao().deleteAllRecords(oldPushId)
    } catch (cause: Throwable) {
        AppLogger.error(cause, "Delete DATA-381 Push Notification Info Old ID Error.")
    }
}
