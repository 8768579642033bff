/*
 * Prepares the operator-call screen for the currently selected car. It reads the car and its flag
 * list, sets the contract flag and brand text, requests member info, chooses a numeric call type
 * for the service and stores it with insertOpsCallType. It then reads the stored call type back to
 * look up a phone number. Results reach the UI through the view model's LiveData fields, and
 * sessionUrl, lastRequestId and lastCardNumber are written as shared state. The insert steps must
 * run before the lookup at the end, because that lookup reads what they stored.
 */
package normeto

import android.content.Context
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.model.OemServiceList
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger
import kotlin.coroutines.cancellation.CancellationException

suspend fun NormeToViewModel.init(context : Context) {
    val logger = AppLogger
    logger.log("start")
    try {
        // Loading is raised before any repository call; the finally block clears it on every exit,
        // including the no-car path and failures.
        loading.value = true
        logger.log("loading true")
        // 選択された車情報を取得
        val car = dataRepository.getCurrentSelectedCar()
        // With no selected car only the button is disabled: no call type is stored, no member info
        // is requested and no dialog is raised.
        if (car == null) {
            logger.log("getCurrentSelectedCar null")
            buttonStatusLiveData.value = false
        } else {
            logger.log("getCurrentSelectedCar ok")
            // From here on, sessionUrl (the car's service name) and lastRequestId (its relation
            // id) together identify the car in each repository call.
            sessionUrl = car.serviceName
            lastRequestId = car.relationId

            val xflag = dataRepository.getCarFlagList(
                relationId = lastRequestId,
                serviceName = sessionUrl
            )

            // The contract flag is null only when limitedCardIdFlag is true. A missing flag list
            // or a false flag both give "ON".
            contractFlagLiveData.value = if (xflag?.limitedCardIdFlag == true) {
                null
            } else {
                "ON"
            }

            // ブランド表示の設定
            when (sessionUrl) {
                // LexusとG-Link Lite
                "LEXUS_OWNERS_CARD",
                "G-LINK_LITE" -> {
                    brandBodyLiveData.value =
                        context.getString(R.string.mu05_02_to_call_title_brandL)
                }
                "T-CONNECT" -> {
                    brandBodyLiveData.value =
                        context.getString(R.string.mu05_02_to_call_title_brandT)
                }
                else -> {
                    // Services matched in OemServiceList by serviceName get the same text as
                    // T-CONNECT. An unmatched service leaves brandBodyLiveData unchanged.
                    val brand = OemServiceList.values().firstOrNull {
                        it.serviceName == sessionUrl
                    }
                    if (brand != null) {
                        brandBodyLiveData.value =
                            context.getString(R.string.mu05_02_to_call_title_brandT)
                    }
                }
            }

            // A missing flag list counts as limitedCardIdFlag false. Member info is fetched here
            // but only displayed after the call type is stored.
            val memberInfo = requestMemberInfo(sessionUrl, lastRequestId, (xflag?.limitedCardIdFlag ?: false))
            // Call type codes written here are 4 for LEXUS_OWNERS_CARD, 5 for G-LINK_LITE, 6 for a
            // matched OEM service and 9 for anything else. T-CONNECT's code depends on its
            // contract data.
            when (sessionUrl) {
                "LEXUS_OWNERS_CARD" -> {
                    logger.log("insertOPSCallType GLink")
                    // 設定値 => G-link
                    dataRepository.insertOpsCallType(
                        sessionUrl = sessionUrl,
                        callType = 4,
                        lastRequestId = lastRequestId
                    )
                }
                "T-CONNECT" -> {
                    val contractResponse = dataRepository.getContractInfoWithServicePlanId()
                    // When dateDirection is "0", each plan entry with GB65 or GB68 stores 0, so
                    // two such entries store it twice. A null plan list leaves isCrown false,
                    // which stores 1.
                    if (contractResponse?.contractInfoCache?.dateDirection == "0") {
                        var isCrown = false
                        contractResponse.servicePlanIdCache?.forEach {
                            when (it.servicePlanId) {
                                "GB65", "GB68" -> {
                                    logger.log("insertOPSCallType Crown")
                                    dataRepository.insertOpsCallType(
                                        sessionUrl = sessionUrl,
                                        callType = 0,
                                        lastRequestId = lastRequestId
                                    )
                                    isCrown = true
                                }
                            }
                        }
                        // クラウンでも無い場合はGBOOK
                        if (isCrown.not()) {
                            logger.log("insertOPSCallType GBOOK")
                            // 設定値 => GBOOK
                            dataRepository.insertOpsCallType(
                                sessionUrl = sessionUrl,
                                callType = 1,
                                lastRequestId = lastRequestId
                            )
                        }
                    } else {
                        // Any other dateDirection, or a null contract response, refreshes the OPS
                        // contract. The current car is then read again to find the stored contract
                        // by its service name and relation id.
                        requestContractForOps()

                        val tempCar = dataRepository.getCurrentSelectedCar()
                        val contract = if (tempCar != null) {
                            dataRepository.carDatabase.contractForOpsDao()
                                .findResponse(tempCar.serviceName, tempCar.relationId)
                        } else {
                            null
                        }
                        // The plain let, without a safe call, passes null into the when as well.
                        // For example, a missing contract or division gives 9, while "2" gives 3,
                        // "1" gives 2 and "5" gives 0.
                        val opsCallType = contract
                            ?.apiResponse
                            ?.opsContractDivision
                            .let {
                                when (it) {
                                    "2" -> {
                                        // OPS+
                                        logger.log("insertOPSCallType opsContractDivision OPSPlus $it")
                                        3
                                    }
                                    "1" -> {
                                        // OPS
                                        logger.log("insertOPSCallType opsContractDivision OPS $it")
                                        2
                                    }
                                    "5" -> {
                                        // Crown
                                        logger.log("insertOPSCallType opsContractDivision Crown $it")
                                        0
                                    }
                                    else -> {
                                        // Not OPS
                                        logger.log("insertOPSCallType opsContractDivision NoOPS $it")
                                        9
                                    }
                                }
                            }
                        dataRepository.insertOpsCallType(
                            sessionUrl = sessionUrl,
                            callType = opsCallType,
                            lastRequestId = lastRequestId
                        )
                    }
                }
                "G-LINK_LITE" -> {
                    logger.log("insertOPSCallType GLinkLite")
                    // 設定値 => G-link Lite
                    dataRepository.insertOpsCallType(
                        sessionUrl = sessionUrl,
                        callType = 5,
                        lastRequestId = lastRequestId
                    )
                }
                else -> {
                    val brand = OemServiceList.values().firstOrNull {
                        it.serviceName == sessionUrl
                    }
                    if (brand != null) {
                        // 設定値 => OEM
                        brand.onReset()
                        dataRepository.insertOpsCallType(
                            sessionUrl = sessionUrl,
                            callType = 6,
                            lastRequestId = lastRequestId
                        )
                    } else {
                        logger.log("insertOPSCallType NoOPS $sessionUrl")
                        // 設定値 => 契約なし
                        dataRepository.insertOpsCallType(
                            sessionUrl = sessionUrl,
                            callType = 9,
                            lastRequestId = lastRequestId
                        )
                    }
                }
            }
            // This uses the same false default for a missing flag list as the member info request
            // above.
            displayMemberInfo((xflag?.limitedCardIdFlag ?: false),memberInfo)

            var callType: Int? = null
            // The call type is read back from identifyVehicleDao for the current car rather than
            // taken from the branches above, so the button reflects the stored value.
            val snapCar = dataRepository.getCurrentSelectedCar()
            if (snapCar != null) {
                // 設定値を取得
                val opsCall = dataRepository.carDatabase.identifyVehicleDao()
                    .findId(snapCar.serviceName, snapCar.relationId)
                callType = opsCall?.callType
            }
            // Only 0 through 6 are accepted. For example, the no-contract code 9 fails 6 < 9 and
            // disables the button without a dialog, as does a missing record.
            if (callType == null || callType < 0 || 6 < callType) {
                logger.log("callType nonType")
                buttonStatusLiveData.value = false
            } else {
                logger.log("callType $callType")
                // telNum無しの時
                val telNum = dataRepository.getPhoneNumber(callType)
                // A valid call type with no phone number is the only case that raises the error
                // dialog.
                if (telNum == null) {
                    logger.log("Config null")
                    buttonStatusLiveData.value = false
                    dialogEvent.value = Dialog.DialogData(
                        "OPERATOR_CALL_DIALOG_ID_ERROR",
                        MessageId.E10001,
                        Dialog.TAG.ERROR_DIALOG
                    )
                } else {
                    logger.log("telNum $telNum")
                    buttonStatusLiveData.value = true
                    // lastCardNumber holds a tel: URI built from the number, ready for a dial
                    // action.
                    lastCardNumber = "tel:$telNum"
                }
            }
        }
    } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine stops as requested; the finally block still
        // clears loading.
        if (e is CancellationException) throw e
        // Any other failure is logged and disables the button. The dialog keeps whatever value
        // was set before the failure.
        logger.logError(e)
        buttonStatusLiveData.value = false
    } finally {
        loading.value = false
        logger.log("loading false")
    }
    // This is reached after normal completion or a handled failure, but not after a rethrown
    // cancellation.
    logger.log("end")
}
