/*
 * Opens the maintenance handbook in an external browser by asking the repository for a session URL
 * for the stored handbook URL and posting it as a screen transition, or by posting an error
 * dialog. Two flags, read from the saved state when the object is built, mark the handbook as
 * shown and a browser call as running. They stop repeat calls while a call runs and are reset on
 * failure. The whole call is wrapped so that thrown errors end in a dialog too.
 */
package app.dealer

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import api.oneid.ApiErrorResponse
import api.oneid.NetworkErrorResponse
import api.oneid.RepositoryResult
import api.oneid.TokenRefreshFailureResponse
import app.error.ErrorInfo
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger
import app.panel.DeviceModel
import java.util.concurrent.CancellationException

/**
 * ディーラーサービスのViewModel
 *
 */
public class DealerServiceViewModel(dataRepository: DataRepository, state: SavedStateHandle) :
    DeviceModel(dataRepository, state) {

    /**
     * 整備手帳URL
     */
    public var maintenanceHandbookUrl: Uri? = state.get("maintenanceHandbookUrl")

    /**
     * 整備手帳(可視化)
     */
    public var maintenanceHandbookVisible: Boolean? = state.get("maintenanceHandbookVisible")

    /**
     * 外部ブラウザ呼び出し中フラグ
     */
    public var callExternalBrowser: Boolean? = state.get("callExternalBrowser")

    /**
     * 整備手帳遷移
     */
    public suspend fun transitionMaintenanceHandbook() {
        // Any throw from the block below, such as the !! on a null handbook URL, ends in the
        // Throwable branch, which shows the E50001 dialog and resets both flags.
        try {
            AppLogger.ErrorLogger.d("transition maintenance handbook")
            // Quick exit without taking the lock while a browser call is already running.
            if (callExternalBrowser == true) {
                AppLogger.ErrorLogger.d("transition maintenance handbook cancel")
                return
            }
            super.dataRepository.withExclusiveLock("transition_maintenance_handbook_exclusion") {
                // Checked again inside the lock, since another caller may have set the flag while
                // this one waited.
                if (callExternalBrowser == true) {
                    AppLogger.ErrorLogger.d("transition maintenance handbook cancel")
                    return@withExclusiveLock
                }
                // Set before the network call so that calls arriving meanwhile return at the
                // checks above. After success both stay true, and nothing in this class clears
                // them.
                maintenanceHandbookVisible = true
                callExternalBrowser = true

                val url = maintenanceHandbookUrl!!
                when (val result = super.dataRepository.getSessionCreateUrl(null, url.toString(), true)) {
                    is RepositoryResult.Ok -> {
                        AppLogger.ErrorLogger.d("callFunc082GetSessionCreateUrl success")
                        // The session URL is sent together with the handbook URL it was created
                        // for, to the panels' external-page event the top screen opens.
                        screenTransition.postValue(Pair(Uri.parse(result.value), maintenanceHandbookUrl))
                    }
                    is RepositoryResult.Failure -> {
                        // Reset first so every error path, including the retry below, starts from
                        // a cleared state.
                        maintenanceHandbookVisible = false
                        callExternalBrowser = false
                        when (result.error) {
                            is ApiErrorResponse -> {
                                result.error.let {
                                    AppLogger.ErrorLogger.e("callFunc082GetSessionCreateUrl error : $it")
                                    // Only a 400 with message code invalid_request retries. For
                                    // example, a 400 with another code or a 500 falls through to
                                    // the INTERNAL_ERROR dialog.
                                    when (it.httpStatus) {
                                        400 -> {
                                            if (it.messageCode == "invalid_request") {
                                                // The retry calls this method again while still
                                                // inside the lock block, and no dialog is shown for
                                                // the first attempt.
                                                transitionMaintenanceHandbook()
                                                return@withExclusiveLock
                                            }
                                        }
                                    }
                                    val errorInfo = ErrorInfo(
                                        errorCode = it.apiCode,
                                        statusCode = it.httpStatus,
                                        subCode = it.messageCode
                                    )
                                    dialogEvent.postValue(
                                        Dialog.dialogHelper.create("INTERNAL_ERROR", errorInfo)
                                    )
                                }
                            }

                            is NetworkErrorResponse -> {
                                result.error.let {
                                    AppLogger.ErrorLogger.e("callFunc082GetSessionCreateUrl network error : $it")
                                    // A network error has no HTTP response, so only the API code
                                    // is passed and the status and sub code stay null.
                                    val errorInfo =
                                        ErrorInfo(errorCode = it.apiCode, statusCode = null, subCode = null)
                                    dialogEvent.postValue(
                                        Dialog.dialogHelper.create("INTERNAL_ERROR", errorInfo)
                                    )
                                }
                            }
                            is TokenRefreshFailureResponse -> {
                                result.error.let {
                                    AppLogger.ErrorLogger.e("callFunc082GetSessionCreateUrl token refresh failure : $it")
                                    val errorInfo = ErrorInfo(
                                        errorCode = it.apiCode,
                                        statusCode = it.httpStatus,
                                        subCode = it.messageCode
                                    )
                                    // A failed token refresh asks the user to log in again instead
                                    // of showing a general error.
                                    dialogEvent.postValue(
                                        Dialog.dialogHelper.create("RE_LOGIN_ERROR", errorInfo)
                                    )
                                }
                            }
                            else -> {

                            }
                        }
                    }
                    else ->{}
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is only logged. The flags keep whatever values they had, so a cancel
            // after they were set makes later calls return early.
            AppLogger.ErrorLogger.w(e, "duplicated cancel")
        } catch (t: Throwable) {
            AppLogger.ErrorLogger.e(t, "internal error")
            dialogEvent.postValue(
                Dialog.DialogData(
                    "INTERNAL_ERROR", MessageId.E50001, Dialog.TAG.ERROR_DIALOG
                )
            )
            maintenanceHandbookVisible = false
            callExternalBrowser = false
        }
    }
}
