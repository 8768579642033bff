/*
 * Fetches license info for the currently selected car on an IO coroutine in the view model's
 * scope, with the loading flag on for the whole call. A success with data is saved through the
 * repository. Its recipient license ranks are then passed one by one to requestLicenseRank until
 * one returns true, and if none does the share user list is rebuilt. Every other outcome is turned
 * into an ErrorInfo and posted as a dialog on dialogEvent, or is handed to ApiResponseHandlers,
 * which may route to the main screen. The loading and dialogEvent values are shared with the rest
 * of the view model.
 */
package app.authority.license

import androidx.lifecycle.viewModelScope
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.error.ErrorInfo
import logging.AppLogger
import app.veldevex.ErrorResponse
import app.veldevex.SpuiApiSuccessHttpStatusOnlyResponse
import app.veldevex.SuccessResponse
import crypt.EncryptException
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.GrFlag
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC313_ResponseGetLicenseInfo
import jp.co.melneren.mytoyotaplus.util.analytics.AnalyticsEventAppDebugType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun AuthorityInfoListViewModel.requestGetLicenseInfo() {
    /**
     * 権限ライセンス取得API
     */
    viewModelScope.launch(Dispatchers.IO) {
        AppLogger.info("requestGetLicenseInfo start")

        try{
            // postValue is used instead of setValue because this block runs on Dispatchers.IO, not
            // the main thread.
            loading.postValue(true)


            val response = dataRepository.execute("requestGetLicenseInfo"){

                // If no car is selected, serviceName falls back to "OneID" and relationId falls
                // back to "0", so the request is still sent.
                val secureInfo = dataRepository.getCurrentSelectedCar()

                dataRepository.getLicenseInfo(
                    serviceName = secureInfo?.serviceName ?: "OneID",
                    relationId = secureInfo?.relationId ?:"0",
                    functionCaller = FunctionCaller.DEFAULT,
                    productToken = "remotesv",
                    gr = GrFlag.AUTHORITY_OWNER,
                )
            }

            // Each branch below ends by returning from the coroutine, and the finally block still
            // clears the loading flag on every one of those returns.
            when(response) {
                is SuccessResponse<*> -> {
                    AppLogger.info("requestGetLicenseInfo Success")

                    val value = response.body as FUNC313_ResponseGetLicenseInfo
                    /**
                     * 権限ライセンス取得APIレスポンス
                     */

                    val spmlCode = value.spml.result.code
                    val errorResponse = value.spml.apiResponse
                    val errorResponseErrorCode = errorResponse?.errors?.code

                    // APIレスポンス成功
                    if(spmlCode == "000000" && errorResponse?.data != null){
                        AppLogger.info("requestGetLicenseInfo response OK")
                        // The answer goes where the list reads it (setShareUserList: licenseInfoList).
                        dataRepository.saveLicenseInfo(value)

                        // 取得したライセンスランク（取得順）
                        val lowestLicenseRank = mutableSetOf<Int>()

                        // mutableSetOf keeps the first-seen order and drops repeats. Recipient
                        // ranks "2", "1", "2" give {2, 1}, so requestLicenseRank is called with 2
                        // and then with 1.
                        value.spml.apiResponse?.data?.acquisitionResult?.forEach {
                            it.recipientInfo?.forEach {
                                // Any exception thrown by this conversion leaves the block through
                                // the Throwable catch below.
                                if(it.licenseRank != null) lowestLicenseRank.add(it.licenseRank!!.toInt())
                            }
                        }

                        lowestLicenseRank.forEach {
                            // The first rank for which requestLicenseRank returns true ends the
                            // coroutine here, so setShareUserList below is skipped.
                            if (requestLicenseRank(it)) return@launch
                        }

                        // The list is rebuilt in a separate coroutine, so the finally block may
                        // clear the loading flag before setShareUserList finishes.
                        viewModelScope.launch(Dispatchers.IO) {
                            setShareUserList()
                        }

                        return@launch

                    // ##############################################
                    // エラー応答
                    // ##############################################
                    }else{
                        if(spmlCode != "000000") {
                            AppLogger.warn("requestGetLicenseInfo response NG! CODE :${spmlCode} ERRMESSAGE :${value.spml.errorMessage}")
                            // The raw result code is passed as the detail. For example, a result
                            // code of 123456 shows BK001 with 123456.
                            val errorInfo = ErrorInfo("BK001", response.httpStatus, spmlCode)
                            dialogEvent.postValue(
                                Dialog.dialogHelper.createDialog(
                                    "DIALOG_ID_ERROR_GET_LICENSE_INFO_API",
                                    errorInfo
                                )
                            )
                            return@launch
                        }

                        if(spmlCode == "000000" && errorResponse?.data == null) {
                            val description = errorResponse?.errors?.description


                            AppLogger.warn("requestGetLicenseInfo response NG! errors :$errorResponseErrorCode $description")
                            // The errors code is prefixed with X, so a code of 500 becomes X500.
                            // If errors or its code is null, interpolation gives Xnull.
                            val errorInfo = ErrorInfo("BK001", response.httpStatus, "X$errorResponseErrorCode")
                            dialogEvent.postValue(Dialog.dialogHelper.createDialog("DIALOG_ID_ERROR_GET_LICENSE_INFO_API", errorInfo))
                            return@launch
                        }

                        AppLogger.warn("requestGetLicenseInfo response NG!")
                        val errorInfo = ErrorInfo("BJ002", response.httpStatus, spmlCode)
                        dialogEvent.postValue(Dialog.dialogHelper.createDialog("DIALOG_ID_ERROR_GET_LICENSE_INFO_API", errorInfo))
                        return@launch

                    }
                }

                is SpuiApiSuccessHttpStatusOnlyResponse<*> -> {
                    // 今のところ何も処理することはない
                }

                // ##############################################
                // ここから通信エラー、その他エラー
                // ##############################################

                is ErrorResponse<*> -> {
                    AppLogger.info("requestGetLicenseInfo error")
                    val errorInfo = ErrorInfo("BK001", response.httpStatus, response.errorCode)
                    dialogEvent.postValue(Dialog.dialogHelper.createDialog("DIALOG_ID_ERROR_GET_LICENSE_INFO_API", errorInfo))
                }


                else -> {
                    // Response types not matched above are passed to the shared handler with the
                    // same error prefix and dialog id. Its result decides between navigating and
                    // posting a dialog.
                    val result = ApiResponseHandlers.handleSpuiApiForCar(
                        "BK001",
                        response,
                        "DIALOG_ID_ERROR_GET_LICENSE_INFO_API"
                    )
                    AppLogger.warn("requestGetLicenseInfo - handleSpuiApiResponse result : $result")

                    when (result) {

                        is ApiResult2.Navigate -> {
                            navigateToMain()
                        }

                        is ApiResult2.ErrorMessage -> {
                            dialogEvent.postValue(result.dialog)
                        }

                        is ApiResult2.ShowDialog -> {
                            dialogEvent.postValue(result.dialog)
                        }

                        is ApiResult2.Failure -> {
                            dialogEvent.postValue(result.dialog)
                        }

                        else -> {}

                    }
                }
            }
        }catch (e: EncryptException) {
            AppLogger.error(e)
            sendAppDebugAnalyticsEvent(AnalyticsEventAppDebugType.E0104, e.message)
        }catch (e: Throwable) {
            AppLogger.error(e)
        }finally{
            // Runs after every return and after every caught exception, so the loading indicator
            // is always cleared when this coroutine ends.
            loading.postValue(false)
        }
    }
}
