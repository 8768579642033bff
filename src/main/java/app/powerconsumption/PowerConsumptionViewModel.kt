/*
 * Backs a screen that turns a monthly power-consumption figure into a power-suppliable-time
 * display. Both entry points take the currently selected car and get a monthly value: the button
 * path stores typed input first, and the resume path reads the stored value with a fixed fallback.
 * Each hands the value to calculateInternal, which converts it to a rounded hourly string, picks
 * an adapter flag from the contract's date direction and calls the FCV car-info API. The response
 * then either updates the saved-state LiveData or raises a dialog or navigation. Loading is raised
 * at the start and cleared in finally, even after an early return or exception.
 */
package app.powerconsumption

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map

import app.base2.BaseViewModel
import app.data.FcvCarInfo
import app.data.PowerConsumptionInfo
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.error.ErrorInfo
import livedata.SingleLiveEvent
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import app.veldevex.SuccessResponse

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd17_PowerSuppliableTime.md17_PowerSuppliableTime.MD17_PowerSuppliableTimeConstants.Companion.CalculateEventType
import jp.co.melneren.mytoyotaplus.product.unique.pd17_PowerSuppliableTime.md17_PowerSuppliableTime.mu17_01_PowerSuppliableTime.MU17_01_PowerSuppliableTimeInfo
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity.DateDirection
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC455_RequestGetFCVCarInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC455_ResponseGetFCVCarInfo
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import java.util.Locale

/**
 * Screen state lives in SavedStateHandle-backed LiveData, so displayed values survive process
 * recreation. The repository supplies the selected car, contract info, database DAOs and the API
 * call.
 */
class PowerConsumptionViewModel(private val repository: DataRepository,
                                state: SavedStateHandle) : BaseViewModel(state) {

    /**
     * Holds the displayed result. It starts from defaultInfo and is reset to defaultInfo when the
     * API's spml result code is 100001.
     */
    @JvmField var powerSuppliableTime = state.getLiveData("powerSuppliableTime",
        MU17_01_PowerSuppliableTimeInfo.defaultInfo()
    )

    /**
     * raw is the text the user entered. After a calculation that reaches the display update, it is
     * overwritten with Double.toString of the number used, so typed "703" comes back as "703.0".
     */
    @JvmField var powerConsumption = state.getLiveData("powerConsumption", PowerConsumptionData(null))
    @JvmField var powerConsumptionErrorText = state.getLiveData<String?>("powerConsumptionErrorText", null)
    /**
     * Derived view of powerConsumptionErrorText, recomputed through
     * PowerConsumptionErrorTextRule.INSTANCE each time that text changes; nothing in this class
     * assigns it directly.
     */
    @JvmField val errorTextLiveData = powerConsumptionErrorText.map(PowerConsumptionErrorTextRule.INSTANCE)

    @JvmField val calculateEvent = SingleLiveEvent<CalculateEventType>()

    /**
     * 입력된 소비 전력 값을 저장하고 급전 가능 시간을 다시 계산한다.
     */
    suspend fun calculatePowerSuppliableTimeOnBtn() {
        // An early return inside this try still runs finally, so loading is always cleared.
        try {
            AppLogger.log("calculatePowerSuppliableTimeOnBtn start")
            AppLogger.log("input values(powerConsumption: ${powerConsumption.value?.raw})")

            // 로딩 이미지 표시
            loading.postValue(true)

            // 현재 선택된 차량 정보 가져오기
            val currentSelectedVehicle = repository.getCurrentSelectedCar() ?: return
            // A null or non-numeric input such as "12a" returns here with nothing saved and no API
            // call. Saving happens before the request, so a valid typed value is kept for the next
            // resume even when the API fails.
            val inputPowerConsumption = powerConsumption.value?.raw?.let { it.toDoubleOrNull() } ?: return

            // 입력값 저장
            savePowerConsumptionValue(currentSelectedVehicle.serviceName, currentSelectedVehicle.relationId, inputPowerConsumption)

            // 급전 가능 시간 계산 처리
            calculateInternal(
                currentSelectedVehicle.serviceName,
                currentSelectedVehicle.relationId,
                inputPowerConsumption,
                "API_PROCESS_FCV_CAR_INFO_ON_CLICK_RECALCULATE_BTN_DIALOG_ID_ERROR"
            )

        } catch (e: Throwable) {
            // Every failure, including a database error or a ClassCastException from
            // calculateInternal, is only logged; no dialog is raised from here.
            AppLogger.error("calculatePowerSuppliableTimeOnBtn error! $e")
        } finally {
            AppLogger.log("calculatePowerSuppliableTimeOnBtn end")
            // 로딩 이미지 제거
            loading.postValue(false)
        }
    }

    /**
     * Same flow as the button path without user input. The monthly value comes from the database,
     * and nothing is saved back.
     */
    suspend fun calculatePowerSuppliableTimeOnResume() {
        try {
            AppLogger.log("calculatePowerSuppliableTimeOnResume start")

            // 로딩 이미지 표시
            loading.postValue(true)

            // 현재 선택된 차량 정보 가져오기
            val currentSelectedVehicle = repository.getCurrentSelectedCar() ?: return

            // 소비 전력 값 가져오기
            val inputFuelEfficiency = getPowerConsumptionValue(currentSelectedVehicle.serviceName, currentSelectedVehicle.relationId)

            // 급전 가능 시간 계산 처리
            calculateInternal(
                currentSelectedVehicle.serviceName,
                currentSelectedVehicle.relationId,
                inputFuelEfficiency,
                "API_PROCESS_FCV_CAR_INFO_ON_VIEW_CREATED_DIALOG_ID_ERROR"
            )

        } catch (e: Throwable) {
            AppLogger.error("calculatePowerSuppliableTimeOnResume error! $e")
        } finally {
            AppLogger.log("calculatePowerSuppliableTimeOnResume end")
            // 로딩 이미지 제거
            loading.postValue(false)
        }
    }

    /**
     * Wraps the three values in a PowerConsumptionInfo and writes it with
     * keyedItemDao().saveItems. The serviceName/relationID pair is the same one
     * getPowerConsumptionValue later looks up.
     */
    fun savePowerConsumptionValue(serviceName: String,
                                  relationID: String, powerConsumptionValuePerMonth: Double) {
        AppLogger.errorLogger.debug("savePowerConsumptionValue start inputPowerConsumption: $powerConsumptionValuePerMonth")

        val powerConsumptionInfo = PowerConsumptionInfo(
            serviceName,
            relationID,
            powerConsumptionValuePerMonth
        )

        AppLogger.errorLogger.debug("insertDATA591PowerConsumptionInfo Start")
        repository.carDatabase.keyedItemDao().saveItems(powerConsumptionInfo)
    }

    /**
     * Looks the row up by the serviceName/relationID pair and returns 703.2 when no row is found.
     * The result is fed to calculateInternal as a monthly figure.
     */
    fun getPowerConsumptionValue(serviceName: String,
                                         relationID: String): Double {
        AppLogger.errorLogger.debug("getPowerConsumptionValue start")
        AppLogger.errorLogger.debug("getDATA591PowerConsumptionInfo Start")
        val powerConsumptionInfo = repository.carDatabase.keyedItemDao().findItemByPair(serviceName, relationID)

        val retval : Double = powerConsumptionInfo?.powerConsumptionValue
            ?: 703.2

        return retval
    }

    // --- 電費情報・車両情報取得実装 ---------------------------------------------
    suspend fun calculateInternal(serviceName: String, relationId: String, powerConsumptionValuePerMonth: Double, dialogTag: String) {
        // Steps run in a fixed order: hourly string, adapter flag, API call, then result handling.
        // Every handled outcome either updates powerSuppliableTime together with powerConsumption,
        // or sets dialogEvent or navigateEvent.
        AppLogger.errorLogger.debug("calculateInternal start serviceName: $serviceName, relationId: $relationId, powerConsumptionValuePerMonth: $powerConsumptionValuePerMonth")

        // 時間あたり電費
        AppLogger.errorLogger.debug("powerConsumption: $powerConsumptionValuePerMonth [kw/m]")
        // Example with the fallback: 703.2 / 30 / 24 = 0.97666…, which formatPowerConsumption
        // rounds to four significant digits as "0.9767". makePowerStringToFit leaves it alone
        // because it is shorter than seven characters.
        val nominal = powerConsumptionValuePerMonth.calcPowerConsumptionPerHour().makePowerStringToFit()
        AppLogger.errorLogger.debug("powerConsumption: $nominal [kw/h]")

        // 契約情報取得
        val contractInfo = repository.getContractInfoWithServicePlanId()
        val dateDirectionCode = contractInfo?.contractInfoCache?.dateDirection
        // lastOrNull picks the last DateDirection constant whose code matches. A missing contract,
        // a missing cache or an unknown code leaves dateDirection null.
        val dateDirection = DateDirection.values().lastOrNull { contract -> contract.code == dateDirectionCode }
        // Only DateDirectionBefore18User yields NotApplied; every other case, null included, sends
        // Applied.
        val eConnectAdapterFlag = when (dateDirection) {
            DateDirection.DateDirectionBefore18User -> FUNC455_RequestGetFCVCarInfo.EConnectAdapterFlag.NotApplied    // 未適用
            else -> FUNC455_RequestGetFCVCarInfo.EConnectAdapterFlag.Applied
        }
        // リクエストパラメータ
        val request = FUNC455_RequestGetFCVCarInfo("", nominal, eConnectAdapterFlag)

        // API リクエスト送信
        AppLogger.errorLogger.debug("requestGetFCVCarInfo request: $request")
        // The raw response is kept because handleSpuiApiForCar only classifies it, and the body is
        // still read on the Success path below.
        val spuiApiResponse = repository.getFcvCarInfo(serviceName, relationId, request)
        // ログ出力
        AppLogger.errorLogger.debug("requestGetFCVCarInfo response: $spuiApiResponse")

        // APIレスポンスをハンドル
        when (val apiResult = ApiResponseHandlers.handleSpuiApiForCar(
            "BN001",
            spuiApiResponse,
            dialogTag
        )) {
            // 装置間通信成功
            is ApiResult2.Success -> {
                // Under Success only SuccessResponse is handled. Any other response type falls
                // through with no state change and no dialog.
                when (spuiApiResponse) {
                    // API成功
                    is SuccessResponse<*> -> {
                        when {

                            // The response is accepted only when all of these hold: HTTP status is
                            // 200, the outer result code is 000000, apiResponse is present, and
                            // the spml code is 000000 or 100001. Anything else lands in this error
                            // branch. The body is cast with as on each access, so a body of
                            // another type throws out of calculateInternal.
                            !(spuiApiResponse.httpStatus == 200 &&
                                    (spuiApiResponse.body as FUNC455_ResponseGetFCVCarInfo).result.code == "000000" &&
                                    (spuiApiResponse.body as FUNC455_ResponseGetFCVCarInfo).apiResponse != null &&
                                    ((spuiApiResponse.body as FUNC455_ResponseGetFCVCarInfo).apiResponse!!.spml.result.code == "000000" ||
                                            (spuiApiResponse.body as FUNC455_ResponseGetFCVCarInfo).apiResponse!!.spml.result.code == "100001")
                                    ) -> {
                                // ESプロダクトエラー表示
                                // ログ出力
                                val dialogData =
                                    if (spuiApiResponse.httpStatus == 200 &&
                                        (spuiApiResponse.body as FUNC455_ResponseGetFCVCarInfo).result.code == "000000" &&
                                        (spuiApiResponse.body as FUNC455_ResponseGetFCVCarInfo).apiResponse != null &&
                                        (spuiApiResponse.body as FUNC455_ResponseGetFCVCarInfo).apiResponse!!.spml.result.code != "000000" &&
                                        (spuiApiResponse.body as FUNC455_ResponseGetFCVCarInfo).apiResponse!!.spml.result.code != "100001"
                                    ) {
                                        // Reached only when the outer checks pass but the spml
                                        // code is something else, so the dialog's subCode is the
                                        // spml code. For example, status 200, result 000000 and
                                        // spml 999999 give subCode 999999.
                                        AppLogger.errorLogger.debug("status: ${spuiApiResponse.httpStatus}, api result: ${(spuiApiResponse.body as FUNC455_ResponseGetFCVCarInfo).apiResponse?.spml?.result?.code}")
                                        Dialog.dialogHelper.create(dialogTag,
                                            ErrorInfo(
                                                "BN001",
                                                spuiApiResponse.httpStatus,
                                                (spuiApiResponse.body as FUNC455_ResponseGetFCVCarInfo).apiResponse?.spml?.result?.code
                                            )
                                        )
                                    } else {
                                        // Covers a non-200 status, a non-000000 outer code or a
                                        // missing apiResponse; the outer result.code becomes the
                                        // subCode.
                                        AppLogger.errorLogger.debug("status: ${spuiApiResponse.httpStatus}, spui result: ${(spuiApiResponse.body as FUNC455_ResponseGetFCVCarInfo).result.code}")
                                        Dialog.dialogHelper.create(dialogTag,
                                            ErrorInfo(
                                                "BN001",
                                                spuiApiResponse.httpStatus,
                                                (spuiApiResponse.body as FUNC455_ResponseGetFCVCarInfo).result.code
                                            )
                                        )
                                    }
                                // The dialog goes out through dialogEvent, and powerSuppliableTime
                                // and powerConsumption keep their previous values.
                                dialogEvent.value = dialogData
                            }
                            else -> {
                                // APIレスポンスがSuccess
                                val spml = (spuiApiResponse.body as FUNC455_ResponseGetFCVCarInfo).apiResponse!!.spml

                                // The guard above leaves only 000000 and 100001 here, so the else
                                // branch below handles 100001.
                                when (spml.result.code) {
                                    "000000" -> {
                                        // APIレスポンス正常時

                                        // APIレスポンス保存
                                        try {
                                            // Storing is best-effort: a failure while building or
                                            // inserting FcvCarInfo is logged and the display
                                            // update still runs. Numeric fields use toFloatOrNull,
                                            // so an unparsable string is stored as null rather
                                            // than aborting the save.
                                            AppLogger.errorLogger.debug("saveApiResponseGetFCVCarInfo start spml: $spml")

                                            // 保存データ作成
                                            val saveData = FcvCarInfo(
                                                serviceName,
                                                relationId,
                                                spml.accOffTime,
                                                spml.location?.latitude,
                                                spml.location?.longitude,
                                                spml.fuel?.toFloatOrNull(),
                                                spml.powerSuppliableMaxTime?.toFloatOrNull(),
                                                spml.powerSuppliableTime?.toFloatOrNull(),
                                                spml.drivableArea?.toFloatOrNull()
                                            )
                                            AppLogger.errorLogger.debug("saveApiResponseGetFCVCarInfo saveData: $saveData")

                                            AppLogger.errorLogger.debug("insertDATA594FCVCarInfo Start")
                                            repository.carDatabase.itemInsertDao().insertAll(saveData)
                                        } catch (e: Throwable) {
                                            // 保存に失敗しても処理は続ける
                                            AppLogger.errorLogger.error("saveApiResponseGetFCVCarInfo error! $e")
                                        } finally {
                                            AppLogger.errorLogger.debug("saveApiResponseGetFCVCarInfo end")
                                        }

                                        // 給電可能時間情報を作成
                                        if (spml.accOffTime != null &&
                                            spml.fuel != null
                                        ) {
                                            // accOffTime and fuel were checked non-null above;
                                            // powerSuppliableMaxTime may be null and is passed on
                                            // to the converter unchanged.
                                            val accOffTime = spml.accOffTime
                                            val powerSuppliableMaxTime = spml.powerSuppliableMaxTime
                                            val fuel = spml.fuel
                                            val powerSuppliableTimeInfo =
                                                try {
                                                    AppLogger.errorLogger.debug("MD17_PowerSuppliableTimeInfo.by start accOffTime: $accOffTime, powerSuppliableMaxTime: $powerSuppliableMaxTime, fuel: $fuel")
                                                    // An exception from either converter makes the whole
                                                    // result null, which leads to the BN001 dialog below
                                                    // instead of a screen update.
                                                    val hydrogenGetDateTime = MU17_01_PowerSuppliableTimeInfo.convertHydrogenGetDate(accOffTime)
                                                    val (amount, approximate) = MU17_01_PowerSuppliableTimeInfo.convertPowerSuppliableTimeDisplayInfo(powerSuppliableMaxTime, fuel)
                                                    AppLogger.errorLogger.debug("MD17_PowerSuppliableTimeInfo.by converted. hydrogenGetDateTime: $hydrogenGetDateTime, amount: $amount, approximate: $approximate")
                                                    MU17_01_PowerSuppliableTimeInfo(hydrogenGetDateTime, amount, approximate)
                                                } catch (e: Throwable) {
                                                    AppLogger.errorLogger.error("MD17_PowerSuppliableTimeInfo.by error! $e")
                                                    null
                                                } finally {
                                                    AppLogger.errorLogger.debug("MD17_PowerSuppliableTimeInfo.by end")
                                                }
                                            if (powerSuppliableTimeInfo != null) {
                                                // Both LiveData values are written together, so the
                                                // screen shows a result next to the input value it
                                                // was computed from.
                                                powerSuppliableTime.value = powerSuppliableTimeInfo
                                                powerConsumption.value = PowerConsumptionData(powerConsumptionValuePerMonth.toString())
                                            } else {
                                                // ESプロダクトエラー表示
                                                // ログ出力
                                                val dialogData =
                                                    Dialog.dialogHelper.create(
                                                        dialogTag,
                                                        ErrorInfo(
                                                            errorCode = "BN001",
                                                            statusCode = spuiApiResponse.httpStatus,
                                                            subCode = null)
                                                    )
                                                // subCode is null here because the API itself
                                                // reported success; only the conversion of its
                                                // fields failed.
                                                dialogEvent.value = dialogData
                                            }
                                        } else {
                                            // アプリ内エラー表示
                                            val dialogData =
                                                Dialog.dialogHelper.create(
                                                    dialogTag,
                                                    ErrorInfo(
                                                        errorCode = "BN001",
                                                        statusCode = spuiApiResponse.httpStatus,
                                                        subCode = null
                                                    )
                                                )
                                            // Reached when accOffTime or fuel is missing; the
                                            // dialog has the same shape as for a conversion
                                            // failure.
                                            dialogEvent.value = dialogData
                                        }
                                    }
                                    else -> {
                                        // 更新されていないデータも表示するため、アプリ内エラー表示にはしない
                                        powerSuppliableTime.value = MU17_01_PowerSuppliableTimeInfo.defaultInfo()
                                        // For 100001 the display is reset to defaultInfo instead
                                        // of raising a dialog, while the input value is still
                                        // written back as text.
                                        powerConsumption.value = PowerConsumptionData(powerConsumptionValuePerMonth.toString())
                                    }
                                }
                            }
                        }
                    }
                }
            }
            is ApiResult2.ShowDialog -> dialogEvent.value = apiResult.error
            is ApiResult2.Navigate -> navigateEvent.value =
                ActionOnlyNavDirections(R.id.action_global_main)
            // アプリ内エラー
            is ApiResult2.ErrorMessage -> dialogEvent.value = apiResult.error
            // 装置間通信失敗
            is ApiResult2.Failure -> dialogEvent.value = apiResult.error
        }
        AppLogger.errorLogger.debug("calculateInternal end")
    }

    // 月あたり電費から時間あたり電費の表示文字列を作る
    private fun Double.calcPowerConsumptionPerHour(): String {
        AppLogger.errorLogger.debug("calcPowerConsumptionPerHour start valuePerMonth: $this")
        // A month is taken as 30 days of 24 hours, so the divisor is 720. For example, 1440
        // becomes 2.0, which is formatted as "2.000".
        val valuePerHour = this / 30 / 24
        AppLogger.errorLogger.debug("calcPowerConsumptionPerHour > valuePerHour: $valuePerHour")
        val formatted = valuePerHour.formatPowerConsumption()
        AppLogger.errorLogger.debug("calcPowerConsumptionPerHour > formatted: $formatted")
        return formatted
    }

    // 有効桁に合わせて四捨五入した文字列にする
    private fun Double.formatPowerConsumption(): String {
        AppLogger.errorLogger.debug("formatPowerConsumption start input: $this")
        // floor(log10) gives the power of ten of the leading digit. width is the number of
        // decimals that yields five significant digits, and widthBelowZero keeps one fewer,
        // leaving four. A value in [1, 10) gets width 4 and keeps 3 decimals.
        val exp = log10(this)
        AppLogger.errorLogger.debug("formatPowerConsumption > exp: $exp")
        val width = 4 - floor(exp).toInt()
        AppLogger.errorLogger.debug("formatPowerConsumption > width: $width")
        if (width < 0) {
            return "0"
        }
        val widthBelowZero = max(0, width - 1)
        AppLogger.errorLogger.debug("formatPowerConsumption > widthBelowZero: $widthBelowZero")
        // The pattern is built first; for example, width 5 gives "%.5f".
        val format = "%%.%df".format(width)
        AppLogger.errorLogger.debug("formatPowerConsumption > format: $format")
        // for45 is half a unit of the fifth significant digit. Adding it before formatting and
        // then truncating one digit rounds half up at the fourth digit. Example: 1.23456 + 0.0005
        // = 1.23506, "%.4f" gives "1.2351", and truncating to three decimals gives "1.235".
        val for45 = 10.0.pow(floor(exp).toInt() - 4) * 5
        AppLogger.errorLogger.debug("formatPowerConsumption > for45: $for45")
        // for45 is added only below 10000. From 10000 up to 100000 the width is 0, so "%.0f" does
        // the rounding by itself.
        var retval = if (for45 > 0.9999999) {
            // Locale.ROOT keeps '.' as the decimal separator, which floorDoubleString searches
            // for. With a comma separator the string would pass through untruncated.
            format.format(Locale.ROOT, this)
        } else {
            format.format(Locale.ROOT, this + for45)
        }
        AppLogger.errorLogger.debug("formatPowerConsumption > retval(before floorDoubleString): $retval")
        retval = retval.floorDoubleString(widthBelowZero)
        AppLogger.errorLogger.debug("formatPowerConsumption > retval(after floorDoubleString): $retval")
        return retval
    }

    // 小数点以下を指定桁数で切り捨てる
    private fun String.floorDoubleString(precision: Int): String {
        AppLogger.errorLogger.debug("floorDoubleString start input: $this, precision: $precision")
        // Keeps precision characters after the '.', and returns a string without '.' unchanged.
        // Example: "0.97672" with precision 4 gives "0.9767".
        var pos = indexOf(".")
        AppLogger.errorLogger.debug("floorDoubleString > pos: $pos")
        if (pos >= 0) {
            pos++
            val length = max(0, min(pos + precision, this.length))
            AppLogger.errorLogger.debug("floorDoubleString > length: $length")
            return substring(0, length)
        }
        return this
    }

    // 表示幅に収まるよう6文字までに切り詰める
    private fun String.makePowerStringToFit(): String {
        AppLogger.errorLogger.debug("makePowerStringToFit start input: $this")
        // Strings of seven or more characters are cut to six, and tiny values collapse. For
        // example, 0.0000123 formats as "0.00001230", is cut to "0.0000" and is returned as "0".
        if (length >= 7) {
            val tmp = substring(0, 6)
            AppLogger.errorLogger.debug("makePowerStringToFit > tmp: $tmp")
            return if (tmp == "0.0000") "0" else tmp
        }
        return this
    }
}
