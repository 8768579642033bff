/*
 * Holds the state of a notification settings screen for one car and turns the user's changes into
 * analytics events. Each notification row keeps a server value and a change value per channel in
 * the SavedStateHandle. The channels are MAIL and APP, plus TEL for the alarm row, and each row
 * also has visibility and contract flags. A channel counts as changed when its two values differ,
 * each row ORs its channels, and anyNotificationEnabled ORs all eight rows. The companion's
 * sendNotificationSettings reads the change values and these derived flags, builds compact
 * key:value strings for the changed rows, packs them into at most two Bundles and hands them to
 * kpiEvents.
 */
package app.notification

import analytics.AnalyticsEventParameter
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.base2.BaseViewModel
import livedata.SingleLiveEvent
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.TYPE
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.MailNotificationSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.PushNotificationSetting
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.TelNotificationSetting
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo
import jp.co.melneren.mytoyotaplus.util.ScreenType
import logging.AppLogger

/**
 * Most state fields come from handle.getLiveData under a key equal to the field name, with a
 * false, empty-string or null default, so they are restored with the saved state. The derived
 * flags, such as authorityEnabled and every Enabled field, are built with map and are not stored;
 * authorityEnabled is true only for the Owner type, and a null type gives false.
 */
class NotificationSettingViewModel(
    @JvmField val repository: DataRepository,
    handle: SavedStateHandle
) : BaseViewModel(handle) {

    /**
     * 画面表示状態
     */
    val displayState = handle.getLiveData("displayState", false)

    /**
     * OS通知設定状態
     */
    val osSetting = handle.getLiveData("osSetting", false)

    /**
     * KPI 送信要求のトリガー
     */
    val kpiRequestTrigger = SingleLiveEvent<Boolean>()

    /**
     * サービス名
     */
    val serviceName = handle.getLiveData("serviceName", "")

    /**
     * 関連ID
     */
    val relationId = handle.getLiveData("relationId", "")

    /**
     * 権限種別
     */
    val authorityType = handle.getLiveData<CarInfo.AuthorityType?>("authorityType", null)

    /**
     * 車両権限 (オーナ権限か否か)
     */
    val authorityEnabled: LiveData<Boolean> = authorityType.map { it == CarInfo.AuthorityType.Owner }

    /**
     * 更新の有無
     */
    val isUpdate = handle.getLiveData("isUpdate", false)

    /**
     * 要求によるアラーム通知の表示状態
     */
    val alarmVisible = handle.getLiveData("alarmVisible", false)

    /**
     * 要求によるアラーム通知のTEL表示状態
     */
    var alarmTelVisible = handle.getLiveData("alarmTelVisible", false)

    /**
     * 要求によるアラーム通知のオプション契約の有無
     */
    val alarmOptionUnContract = handle.getLiveData("alarmOptionUnContract", false)

    /**
     * 要求によるアラーム通知のTEL値
     */
    val alarmTelServerValue = handle.getLiveData("alarmTelServerValue", false)

    /**
     * 要求によるアラーム通知のTEL設定値
     */
    val alarmTelChangeValue = handle.getLiveData("alarmTelChangeValue", false)

    /**
     * 要求によるアラーム通知のMAIL値
     */
    val alarmMailServerValue = handle.getLiveData("alarmMailServerValue", false)

    /**
     * 要求によるアラーム通知のMAIL設定値
     */
    val alarmMailChangeValue = handle.getLiveData("alarmMailChangeValue", false)

    /**
     * 要求によるアラーム通知のAPP値
     */
    val alarmAppServerValue = handle.getLiveData("alarmAppServerValue", false)

    /**
     * 要求によるアラーム通知のAPP設定値
     */
    val alarmAppChangeValue = handle.getLiveData("alarmAppChangeValue", false)

    /**
     * 要求によるアラーム通知のMAIL選択可否
     */
    val alarmMailEnabled: LiveData<Boolean> = zipPair(alarmMailChangeValue, alarmMailServerValue).map {
        (check, server) -> check != server
    }

    /**
     * 要求によるアラーム通知のAPP選択可否
     */
    val alarmAppEnabled: LiveData<Boolean> = zipPair(alarmAppChangeValue, alarmAppServerValue).map {
        (check, server) -> check != server
    }

    /**
     * 要求によるアラーム通知のTEL選択可否
     */
    val alarmTelEnabled: LiveData<Boolean> = zipPair(alarmTelChangeValue, alarmTelServerValue).map {
        (check, server) -> check != server
    }

    /**
     * 要求によるアラーム通知の何れかのチェックボックスが変更されたかドリブン属性
     */
    val alarmAnyEnabled: LiveData<Boolean> =
        zipTriple(alarmMailEnabled, alarmAppEnabled, alarmTelEnabled).map {
            // A channel flag is true when its change value differs from its server value; for
            // example, server true and change false gives true. The alarm row counts as changed
            // when any of MAIL, APP or TEL differs, and a null combined value from zipTriple
            // counts as unchanged through the elvis false.
            it?.run { it.first || it.second || it.third } ?: false
        }

    /**
     * エンジンON/OFF時の通知の表示状態
     */
    val engineVisible = handle.getLiveData("engineVisible", false)

    /**
     * エンジンON/OFF時のオプション契約の有無
     */
    val engineOptionUnContract = handle.getLiveData("engineOptionUnContract", false)

    /**
     * エンジンON/OFF時のMAIL値
     */
    val engineMailServerValue = handle.getLiveData("engineMailServerValue", false)

    /**
     * エンジンON/OFF時のMAIL設定値
     */
    val engineMailChangeValue = handle.getLiveData("engineMailChangeValue", false)

    /**
     * エンジンON/OFF時のAPP値
     */
    val engineAppServerValue = handle.getLiveData("engineAppServerValue", false)

    /**
     * エンジンON/OFF時のAPP設定値
     */
    val engineAppChangeValue = handle.getLiveData("engineAppChangeValue", false)

    /**
     * エンジンON/OFF時のMAIL選択可否
     */
    val engineMailEnabled: LiveData<Boolean> = zipPair(engineMailChangeValue, engineMailServerValue).map {
        (check, server) -> check != server
    }

    /**
     * エンジンON/OFF時のAPP選択可否
     */
    val engineAppEnabled: LiveData<Boolean> = zipPair(engineAppChangeValue, engineAppServerValue).map {
        (check, server) -> check != server
    }

    /**
     * エンジンON/OFF時の何れかのチェックボックスが変更されたかドリブン属性
     */
    val engineEnabled: LiveData<Boolean> =
        zipPair(engineMailEnabled, engineAppEnabled).map {
            // The engine row counts as changed if its MAIL or APP checkbox differs from the
            // server, and a null pair gives false. engineMailEnabled also feeds optionUnContrasted
            // in sendNotificationSettings, which can force the ACC-off and ten-minute rows into
            // the event.
            it?.run { it.first || it.second } ?: false
        }

    /**
     * イグニッション OFF または ACC ON/OFF 時の通知の表示状態
     */
    val accOffVisible = handle.getLiveData("accOffVisible", false)

    /**
     * イグニッション OFF または ACC ON/OFF 時のMAIL値
     */
    val accOffMailServerValue = handle.getLiveData("accOffMailServerValue", false)

    /**
     * イグニッション OFF または ACC ON/OFF 時のMAIL設定値
     */
    val accOffMailChangeValue = handle.getLiveData("accOffMailChangeValue", false)

    /**
     * イグニッション OFF または ACC ON/OFF 時のAPP値
     */
    val accOffAppServerValue = handle.getLiveData("accOffAppServerValue", false)

    /**
     * イグニッション OFF または ACC ON/OFF 時のAPP設定値
     */
    val accOffAppChangeValue = handle.getLiveData("accOffAppChangeValue", false)

    /**
     * イグニッション OFF または ACC ON/OFF 時のMAIL選択可否
     */
    val accOffMailEnabled: LiveData<Boolean> = zipPair(accOffMailChangeValue, accOffMailServerValue).map {
        (check, server) -> check != server
    }

    /**
     * イグニッション OFF または ACC ON/OFF 時のAPP選択可否
     */
    val accOffAppEnabled: LiveData<Boolean> = zipPair(accOffAppChangeValue, accOffAppServerValue).map {
        (check, server) -> check != server
    }

    /**
     * イグニッション OFF または ACC ON/OFF 時の何れかのチェックボックスが変更されたかドリブン属性
     */
    val accOffEnabled: LiveData<Boolean> =
        zipPair(accOffMailEnabled, accOffAppEnabled).map {
            // This is the same OR over MAIL and APP as the other rows. accOffVisible takes no part
            // in this flag; it is checked separately when the KPI string is built.
            it?.run { it.first || it.second } ?: false
        }

    /**
     * エンジンON以降10分経過時の通知の表示状態
     */
    val tenMinVisible = handle.getLiveData("tenMinVisible", false)

    /**
     * エンジンON以降10分経過時のMAIL値
     */
    val tenMinMailServerValue = handle.getLiveData("tenMinMailServerValue", false)

    /**
     * エンジンON以降10分経過時のMAIL設定値
     */
    val tenMinMailChangeValue = handle.getLiveData("tenMinMailChangeValue", false)

    /**
     * エンジンON以降10分経過時のAPP値
     */
    val tenMinAppServerValue = handle.getLiveData("tenMinAppServerValue", false)

    /**
     * エンジンON以降10分経過時のAPP設定値
     */
    val tenMinAppChangeValue = handle.getLiveData("tenMinAppChangeValue", false)

    /**
     * エンジンON以降10分経過時のMAIL選択可否
     */
    val tenMinMailEnabled: LiveData<Boolean> = zipPair(tenMinMailChangeValue, tenMinMailServerValue).map {
        (check, server) -> check != server
    }

    /**
     * エンジンON以降10分経過時のAPP選択可否
     */
    val tenMinAppEnabled: LiveData<Boolean> = zipPair(tenMinAppChangeValue, tenMinAppServerValue).map {
        (check, server) -> check != server
    }

    /**
     * エンジンON以降10分経過時の何れかのチェックボックスが変更されたかドリブン属性
     */
    val tenMinEnabled: LiveData<Boolean> =
        zipPair(tenMinMailEnabled, tenMinAppEnabled).map {
            // The ten-minute row is reported only when tenMinVisible is also true, as checked in
            // sendNotificationSettings, and this row has no contract flag of its own.
            it?.run { it.first || it.second } ?: false
        }

    /**
     * ドアの閉じ忘れ警告等の通知の表示状態
     */
    val inadvertentlyVisible = handle.getLiveData("inadvertentlyVisible", false)

    /**
     * ドアの閉じ忘れ警告等のMAIL値
     */
    val inadvertentlyMailServerValue = handle.getLiveData("inadvertentlyMailServerValue", false)

    /**
     * ドアの閉じ忘れ警告等のMAIL設定値
     */
    val inadvertentlyMailChangeValue = handle.getLiveData("inadvertentlyMailChangeValue", false)

    /**
     * ドアの閉じ忘れ警告等のAPP値
     */
    val inadvertentlyAppServerValue = handle.getLiveData("inadvertentlyAppServerValue", false)

    /**
     * ドアの閉じ忘れ警告等のAPP設定値
     */
    val inadvertentlyAppChangeValue = handle.getLiveData("inadvertentlyAppChangeValue", false)

    /**
     * ドアの閉じ忘れ警告等のMAIL選択可否
     */
    val inadvertentlyMailEnabled: LiveData<Boolean> = zipPair(inadvertentlyMailChangeValue, inadvertentlyMailServerValue).map {
        (check, server) -> check != server
    }

    /**
     * ドアの閉じ忘れ警告等のAPP選択可否
     */
    val inadvertentlyAppEnabled: LiveData<Boolean> = zipPair(inadvertentlyAppChangeValue, inadvertentlyAppServerValue).map {
        (check, server) -> check != server
    }

    /**
     * ドアの閉じ忘れ警告等の何れかのチェックボックスが変更されたかドリブン属性
     */
    val inadvertentlyEnabled: LiveData<Boolean> =
        zipPair(inadvertentlyMailEnabled, inadvertentlyAppEnabled).map {
            // When true, sendNotificationSettings adds a "cl" entry for this door row to the
            // second event group.
            it?.run { it.first || it.second } ?: false
        }

    /**
     * リモート操作完了の通知の表示状態
     */
    val operationVisible = handle.getLiveData("operationVisible", false)

    /**
     * リモート操作完了の通知のMAIL値
     */
    val operationMailServerValue = handle.getLiveData("operationMailServerValue", false)

    /**
     * リモート操作完了の通知のMAIL設定値
     */
    val operationMailChangeValue = handle.getLiveData("operationMailChangeValue", false)

    /**
     * リモート操作完了の通知のAPP値
     */
    val operationAppServerValue = handle.getLiveData("operationAppServerValue", false)

    /**
     * リモート操作完了の通知のAPP設定値
     */
    val operationAppChangeValue = handle.getLiveData("operationAppChangeValue", false)

    /**
     * リモート操作完了の通知のMAIL選択可否
     */
    val operationMailEnabled: LiveData<Boolean> = zipPair(operationMailChangeValue, operationMailServerValue).map {
        (check, server) -> check != server
    }

    /**
     * リモート操作完了の通知のAPP選択可否
     */
    val operationAppEnabled: LiveData<Boolean> = zipPair(operationAppChangeValue, operationAppServerValue).map {
        (check, server) -> check != server
    }

    /**
     * リモート操作完了の何れかのチェックボックスが変更されたかドリブン属性
     */
    val operationEnabled: LiveData<Boolean> =
        zipPair(operationMailEnabled, operationAppEnabled).map {
            // When true, this row produces the "cao" entry in the second event group.
            it?.run { it.first || it.second } ?: false
        }

    /**
     * エアコンON/OFFの通知の表示状態
     */
    val airConVisible = handle.getLiveData("airConVisible", false)

    /**
     * エアコンON/OFFのオプション契約の有無
     */
    val airConUnContracted = handle.getLiveData("airConUnContracted", false)

    /**
     * エアコン種別
     */
    val airConditionerType = handle.getLiveData<TYPE?>("airConditionerType", null)

    /**
     * エアコンON/OFFのMAIL値
     */
    val airConMailServerValue = handle.getLiveData("airConMailServerValue", false)

    /**
     * エアコンON/OFFのMAIL設定値
     */
    val airConMailChangeValue = handle.getLiveData("airConMailChangeValue", false)

    /**
     * エアコンON/OFFのAPP値
     */
    val airConAppServerValue = handle.getLiveData("airConAppServerValue", false)

    /**
     * エアコンON/OFFのAPP設定値
     */
    val airConAppChangeValue = handle.getLiveData("airConAppChangeValue", false)

    /**
     * エアコンON/OFFのMAIL選択可否
     */
    val airConMailEnabled: LiveData<Boolean> = zipPair(airConMailChangeValue, airConMailServerValue).map {
        (check, server) -> check != server
    }

    /**
     * エアコンON/OFFのAPP選択可否
     */
    val airConAppEnabled: LiveData<Boolean> = zipPair(airConAppChangeValue, airConAppServerValue).map {
        (check, server) -> check != server
    }

    /**
     * エアコンON/OFFの何れかのチェックボックスが変更されたかドリブン属性
     */
    val airConEnabled: LiveData<Boolean> =
        zipPair(airConMailEnabled, airConAppEnabled).map {
            // airConUnContracted and airConditionerType take no part in this flag; only the MAIL
            // and APP comparisons do. A changed row produces the "ac" entry.
            it?.run { it.first || it.second } ?: false
        }

    /**
     * 防盗の通知の表示状態
     */
    val selterelVisible = handle.getLiveData("selterelVisible", false)

    /**
     * 防盗のMAIL値
     */
    val selterelMailServerValue = handle.getLiveData("selterelMailServerValue", false)

    /**
     * 防盗のMAIL設定値
     */
    val selterelMailChangeValue = handle.getLiveData("selterelMailChangeValue", false)

    /**
     * 防盗のAPP値
     */
    val selterelAppServerValue = handle.getLiveData("selterelAppServerValue", false)

    /**
     * 防盗のAPP設定値
     */
    val selterelAppChangeValue = handle.getLiveData("selterelAppChangeValue", false)

    /**
     * 防盗のMAIL選択可否
     */
    val selterelMailEnabled: LiveData<Boolean> = zipPair(selterelMailChangeValue, selterelMailServerValue).map {
        (check, server) -> check != server
    }

    /**
     * 防盗のAPP選択可否
     */
    val selterelAppEnabled: LiveData<Boolean> = zipPair(selterelAppServerValue, selterelAppChangeValue).map {
        (server, check) -> server != check
    }

    /**
     * 防盗の何れかのチェックボックスが変更されたかドリブン属性
     */
    val selterelEnabled: LiveData<Boolean> =
        zipPair(selterelMailEnabled, selterelAppEnabled).map {
            // selterelAppEnabled zips the server value first, but because the test is inequality
            // the result matches the other rows. A changed row produces the "im" entry.
            it?.run { it.first || it.second } ?: false
        }

    /**
     * いずれかの通知のチェックボックスが変更されたかドリブン属性
     */
    val anyNotificationEnabled: LiveData<Boolean> = zipAll(arrayOf(alarmAnyEnabled, engineEnabled, accOffEnabled, tenMinEnabled, inadvertentlyEnabled, operationEnabled, airConEnabled, selterelEnabled).asList())
        .map {
            // True when at least one of the eight row flags is true; for example, only
            // airConEnabled true gives true. A null list gives false, and null entries count as
            // false because only enabled == true matches.
            it?.any { enabled -> enabled == true } ?: false
        }

    /**
     * KPI 通知設定イベント
     */
    val kpiEvents = SingleLiveEvent<List<Pair<String, Bundle>>>()

    /**
     * Lives in the companion and takes the view model as a parameter, so it works only through the
     * view model's public state and repository. Its one output is the call on kpiEvents.
     */
    companion object {

        /**
         * 変更された通知設定から KPI イベントを生成して通知する
         */
        suspend fun sendNotificationSettings(viewModel: NotificationSettingViewModel) {
            AppLogger.log("requestKpi start")
            // Both bundles start non-null and are set to null further down when their group's list
            // stays empty, which is how a whole group is left out of kpiEvents.
            var bundle1: Bundle? = Bundle()
            var bundle2: Bundle? = Bundle()
            val mailFactory = MailNotificationSetting.Companion
            val appFactory = PushNotificationSetting.Companion

            // TEL is mapped with an explicit == true, so a null change value gives OFF. The other
            // channels pass the nullable value straight to fromBoolean.
            val alarmTel = (if (viewModel.alarmTelChangeValue.value == true) TelNotificationSetting.ON else TelNotificationSetting.OFF).code
            val alarmMail = mailFactory.fromBoolean(viewModel.alarmMailChangeValue.value).code
            val alarmApp = appFactory.fromBoolean(viewModel.alarmAppChangeValue.value).code
            // The local names differ from the fields: event* is the engine row, eventOff* the
            // ACC-off row, ten* the ten-minute row, close* the door row and carOperation* the
            // remote operation row.
            val eventMail = mailFactory.fromBoolean(viewModel.engineMailChangeValue.value).code
            val eventApp = appFactory.fromBoolean(viewModel.engineAppChangeValue.value).code
            val eventOffMail = mailFactory.fromBoolean(viewModel.accOffMailChangeValue.value).code
            val eventOffApp = appFactory.fromBoolean(viewModel.accOffAppChangeValue.value).code
            val tenMail = mailFactory.fromBoolean(viewModel.tenMinMailChangeValue.value).code
            val tenApp = appFactory.fromBoolean(viewModel.tenMinAppChangeValue.value).code
            val closeMail = mailFactory.fromBoolean(viewModel.inadvertentlyMailChangeValue.value).code
            val closeApp = appFactory.fromBoolean(viewModel.inadvertentlyAppChangeValue.value).code
            val airconOnOffMail = mailFactory.fromBoolean(viewModel.airConMailChangeValue.value).code
            val airconOnOffApp = appFactory.fromBoolean(viewModel.airConAppChangeValue.value).code
            val carOperationMail = mailFactory.fromBoolean(viewModel.operationMailChangeValue.value).code
            val carOperationApp = appFactory.fromBoolean(viewModel.operationAppChangeValue.value).code
            val selterelMail = mailFactory.fromBoolean(viewModel.selterelMailChangeValue.value).code
            val selterelApp = appFactory.fromBoolean(viewModel.selterelAppChangeValue.value).code

            // A null authority type, or any type other than Owner, gives false, and that drops
            // every MAIL and TEL part from the strings built below.
            val authorityEnabled = viewModel.authorityEnabled.value ?: false

            // True only when the engine MAIL checkbox was changed and its new code is "0". In that
            // case the ACC-off and ten-minute rows are reported even if they are unchanged, with
            // their MAIL part forced to m:0 for an owner.
            val optionUnContrasted = viewModel.engineMailEnabled.value == true && eventMail == "0"

            // Alarm, engine, ACC-off and ten-minute entries go to the "security1" event. Door,
            // operation, air-con and selterel entries go to "security2".
            val jsonList1 = mutableListOf<String>()
            // The row flags are read through .value, and map results only update while they have
            // an active observer, so these values are current only if the screen observes them.
            // For an owner with TEL visible and the alarm row changed, the entry reads
            // al:[{o:T,m:M,a:A}], where T, M and A are the codes; without authority it is
            // al:[{a:A}].
            if (viewModel.alarmAnyEnabled.value == true) {
                var jsonBuilder = StringBuilder()
                jsonBuilder.append("al:[{")
                // TEL needs both the row's TEL visibility and owner authority, while MAIL below
                // needs only authority.
                if (viewModel.alarmTelVisible.value == true && authorityEnabled) {
                    jsonBuilder.append("o:${alarmTel},")
                }
                if (authorityEnabled) {
                    jsonBuilder.append("m:${alarmMail},")
                }
                // The APP part is always written and closes the object, which is why each optional
                // part before it can end with a comma.
                jsonBuilder.append("a:${alarmApp}}]")
                jsonList1 += jsonBuilder.toString()
            }

            // The engine row uses the key "es" and is reported only when engineEnabled is true,
            // with no visibility check.
            if (viewModel.engineEnabled.value == true) {
                var jsonBuilder = StringBuilder()
                jsonBuilder.append("es:[{")
                if (authorityEnabled) {
                    jsonBuilder.append("m:${eventMail},")
                }
                jsonBuilder.append("a:${eventApp}}]")
                jsonList1 += jsonBuilder.toString()
            }

            // This row is reported when optionUnContrasted is true or the row itself changed, and
            // only if it is visible. For example, engine MAIL changed to code "0" with ACC-off
            // unchanged but visible still gives eao:[{m:0,a:A}] for an owner.
            if ((optionUnContrasted || viewModel.accOffEnabled.value == true) && viewModel.accOffVisible.value == true) {
                var jsonBuilder = StringBuilder()
                jsonBuilder.append("eao:[{")
                if (authorityEnabled) {
                    // The forced m:0 overrides the row's own MAIL change value whenever
                    // optionUnContrasted holds.
                    if (optionUnContrasted) {
                        jsonBuilder.append("m:0,")
                    } else {
                        jsonBuilder.append("m:${eventOffMail},")
                    }
                }
                jsonBuilder.append("a:${eventOffApp}}]")
                jsonList1 += jsonBuilder.toString()
            }

            // Mirrors the ACC-off block, using tenMinVisible, tenMinEnabled and tenMail with the
            // key "e10mi".
            if ((optionUnContrasted || viewModel.tenMinEnabled.value == true) && viewModel.tenMinVisible.value == true) {
                var jsonBuilder = StringBuilder()
                jsonBuilder.append("e10mi:[{")
                if (authorityEnabled) {
                    if (optionUnContrasted) {
                        jsonBuilder.append("m:0,")
                    } else {
                        jsonBuilder.append("m:${tenMail},")
                    }
                }
                jsonBuilder.append("a:${tenApp}}]")
                jsonList1 += jsonBuilder.toString()
            }

            // The second group has no visibility or option checks: each row is added as soon as
            // its changed flag is true, with MAIL only for an owner.
            var jsonList2 = mutableListOf<String>()

            if (viewModel.inadvertentlyEnabled.value == true) {
                var jsonBuilder = StringBuilder()
                jsonBuilder.append("cl:[{")
                if (authorityEnabled) {
                    jsonBuilder.append("m:${closeMail},")
                }
                jsonBuilder.append("a:${closeApp}}]")
                jsonList2 += jsonBuilder.toString()
            }

            if (viewModel.operationEnabled.value == true) {
                var jsonBuilder = StringBuilder()
                jsonBuilder.append("cao:[{")
                if (authorityEnabled) {
                    jsonBuilder.append("m:${carOperationMail},")
                }
                jsonBuilder.append("a:${carOperationApp}}]")
                jsonList2 += jsonBuilder.toString()
            }

            if (viewModel.airConEnabled.value == true) {
                var jsonBuilder = StringBuilder()
                jsonBuilder.append("ac:[{")
                if (authorityEnabled) {
                    jsonBuilder.append("m:${airconOnOffMail},")
                }
                jsonBuilder.append("a:${airconOnOffApp}}]")
                jsonList2 += jsonBuilder.toString()
            }

            if (viewModel.selterelEnabled.value == true) {
                var jsonBuilder = StringBuilder()
                jsonBuilder.append("im:[{")
                if (authorityEnabled) {
                    jsonBuilder.append("m:${selterelMail},")
                }
                jsonBuilder.append("a:${selterelApp}}]")
                jsonList2 += jsonBuilder.toString()
            }

            // The raw lists are logged before bundling, which shows which rows were judged
            // changed.
            AppLogger.log("requestKpi list1 $jsonList1")
            AppLogger.log("requestKpi list2 $jsonList2")

            if (jsonList1.isEmpty()) {
                bundle1 = null
            } else {
                val notificationSettingType = "security1"
                // The entries are joined with commas and wrapped in [{ and }]; for example, two
                // entries give [{al:[{a:A}],es:[{a:E}]}].
                val notificationSettingDetail = "[{${jsonList1.joinToString(",")}}]"
                // Both keys are set before getCustomEventParameter is called, and the Bundle it
                // returns replaces bundle1 and is the one that is sent.
                bundle1!!.putString(
                    "notification_setting_type",
                    notificationSettingType
                )
                bundle1!!.putString(
                    "notification_setting_detail",
                    notificationSettingDetail
                )
                val analyticsEventParameter =
                    AnalyticsEventParameter(ScreenType.Screen_98_17, viewModel.repository)
                bundle1 = analyticsEventParameter.getCustomEventParameter(bundle1!!)
            }

            if (jsonList2.isEmpty()) {
                bundle2 = null
            } else {
                // Same steps as the first group, but with the type value security2 and bundle2.
                val notificationSettingType = "security2"
                val notificationSettingDetail = "[{${jsonList2.joinToString(",")}}]"
                bundle2!!.putString(
                    "notification_setting_type",
                    notificationSettingType
                )
                bundle2!!.putString(
                    "notification_setting_detail",
                    notificationSettingDetail
                )
                val analyticsEventParameter =
                    AnalyticsEventParameter(ScreenType.Screen_98_17, viewModel.repository)
                bundle2 = analyticsEventParameter.getCustomEventParameter(bundle2!!)
            }
            // Both events share the name notification_setting and differ only by
            // notification_setting_type. The list order is security1 first, then security2, each
            // present only if its bundle is non-null.
            val kpiEvents = mutableListOf<Pair<String, Bundle>>()

            bundle1?.let {
                kpiEvents.add("notification_setting" to it)
            }
            bundle2?.let {
                kpiEvents.add("notification_setting" to it)
            }
            // This is called even when both bundles are null, so observers of kpiEvents can
            // receive an empty list.
            viewModel.kpiEvents.call(kpiEvents)

            AppLogger.log("requestKpi end")
        }
    }

    /**
     * Sets the current brand from the selected car (the job InitBrandContinuation runs).
     */
    fun initBrand() = viewModelScope.launch(block = InitBrandContinuation(this, null) as suspend CoroutineScope.() -> Unit)

    /**
     * Reads the car's stored notification settings into the rows (the job NotificationSettingInit runs; it reads
     * the car database, so on the IO dispatcher).
     */
    fun securitySettingInit(vin: String, brandId: String, authorityType: CarInfo.AuthorityType?) =
        viewModelScope.launch(Dispatchers.IO, block = NotificationSettingInit(vin, brandId, authorityType, this, null) as suspend CoroutineScope.() -> Unit)

    /**
     * KPI 送信要求のトリガーを発行
     */
    fun triggerKpiRequest() {
        // Emits true on the one-shot trigger; the value carries no setting data of its own.
        kpiRequestTrigger.call(true)
    }
}
