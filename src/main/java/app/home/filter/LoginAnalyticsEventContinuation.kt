/*
 * Sends the "login" analytics event from the top screen's view model, with the three permission
 * states the caller passes in. It reads the selected car and profile name from the view model's
 * repository, picks a screen type from them, and packs the permissions into one string.
 * AnalyticsEventParameter then adds its custom parameters before sendAnalyticsEvent fires. Being
 * suspend, it must run in a coroutine.
 */
package app.home.filter

import android.os.Bundle
import analytics.AnalyticsEventParameter
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel
import jp.co.melneren.mytoyotaplus.util.ScreenType
import logging.AppLogger

suspend fun MU00_00_TopViewModel.sendLoginAnalyticsEvent(
    locationGranted: String,
    cameraGranted: String,
    notificationGranted: String
) {
    AppLogger.log("sendLoginAnalyticsEvent start $locationGranted $cameraGranted $notificationGranted")

    val currentSelectedCar = repository.getCurrentSelectedCar()
    val profile = repository.getUserProfileName()
    AppLogger.log("sendLoginAnalyticsEvent profileName $profile currentSelectedCar $currentSelectedCar")

    // 選択中の車両、プロフィールの有無で画面種別を決める
    val screenType = when {
        currentSelectedCar != null -> ScreenType.Screen_00_01
        profile != null -> ScreenType.Screen_00_06
        else -> ScreenType.Screen_00_04
    }
    AppLogger.log("sendLoginAnalyticsEvent screenType $screenType")

    val bundle = Bundle()
    // The states are joined in a fixed order. For example, inputs "true", "false", "true" give
    // "location:true,camera:false,push:true".
    bundle.putString(
        "os_permission",
        "location:$locationGranted,camera:$cameraGranted,push:$notificationGranted"
    )
    val params = AnalyticsEventParameter(
        screenType,
        repository
    ).getCustomEventParameter(bundle)
    sendAnalyticsEvent(
        "login"
                            to params
    )
}
