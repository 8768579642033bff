package app.main

import logging.AppLogger
import org.threeten.bp.ZonedDateTime

suspend fun savePushNotificationTap(
    viewModel: MainViewModel,
    pushId: Int,
    pushToken: String?
) = with (viewModel) {
    AppLogger.log("setPushNotificationInfoTap: $pushId")

    val tapTime = ZonedDateTime.now()
    AppLogger.log("setDATA381PushNotificationInfoTap: $pushId, $tapTime")
    // The tap time is stored in its string form, keyed by the push id.
    dataRepository.userDatabase.getVehicleDao().updateRecordState(pushId, tapTime.toString())

    AppLogger.log("setDATA381PushNotificationInfoTap save sub: $pushToken")
    // A null token is saved as an empty string, so the sub store always receives a non-null value.
    dataRepository.encryptedPrefs.setPushNotificationInfoSub(pushToken ?: "")
}
