package ya

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.NotificationSetting
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingKind
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingResult
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo.AuthorityType
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import analytics.AnalyticsEventParameter
import app.zaltenor.ZalteNorData
import logging.AppLogger

/**
 * Both suspend functions write LiveData through value, which is only allowed on the main thread,
 * so callers must resume them there.
 */
open class SettingAppViewModel {

    val resultEvent = MutableLiveData<Pair<String, Bundle?>>()

    val dealerMessageNoticesChecked: MutableLiveData<Boolean> = MutableLiveData()

    val dialogEvent = MutableLiveData<Dialog.DialogInfo>()

    val navigateEvent = MutableLiveData<ActionToNotificationFragment>()

    /**
     * Must be assigned before either suspend function runs, or the first access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataRepository: DataRepository
    //region 98_03

    open suspend fun transition9803 (zalteNor: ZalteNorData) {
        // If any of these three is null, or the authority type is not recognised, the function
        // returns without showing a dialog or navigating.
        val groupName = zalteNor.groupName ?: return
        val hashedID = zalteNor.hashedRelationId ?: return
        val authorityType = zalteNor.authorityType ?: return
        val authorityTypeEnum = AuthorityType.from(authorityType) ?: return

        // Stays false unless a branch below sets it, so a false or missing top-displayable flag
        // ends in the error dialog.
        var result = false

        val distributingResultForError = DistributingResult.Unavailable
        val settingAvailableFunc = dataRepository.getDistributings(groupName, hashedID)
        AppLogger.d("settingAvailableFunc $settingAvailableFunc")
        val carFlgResult = dataRepository.getCarFlagList(groupName, hashedID)
        val topDisplayableFlag = carFlgResult?.topDisplayableFlag ?: false
        AppLogger.d("settingAvailableFunc topDisplayableFlag $topDisplayableFlag")
        var limitedCardIdFlag = false
        if(topDisplayableFlag) {
            val carFlgResult = dataRepository.getCarFlagList(groupName, hashedID)
            limitedCardIdFlag = carFlgResult?.limitedCardIdFlag ?: false
            AppLogger.d("settingAvailableFunc limitedCardIdFlag $limitedCardIdFlag")
            // A limited card ID blocks navigation, whatever the distributing entries say.
            if (limitedCardIdFlag) {
                result = false
            } else {
                // Remote operation enables the screen as soon as its entry exists and is anything
                // other than Unavailable.
                if (settingAvailableFunc?.isResultMismatch(DistributingKind.RemoteOperation, distributingResultForError) == true) result =
                    true
                else {
                    val settingAvailableFunc316 = settingAvailableFunc?.firstOrNull { it.kind == "316" }
                    val settingAvailableFunc317 = settingAvailableFunc?.firstOrNull { it.kind == "317" }
                    val settingAvailableFunc311027 = settingAvailableFunc?.firstOrNull { it.kind == "311-027" }
                    // A missing 311-027 entry counts as passing, but a present one must have
                    // result 1. The 316 and 317 entries must both be present with result 1.
                    val is311027 = if (settingAvailableFunc311027 != null) {
                        (settingAvailableFunc311027.result == 1)
                    } else true

                    if ((settingAvailableFunc316?.result == 1) && (settingAvailableFunc317?.result == 1) && is311027) result =
                        true
                    else {
                        // An owner with the flag enabled navigates straight away. Everyone else
                        // needs one of the kinds below to be present and not Unavailable, checked
                        // in this order.
                        if (!dataRepository.isFlagEnabled(
                                groupName,
                                hashedID
                            ) || authorityTypeEnum != AuthorityType.Owner
                        ) {
                            if (settingAvailableFunc?.isResultMismatch(
                                    DistributingKind.IntegrateAirCon,
                                    distributingResultForError
                                ) == true
                            ) result = true
                            else {
                                if (settingAvailableFunc?.isResultMismatch(
                                        DistributingKind.BriviMex,
                                        distributingResultForError
                                    ) == true
                                ) result = true
                                else {
                                    if (settingAvailableFunc?.isResultMismatch(
                                            DistributingKind.Charge,
                                            distributingResultForError
                                        ) == true
                                    ) result = true
                                    else {
                                        if (settingAvailableFunc?.isResultMismatch(
                                                DistributingKind.PowerSupply,
                                                distributingResultForError
                                            ) == true
                                        ) result = true
                                        else {
                                            if (settingAvailableFunc?.isResultMismatch(
                                                    DistributingKind.ZendeVio,
                                                    distributingResultForError
                                                ) == true
                                            ) result = true
                                            else {
                                                if (settingAvailableFunc?.isResultMismatch(
                                                        DistributingKind.ECare,
                                                        distributingResultForError
                                                    ) == true
                                                ) result = true
                                                else {
                                                    val settingAvailableFuncCheckResult =
                                                        dataRepository.getCheckResult(
                                                            groupName,
                                                            hashedID
                                                        )
                                                    // Only an explicit true counts. A null check result
                                                    // falls through to the remaining kinds.
                                                    if (settingAvailableFuncCheckResult == true) {
                                                        result = true
                                                    } else {
                                                        if (settingAvailableFunc?.isResultMismatch(
                                                                DistributingKind.TorsaRel,
                                                                distributingResultForError
                                                            ) == true
                                                        ) result = true
                                                        else {
                                                            if (settingAvailableFunc?.isResultMismatch(
                                                                    DistributingKind.FunctionProposal,
                                                                    distributingResultForError
                                                                ) == true
                                                            ) result = true
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            result = true
                        }
                    }
                }
            }
        }
        AppLogger.d("transition9803 $result")

        // Exactly one event fires per completed call: the error dialog or navigation.
        if (!result) {
            dialogEvent.value = Dialog.DialogInfo(
                "SETTING_APP_DIALOG_ID_ERROR",
                MessageId.E20046,
                Dialog.TAG.ERROR_DIALOG
            )
        } else {
            navigateEvent.value = ActionToNotificationFragment(groupName, hashedID, authorityType)
        }
    }

    /**
     * compare distributing result,
     *if has different between distributing functional and pass in result will return true
     */
    private fun List<DATA311_Distributing>?.isResultMismatch(
        distributingKind: DistributingKind,
        distributingResult: DistributingResult
    ): Boolean {
        // A null list or a missing kind gives false, so an absent function never enables the
        // screen. Only the first entry of a kind is compared.
        val setting = this?.firstOrNull { it.distributingKind ==  distributingKind} ?: return false
        return setting.distributingResult != distributingResult
    }

    // endregion

    // region 98_05

    open suspend fun sendDealerMessageNoticesKpi() {
        try {
            // An unset (null) checkbox value is reported as OFF.
            val kpiCode =
                if (dealerMessageNoticesChecked.value == true) NotificationSetting.ON.code
                else NotificationSetting.OFF.code

            val bundle = Bundle().apply {
                putString("notification_setting_type", "app")
                // The detail is "dealer_message:" followed by the setting code, for example
                // "dealer_message:" plus the ON code when checked.
                putString("notification_setting_detail", "dealer_message:$kpiCode")
            }
            val result = AnalyticsEventParameter(ScreenType.Screen_98_02, dataRepository)
                .getCustomEventParameter(bundle)

            // Observers receive the event name together with the bundle built by the analytics
            // parameters.
            resultEvent.value = Pair("notification_setting", result)

            AppLogger.d("sendDealerMessageNoticesKpi success")
        } catch (throwable: Throwable) {
            AppLogger.e(throwable, "sendDealerMessageNoticesKpi error")
        }
    }
    // regionend
}
