/*
 * Holds the drive-diagnosis notification screen state in a SavedStateHandle, so the values survive
 * process recreation. The save() extension in the same package reads and writes these fields
 * directly. driveAppServerValue holds the stored value and driveAppChangeValue the edited one;
 * driveAppSetting is true while they differ, and driveAppDisplay is mapped from it. requestKpi
 * reports the chosen value as an analytics event.
 */
package app.torsarel

import analytics.AnalyticsEventParameter
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.base2.BaseViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.PushNotificationSetting
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo
import jp.co.melneren.mytoyotaplus.util.ScreenType
import livedata.SingleLiveEvent
import logging.AppLogger.ErrorLogger
import app.main.EventSender
import app.remote.start.VisibilityRule

class TorsaRelViewModel(dataRepository: DataRepository, state: SavedStateHandle): BaseViewModel(state) {

    @JvmField val repository: DataRepository = dataRepository

    val displayState = state.getLiveData<Boolean>("displayState", false)

    // OS notification setting
    val osSetting = state.getLiveData<Boolean>("osSetting", false)

    /**
     * Single-delivery event; save() does not use it and sets loading instead.
     */
    val loading2: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()

    val serviceName = state.getLiveData<String>("serviceName", "")
    val relationId = state.getLiveData<String>("relationId", "")
    val authorityType = state.getLiveData<CarInfo.AuthorityType?>("authorityType", null)

    // Set to true once the setting has been saved
    val isUpdate = state.getLiveData<Boolean>("isUpdate", false)

    // Visibility Drive Diagnosis
    val driveVisible = state.getLiveData<Boolean>("driveVisible", false)

    // Value currently stored on the server
    val driveAppServerValue = state.getLiveData<Boolean>("driveAppServerValue", false)

    // Value changed inside the app
    val driveAppChangeValue = state.getLiveData<Boolean>("driveAppChangeValue", false)

    // Derived from the changed value and the server value
    val driveAppSetting = zipPair(driveAppChangeValue, driveAppServerValue).map { pair -> pair.first != pair.second }

    val driveAppDisplay = driveAppSetting.map(VisibilityRule.IS_TRUE)

    // カスタムイベント処理完了後のイベント
    val resultEvent = SingleLiveEvent<Pair<String, Bundle>>()

    // カスタムイベント送信
    suspend fun requestKpi() {
        ErrorLogger.log("requestKpi start")
        // Uses the same mapping as save(), so null counts as OFF.
        val valueType1 = if (driveAppChangeValue.value == true) {
            PushNotificationSetting.ON
        } else {
            PushNotificationSetting.OFF
        }

        val bundle = Bundle().apply {
            putString("notification_setting_type", "drive_diagnosis")
            // valueType1.code is embedded inside a fixed bracketed template rather than stored as
            // a separate key.
            putString("notification_setting_detail", "[{ddm:[{a:${valueType1.code}}]}]")
        }
        // Builds the parameters for screen Screen_98_14 from the bundle, then sends them as
        // "notification_setting" with resultEvent as the completion channel.
        AnalyticsEventParameter(ScreenType.Screen_98_14, repository).getCustomEventParameter(bundle)
            .also { EventSender.send("notification_setting", it, resultEvent) }
        ErrorLogger.log("requestKpi end")
    }
}
