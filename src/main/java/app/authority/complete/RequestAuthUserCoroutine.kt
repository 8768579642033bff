/*
 * Requests the authorised user with the access token. On success it checks that the currently
 * selected car still appears in the car list, and if not it hands over to selectTopDisplayCar. Any
 * other response is converted by the session handler under code AC001 and mapped to a navigation
 * or a dialog event. Loading is set on at the start and cleared on every returning path; on the
 * hand-over, selectTopDisplayCar clears it itself.
 */
package app.authority.complete

import app.veldevex.ApiResult as ApiResponse
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.OppositeApiFailureLogoutType
import app.error.ErrorInfo
import logging.AppLogger
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

suspend fun CompleteAuthorityViewModel.requestAuthUser() {
    val logTag = "Decline Authority"
    AppLogger.logger.d("$logTag - requestAuthUser start")
    try {
        loading.value = true
        val res = dataRepository.requestAuthUserWithAccessToken(null, null, null, null)
        when (res) {
            is ApiResponse.Success<*> -> {
                AppLogger.logger.d("requestAuthUser success")

                val selectedCar = dataRepository.getCurrentSelectedCar()
                val carList = dataRepository.getCarList()
                // CurrentSelectedCar is in CarList
                val isSelectedCarInCarList =
                    carList?.any { it.carInfo.groupName == selectedCar?.serviceName && it.carInfo.hashedRelationId == selectedCar!!.relationId }
                // A null car list gives null here, which is handled like a deleted car. A match
                // needs both the group name equal to the service name and the hashed relation id
                // equal to the relation id.
                if (isSelectedCarInCarList == true) {
                    AppLogger.logger.d("currentSelectedCar is not deleted")
                    loading.value = false
                    // Posting null to analyticsEvent is the same reaction selectTopDisplayCar
                    // gives when a car is selected.
                    analyticsEvent.value = null
                    return
                }

                AppLogger.logger.d("currentSelectedCar is deleted")
                // selectTopDisplayCar clears loading and chooses the next screen or dialog.
                selectTopDisplayCar()
                return
            }

            else -> {
                AppLogger.logger.i("error : $res")
                loading.value = false
                // The raw response is mapped into the dialog package's ApiResult, whose subtypes
                // choose the reaction below.
                val result = ApiResponseHandlers.handler.convertSessionApiResult("AC001", res)
                AppLogger.logger.i("requestAuthUser - handleSessionApiResponseResultExt result : $result")
                when (result) {
                    is ApiResult.Success -> {
                        // do nothing
                    }

                    is ApiResult.Maintenance -> {
                        navigateToMain()
                    }

                    is ApiResult.Error -> {
                        // The error dialog is built by the factory from the result's API code,
                        // HTTP status and message code.
                        val firstResultData = ErrorInfo(
                            errorCode = result.apiCode,
                            statusCode = result.httpStatus,
                            subCode = result.messageCode
                        )
                        val debugTag = "DIALOG_ID_DECLINE_AUTHORITY_ERROR"
                        dialogEvent.value = Dialog.DialogFactory.createErrorDialog(debugTag, firstResultData)
                    }
                    is ApiResult.NetworkError -> {
                        // A network error carries only the API code; the status and sub code stay
                        // null.
                        val errorInfo = ErrorInfo(
                            errorCode = result.apiCode,
                            statusCode = null,
                            subCode = null
                        )
                        dialogEvent.value = Dialog.DialogFactory.createErrorDialog("DIALOG_ID_DECLINE_AUTHORITY_ERROR", errorInfo)
                    }
                    is ApiResult.Internal -> {
                        val debugTag = "DIALOG_ID_DECLINE_AUTHORITY_ERROR"
                        dialogEvent.value = Dialog.DialogData(debugTag,
                            MessageId.E50001,
                            Dialog.TAG.ERROR_DIALOG)
                    }
                    is ApiResult.ForceLogout -> {
                        // Only the two corporation-limit types give a message id, taken from the
                        // failure type itself.
                        val messageIdEnum = when (result.failureType) {
                            OppositeApiFailureLogoutType.CORPORATION_LIMIT_ON -> result.failureType.messageId
                            OppositeApiFailureLogoutType.CORPORATION_LIMIT_OFF -> result.failureType.messageId
                            else -> null
                        }
                        // Reasons other than the two corporation-limit types end here with no
                        // dialog.
                        if (messageIdEnum == null) {
                            return
                        }
                        dialogEvent.value = Dialog.DialogData("DIALOG_ID_FORCE_LOGOUT",
                            messageIdEnum,
                            Dialog.TAG.NOTIFICATION_DIALOG)
                    }

                    is ApiResult.TokenRefreshError -> {
                        dialogEvent.value = Dialog.DialogData(
                            "DIALOG_ID_TOKEN_REFRESH_FAILURE",
                            MessageId.E10002,
                            Dialog.TAG.ERROR_DIALOG
                        )
                    }
                    is ApiResult.FailureCarChanged -> {
                        // A car-changed failure always shows the C00046 confirmation.
                        // transitionTopFlag only switches the dialog id to the one
                        // selectTopDisplayCar posts for its case 3.
                        var debugTag: String = "DIALOG_ID_DECLINE_AUTHORITY_ERROR"
                        if (result.transitionTopFlag) {
                            debugTag = "DIALOG_ID_CAR_CHANGED"
                        }
                        dialogEvent.value = Dialog.DialogData(
                            debugTag,
                            MessageId.C00046,
                            Dialog.TAG.CONFIRMATION_DIALOG
                        )
                    }
                }
                // Every converted result ends here. For Success nothing is posted and only loading
                // has been cleared.
                return
            }
        }
    } catch (t: Throwable) {
        // A throw from any repository call, the conversion or selectTopDisplayCar is logged and
        // loading cleared, with no dialog.
        AppLogger.logger.e(t)
        loading.value = false
    }
}
