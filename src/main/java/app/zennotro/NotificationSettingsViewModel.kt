/*
 * Holds the notification settings screen's state for three sections (charge, power supply and
 * charge advice), keeping each setting as a server value and an edited draft in SavedStateHandle
 * so both survive process recreation. Derived LiveData compare each draft with its server value,
 * roll these up per section, and then into one flag that enables saving. init loads the values in
 * the background, requestSave only raises a one-shot save event, and requestKpi turns the changed
 * sections' draft values into a single analytics event.
 */
package app.zennotro

import analytics.AnalyticsEventParameter
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.base2.BaseViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.MailNotificationSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.PushNotificationSetting
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo
import jp.co.melneren.mytoyotaplus.util.ScreenType
import livedata.SingleLiveEvent
import logging.AppLogger
import app.main.EventSender
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 通知設定画面ViewModel
 */
class NotificationSettingsViewModel(
    val dataRepository: DataRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {
    /** 表示状態 */
    val stateRead = savedStateHandle.getLiveData("displayState", false)
    /** OS設定 */
    val stateOs = savedStateHandle.getLiveData("osSetting", false)
    /** 保存要求イベント */
    val updateInProgress: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /** サービス名 */
    val stateServiceName = savedStateHandle.getLiveData("serviceName", "")
    /** 車両関係ID */
    val stateRelationshipId = savedStateHandle.getLiveData("relationId", "")
    /** 権限区分 */
    val stateAuthorityType = savedStateHandle.getLiveData<CarInfo.AuthorityType?>("authorityType", null)
    /** オーナー権限か */
    val hasOwnerRole: LiveData<Boolean> = stateAuthorityType.map {
        // A null authority type, which is also the initial value, maps to false.
        it == CarInfo.AuthorityType.Owner
    }
    /** 更新有無 */
    val stateInitialized = savedStateHandle.getLiveData("isUpdate", false)
    /** 充電表示 */
    val stateChargeEnabled = savedStateHandle.getLiveData("chargeVisible", false)
    /** メール(充電・サーバ) */
    val stateChargeMail = savedStateHandle.getLiveData("chargeMailServerValue", false)
    /** メール(充電・変更) */
    val stateChargeMailDraft = savedStateHandle.getLiveData("chargeMailChangeValue", false)
    /** pp(充電・サーバ) */
    val statePushCharge = savedStateHandle.getLiveData("chargeAppServerValue", false)
    /** pp(充電・変更) */
    val statePushChargeDraft = savedStateHandle.getLiveData("chargeAppChangeValue", false)
    /** メール(充電)変更有無 */
    val chargeMailChanged: LiveData<Boolean> = combinePair(stateChargeMailDraft, stateChargeMail).map {
        // True only while the draft differs from the server value, so switching a toggle back to
        // its loaded value clears the change again.
        it.first != it.second
    }
    /** pp(充電)変更有無 */
    val chargePushChanged: LiveData<Boolean> = combinePair(statePushChargeDraft, statePushCharge).map {
        it.first != it.second
    }
    /** 充電設定可否 */
    val chargeSettingEnabled: LiveData<Boolean> = combinePair(chargeMailChanged, chargePushChanged).map {
        // Compares with true rather than using the values directly, so a null input from the
        // combined pair counts as unchanged.
        it.first == true || it.second == true
    }
    /** 給電表示 */
    val stateSupplyEnabled = savedStateHandle.getLiveData("supplyVisible", false)
    /** メール(給電・サーバ) */
    val stateSupplyMail = savedStateHandle.getLiveData("supplyMailServerValue", false)
    /** メール(給電・変更) */
    val stateSupplyMailDraft = savedStateHandle.getLiveData("supplyMailChangeValue", false)
    /** pp(給電・サーバ) */
    val stateSupplyPush = savedStateHandle.getLiveData("supplyAppServerValue", false)
    /** pp(給電・変更) */
    val stateSupplyPushDraft = savedStateHandle.getLiveData("supplyAppChangeValue", false)
    /** メール(給電)変更有無 */
    val supplyMailChanged: LiveData<Boolean> = combinePair(stateSupplyMailDraft, stateSupplyMail).map {
        it.first != it.second
    }
    /** pp(給電)変更有無 */
    val supplyPushChanged: LiveData<Boolean> = combinePair(stateSupplyPushDraft, stateSupplyPush).map {
        it.first != it.second
    }
    /** 給電設定可否 */
    val supplySettingEnabled: LiveData<Boolean> = combinePair(supplyMailChanged, supplyPushChanged).map {
        it.first == true || it.second == true
    }
    /** 充電アドバイス表示 */
    val stateSupervisionEnabled = savedStateHandle.getLiveData("chargeAdviceVisible", false)
    /** pp(充電アドバイス・サーバ) */
    val statePushSupervision = savedStateHandle.getLiveData("chargeAdviceAppServerValue", false)
    /** pp(充電アドバイス・変更) */
    val statePushSupervisionDraft = savedStateHandle.getLiveData("chargeAdviceAppValue", false)
    /** 充電アドバイス設定可否 */
    val chargeAdviceSettingEnabled: LiveData<Boolean> = combinePair(statePushSupervisionDraft, statePushSupervision).map {
        // Charge advice has only an app-push setting, so its single change check is already the
        // section's enable flag.
        it.first != it.second
    }
    /** 設定保存可否 */
    val saveSettingEnabled: LiveData<Boolean> = combineTriple(chargeSettingEnabled, supplySettingEnabled, chargeAdviceSettingEnabled).map {
        // Saving is enabled when at least one of the three sections has a change; with no edits
        // all three are false and so is this.
        it.first == true || it.second == true || it.third == true
    }
    /** アナリティックス */
    val eventSender: SingleLiveEvent<Pair<String, Bundle>> = SingleLiveEvent()


    /**
     * Reads the stored notification settings of the car [serviceName]/[relationId] into the screen's
     * values (its `$init$1` block, ZennoTroInitCoroutine) on the IO dispatcher.
     */
    fun init(serviceName: String, relationId: String, authorityType: CarInfo.AuthorityType?) {
        // The load runs on Dispatchers.IO and is cancelled with viewModelScope when the ViewModel
        // is cleared.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = ZennoTroInitCoroutine(serviceName, relationId, authorityType, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * アナリティックス送信
     */
    suspend fun requestKpi() {
        val chTypeEnableValue = MailNotificationSetting.ON
        val chTypeDisableValue = MailNotificationSetting.OFF
        val pppChTypeEnableValue = PushNotificationSetting.ON
        val pppChTypeDisableValue = PushNotificationSetting.OFF

        AppLogger.debug("requestKpi start")

        val parameters = Bundle()

        // Draft values, not server values, are reported; a null or false draft is reported as the
        // OFF code.
        val mailChargeCode = (if (stateChargeMailDraft.value == true) chTypeEnableValue else chTypeDisableValue).code
        val pushChargeCode = (if (statePushChargeDraft.value == true) pppChTypeEnableValue else pppChTypeDisableValue).code
        val mailSupplyCode = (if (stateSupplyMailDraft.value == true) chTypeEnableValue else chTypeDisableValue).code
        val pushSupplyCode = (if (stateSupplyPushDraft.value == true) pppChTypeEnableValue else pppChTypeDisableValue).code
        val chargeSupervisionCode = (if (statePushSupervisionDraft.value == true) pppChTypeEnableValue else pppChTypeDisableValue).code

        // オーナー権限の場合のみメール設定を含める
        val mailCode = hasOwnerRole.value ?: false
        val settingsList = mutableListOf<String>()

        // Only sections with a pending change get an entry; for an owner who changed charge mail
        // to on, this adds "ch:[{m:<ON code>,a:<push code>}]".
        if (chargeSettingEnabled.value == true) {
            settingsList.add("ch:[{${(if (mailCode) "m:${mailChargeCode}," else "")}a:${pushChargeCode}}]")
        }
        if (supplySettingEnabled.value == true) {
            settingsList.add("ps:[{${(if (mailCode) "m:${mailSupplyCode}," else "")}a:${pushSupplyCode}}]")
        }
        if (chargeAdviceSettingEnabled.value == true) {
            // Charge advice never carries a mail part, whatever the authority type.
            settingsList.add("ca:[{a:${chargeSupervisionCode}}]")
        }

        // Entries are joined with commas in the fixed order ch, ps, ca; with no changed section
        // the detail is "[{}]".
        val settingsDetail = "[{${settingsList.joinToString(",")}}]"

        parameters.putString("notification_setting_type", "charge_power_supply")
        parameters.putString("notification_setting_detail", settingsDetail)

        // The bundle is extended with the common parameters for this screen type before it is
        // sent.
        val params = AnalyticsEventParameter(ScreenType.Screen_98_18, dataRepository).getCustomEventParameter(parameters)
        // eventSender is handed over so the event can be posted to it as a one-shot value for an
        // observer.
        EventSender.send("notification_setting", params, eventSender)
        AppLogger.debug("requestKpi end")
    }

    /**
     * 保存要求
     */
    fun requestSave() {
        // Only posts true to the one-shot event and nothing in this class resets it; since it sets
        // LiveData value directly, it must be called on the main thread.
        updateInProgress.value = true
    }
}
