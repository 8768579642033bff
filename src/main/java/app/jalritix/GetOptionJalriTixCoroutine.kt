/*
 * Fetches the JalriTix option state for the selected car and turns the server's answer into one
 * outcome for the start screen: a navigation, a confirmation dialog, or making the screen visible.
 * It reads the current car, resolves its dcmGen, calls the repository, and passes the raw response
 * through the shared handler under code "BI009". Only a Success result has its body inspected;
 * every other result kind is forwarded to dialogEvent or navigateEvent. For the in-use option it
 * refreshes the anniversary record and picks either the top screen or the anniversary screen. The
 * loading flag is raised before the request and lowered when the response arrives or when a
 * throwable is caught.
 */
package app.jalritix

import androidx.navigation.ActionOnlyNavDirections
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.veldevex.SuccessResponse
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_60_Anniversary.AnniversaryType
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC407_ResponseGetOptionJalriTix
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger

/**
 * Request get option my car log information.
 */
internal suspend fun StartJalriTixViewModel.requestGetOptionJalriTix() {
    // Dialog id handed to the shared handler, which uses it for any error dialog it builds from
    // this response.
    val dialogAction = "DIALOG_ID_ERROR_GET_OPTION_MY_CAR_LOG"
    // Tag shared by both not-in-use confirmation dialogs below.
    val level = Dialog.TAG.CONFIRMATION_DIALOG
    try {
        // There is no finally block, so loading is cleared in two places: after the response
        // returns, and in the catch block.
        loading.value = true
        val myCarInfo = dataRepository.getCurrentSelectedCar()

        // "0" when no car is selected
        val dcmGen = if (myCarInfo != null) {
            dataRepository.getDcmGen(myCarInfo.serviceName, myCarInfo.relationId)
        } else {
            "0"
        }
        AppLogger.ErrorLogger.log("dcmGen : $dcmGen")
        // Runs with the resolved dcmGen, or "0" when no car is selected.
        val response = dataRepository.getOptionJalriTix(dcmGen)
        // Loading is cleared as soon as the response is back, before the result is mapped to a
        // dialog or navigation.
        loading.value = false
        val result = ApiResponseHandlers.Handler2.handleSpuiApiForCar("BI009", response, dialogAction)

        when (result) {
            is ApiResult2.Success -> {
                // A Success result alone does not carry the body, so a response that is not a
                // SuccessResponse ends the call with no UI event.
                if (response !is SuccessResponse<*>) {
                    return
                }
                // If the body has another type, the cast throws, and the outer catch only logs it.
                val body = response.body as FUNC407_ResponseGetOptionJalriTix
                // The body's option string is compared with each Option's value; an unmatched
                // value reaches the empty else, so nothing changes and the view stays hidden.
                when (body.option) {
                    FUNC407_ResponseGetOptionJalriTix.Option.IN_USE.value -> {
                        AppLogger.ErrorLogger.log("jalriTix is in use")
                        // The record is updated before it is read, so getAnniversary sees the
                        // refreshed anniversary state.
                        dataRepository.onJalriTixInUse()
                        dataRepository.updateAnniversary()
                        val anniversaryEntity = dataRepository.getAnniversary()

                        val anniversaryType = anniversaryEntity?.let {
                            anniversaryEntity.anniversaryType
                        }

                        val displayedFlag = anniversaryEntity?.let {
                            anniversaryEntity.displayedFlag
                        }
                        AppLogger.ErrorLogger.log("anniversary :$anniversaryType displayedFlag :$displayedFlag")
                        // No anniversary record, or one already shown, sends the user straight to
                        // the top screen.
                        if (anniversaryEntity == null || anniversaryEntity.displayedFlag) {
                            AppLogger
                                .ErrorLogger
                                .log("anniversary is not applicable or already displayed - transition to 08-01")
                            navigateEvent.value = ActionOnlyNavDirections(
                                R.id.action_mu08_05_start_my_car_log_fragment_to_mu08_01_my_car_log_top_fragment
                            )
                        } else {
                            var enumType: AnniversaryType? = null

                            // Looks up the enum entry whose code equals the stored
                            // anniversaryType, stopping at the first match.
                            for (type in AnniversaryType.values()) {
                                if (type.code == anniversaryEntity.anniversaryType) {
                                    enumType = type
                                    break
                                }
                            }

                            // An unknown code throws here, and the outer catch swallows it, so the
                            // user gets no navigation and no dialog.
                            if (enumType == null) {
                                throw IllegalArgumentException("enum error")
                            }

                            // fromReplay is false because this path is the first automatic
                            // display, not a replay.
                            navigateEvent.value = ActionMu0805StartJalriTixFragmentToMu0860AnniversaryFragment(
                                anniversaryType = enumType!!,
                                count = anniversaryEntity.count,
                                fromReplay = false
                            )
                        }
                    }

                    FUNC407_ResponseGetOptionJalriTix.Option.NOT_IN_USE_SHORT_PERIOD.value -> {
                        // The short and long periods use separate dialog ids and message ids, so
                        // the screen can tell which confirmation was answered.
                        dialogEvent.value = Dialog.DialogData(
                            dialogId = "DIALOG_ID_CONFIRM_NOT_IN_USE_SHORT_PERIOD",
                            messageId = MessageId.C00060,
                            tag = level
                        )
                    }

                    FUNC407_ResponseGetOptionJalriTix.Option.NOT_IN_USE_LONG_PERIOD.value -> {
                        dialogEvent.value = Dialog.DialogData(
                            dialogId = "DIALOG_ID_CONFIRM_NOT_IN_USE_LONG_PERIOD",
                            messageId = MessageId.C00061,
                            tag = level
                        )
                    }

                    FUNC407_ResponseGetOptionJalriTix.Option.NOT_REGISTERED.value,
                    FUNC407_ResponseGetOptionJalriTix.Option.END_USE.value -> {
                        // Both not-registered and ended usage keep the user on this start screen
                        // by making its content visible.
                        AppLogger.ErrorLogger.log("jalriTix is not in use - display 08-05")
                        viewVisible.value = true
                    }

                    else -> {}
                }
            }

            is ApiResult2.ShowDialog -> dialogEvent.value = result.dialog
            is ApiResult2.Navigate -> navigateEvent.value = ActionOnlyNavDirections(
                R.id.action_global_main
            )
            is ApiResult2.ErrorMessage -> dialogEvent.value = result.message
            is ApiResult2.Failure -> dialogEvent.value = result.errorInfo

            else -> {}
        }
    } catch (e: Throwable) {
        // Any throwable, including the enum error above, is logged and dropped, and only loading
        // is reset.
        AppLogger.ErrorLogger.error(e)
        loading.value = false
    }
}
