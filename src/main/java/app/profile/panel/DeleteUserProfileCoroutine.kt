/*
 * Deletes the signed-in user's profile from a TopBeforeLoginViewModel and turns the repository
 * result into a navigation event, a silent exit or an error dialog. The loading flag is raised
 * around the suspending repository call and cleared both after it returns and in the catch block.
 * A status-only success result navigates to the completion screen. ErrorResponse results are
 * mapped to dialogs here, and any other result is passed to
 * ApiResponseHandlers.handleSpuiApiForCar. Whichever branch builds a dialog hands it to
 * dialogEvent at the end.
 */
package app.profile.panel

import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.error.ErrorInfo
import app.home.filter.UserProfileCompleteAction
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import app.veldevex.ErrorResponse
import app.veldevex.SpuiApiSuccessHttpStatusOnlyResponse
import app.veldevex.SuccessResponse as SpuiApiSuccessIgnoreResponse
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.MD01_WelveZoParam
import jp.co.melneren.mytoyotaplus.repository.remote.spui.error.SpuiResponseErrorPattern3
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

/**
 * ユーザープロファイル削除
 *
 */
internal suspend fun TopBeforeLoginViewModel.deleteUserProfile() {
    val logger = AppLogger.ErrorLogger

    try {
        // Set before the suspending call so the indicator shows while the delete request runs.
        loading.value = true

        val result = dataRepository.deleteUserProfile()

        // Cleared before branching, so every result path, including the early returns, leaves
        // loading false.
        loading.value = false

        when (result) {
            is SpuiApiSuccessHttpStatusOnlyResponse<*> -> {
                logger.info("deleteUserProfile Success")
                // Successful deletion navigates to the profile-complete screen, passing the
                // DeleteUserProfile parameter.
                navigateEvent.value = UserProfileCompleteAction(
                    MD01_WelveZoParam.DeleteUserProfile
                )
            }

            is SpuiApiSuccessIgnoreResponse -> {
                // SpuiApiSuccessIgnoreResponseの場合は処理を抜ける
                return
            }

            else -> {
                // The dialog is built as an if expression, and any branch that returns instead
                // leaves dialogEvent unchanged.
                val dialog = if (result is ErrorResponse<*>) {
                    logger.warn("deleteUserProfile error - http status=${result.httpStatus} error code=${result.apiCode}")

                    // Only an error body of type SpuiResponseErrorPattern3 produces a dialog here,
                    // because it supplies the errors.code sub-code.
                    if (result.errorBody is SpuiResponseErrorPattern3) {
                        //存在しない場合のエラーを判定する
                        if (result.httpStatus == 404) {
                            // For example, a 404 with sub-code X gives ErrorInfo("BG003", 404, X)
                            // under the already-deleted dialog id, while a 500 falls to the
                            // generic MU00_01_01_ERROR dialog below.
                            ErrorInfo(
                                "BG003",
                                result.httpStatus,
                                result.errorBody.errors.code
                            ).let { apiErrorData ->

                                logger.info("apiErrorData :${apiErrorData.errorCode}${apiErrorData.statusCode}${apiErrorData.subCode}")

                                Dialog.createErrorDialog(
                                    "MU00_01_01_PROFILE_ALREADY_DELETED", apiErrorData
                                )
                            }
                        } else {
                            // 該当するエラーがない場合はエラーダイアログを表示する
                            Dialog.createErrorDialog(
                                "MU00_01_01_ERROR", ErrorInfo(
                                    "BG003",
                                    result.httpStatus,
                                    result.errorBody.errors.code
                                )
                            )
                        }

                    } else {
                        // An ErrorResponse with any other error body ends the call without a
                        // dialog.
                        return
                    }

                } else {
                    // Results that are neither success type nor ErrorResponse are classified by
                    // the shared handler, which reuses the same "BG003" code and generic dialog
                    // id.
                    val apiHandlerResult = ApiResponseHandlers.handleSpuiApiForCar(
                        "BG003",
                        result,
                        "MU00_01_01_ERROR"
                    )
                    logger.warn("deleteUserProfile - handleSpuiApiResponse result : $apiHandlerResult")

                    when (apiHandlerResult) {

                        is ApiResult2.Success -> {
                            //処理を抜ける
                            return
                        }

                        is ApiResult2.Navigate -> {
                            // A Navigate result sends the user to the global main destination and
                            // shows no dialog.
                            navigateEvent.value =
                                ActionOnlyNavDirections(actionId = R.id.action_global_main)
                            return
                        }

                        is ApiResult2.ErrorMessage -> apiHandlerResult.dialog
                        is ApiResult2.ShowDialog -> {
                            apiHandlerResult.dialog
                        }

                        is ApiResult2.Failure -> {
                            apiHandlerResult.dialog
                        }

                        else -> return
                    }
                }
                // Reached only by branches that produced a dialog; posting it lets the observing
                // screen display it.
                dialogEvent.value = dialog
            }
        }
    } catch (e: Throwable) {
        logger.error(e)
        loading.value = false
    }
}
