package app.settings.galnedex

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEventParameter
import app.base2.BaseViewModel
import livedata.SingleLiveEvent
import logging.AppLogger
import app.main.EventSender
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.repository.model.Brand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.MailNotificationSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.PushNotificationSetting
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo
import jp.co.melneren.mytoyotaplus.util.ScreenType

class GalneDexViewModel(
    dataRepository: DataRepository,
    state: SavedStateHandle
): BaseViewModel(state) {
    val repository: DataRepository = dataRepository

    /**
     * Backed by SavedStateHandle keys, so these values come back after the screen state is
     * restored.
     */
    val displayState = state.getLiveData("displayState", false)

    // OSの通知がON/OFF
    val osSetting = state.getLiveData("osSetting", false)

    val completionEvent = SingleLiveEvent<Boolean>()

    val serviceName = state.getLiveData("serviceName", "")

    val relationId = state.getLiveData("relationId", "")

    val authorityType = state.getLiveData<CarInfo.AuthorityType?>("authorityType", null)

    val isUpdate = state.getLiveData("isUpdate",false)

    val hazardAppStorage = state.getLiveData("hazardAppStorage", false)
    val hazardAppChangeValue = state.getLiveData("hazardAppChangeValue", false)
    /**
     * True when the edited app value differs from the stored one. For example, stored false and
     * edited true gives true.
     */
    val hazardAppCombined: LiveData<Boolean> = zipPair(hazardAppChangeValue, hazardAppStorage)
        .map { (a, b) -> a != b }

    val hazardMailServerValue = state.getLiveData("hazardMailServerValue", false)
    val hazardMailChangeValue = state.getLiveData("hazardMailChangeValue", false)
    val hazardMailCombined: LiveData<Boolean> = zipPair(hazardMailChangeValue, hazardMailServerValue)
        .map { (a, b) -> a != b }

    /**
     * True if either notification setting differs from its stored value; a null entry, and the null
     * zipAll gives while one of the two has no value yet, count as unchanged.
     */
    val anySettingChanged: LiveData<Boolean> = zipAll(listOf(hazardAppCombined, hazardMailCombined))
        .map { data -> data?.any { it ?: false } ?: false }

    /** 送信イベント **/
    val resultEvent = SingleLiveEvent<Pair<String, Bundle>>()

    /**
     * Sets the brand of the selected car (null with no car or on failure), on the IO dispatcher. This
     * screen's `$initBrand$1` block is not in the code; the body is the one of its pd98 twins' blocks
     * (MU98_17/18/22 InitBrand*), which the MU98_20 fragment calls at the same point.
     */
    fun fetchSettings() = viewModelScope.launch(Dispatchers.IO) {
        try {
            val selectedCar = repository.getCurrentSelectedCar()
            BrandResources.companion.setBrandState(selectedCar?.let { Brand.BrandResolver.fromServiceName(it.serviceName) })
        } catch (t: Throwable) {
            BrandResources.companion.setBrandState(null)
        }
    }

    /**
     * Reads the car's stored NI08 (car finder) security setting into the stored and edited app and mail
     * values ("1" = on; no stored entry = off) and marks the screen displayable, on the IO dispatcher.
     * This screen's `$init$1` block is not in the code; the body is its pd98 twins' (MU98_22
     * InitViewModelCoroutine, MU98_19, MU98_23: the screen's own entry from the stored FUNC117 answer),
     * with the NI08 entry of the security set that the saver (SaveGalneDexSettingsCoroutine) sends and
     * the notification screen (MU98_03 setDisplayData) reads.
     */
    fun requestRegisterService(serviceName: String, relationId: String) = viewModelScope.launch(Dispatchers.IO) {
        AppLogger.info("init start $serviceName $relationId")
        val setting = repository.getSecuritySettingNotifications(serviceName, relationId).firstOrNull { it.notificationType == "NI08" }
        AppLogger.info("init NI08 $setting")
        hazardAppStorage.postValue(setting?.pushNotificationSetting == "1")
        hazardAppChangeValue.postValue(setting?.pushNotificationSetting == "1")
        hazardMailServerValue.postValue(setting?.mailNotificationSetting == "1")
        hazardMailChangeValue.postValue(setting?.mailNotificationSetting == "1")
        displayState.postValue(true)
    }

    suspend fun sendNotificationSettings() {
        AppLogger.info("requestKpi start")
        val params = Bundle()
        // A null value counts as OFF, the same rule save() uses.
        val appCode = (if (hazardAppChangeValue.value == true) {
            PushNotificationSetting.ON
        } else {
            PushNotificationSetting.OFF
        }).code
        val mailCode = (if (hazardMailChangeValue.value == true) {
            MailNotificationSetting.ON
        } else {
            MailNotificationSetting.OFF
        }).code

        // mail part is only sent for owners
        val mailDetail = if (authorityType.value == CarInfo.AuthorityType.Owner) "m:$mailCode," else ""

        params.putString("notification_setting_type", "car_finder")
        // For an owner this gives "[{roh:[{m:<mail code>,a:<app code>}]}]". For anyone else the m
        // part is dropped.
        params.putString("notification_setting_detail", "[{roh:[{" + mailDetail + "a:" + appCode + "}]}]")

        val eventParams = AnalyticsEventParameter(
            screenType = ScreenType.Screen_98_20,
            dataRepository = repository
        ).getCustomEventParameter(params)
        EventSender.send("notification_setting", eventParams, resultEvent)
        AppLogger.info("requestKpi end")
    }

}
