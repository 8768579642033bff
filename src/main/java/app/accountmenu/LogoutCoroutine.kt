/*
 * Runs the account-menu logout: it calls the repository's logout and maps the result through the
 * shared session handler under API code AC003. Each branch of the mapping yields a proceed flag.
 * Only success, or an error with HTTP 401 and sub-code 10000202, goes on to clear login data, the
 * cache and the external files directory, then navigates to login. Every other outcome posts a
 * dialog, navigation or login event instead. The loading flag is set first and is cleared again in
 * finally on every exit.
 */
package app.accountmenu

import androidx.navigation.ActionOnlyNavDirections
import android.content.Context
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult
import app.error.ErrorInfo
import logging.AppLogger
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope

internal suspend fun AccountMenuViewModel.logoutCoroutine(
    context: Context?
) {
    try {
        loading.value = true
        val apiResult = repository.logout()
        // True means the local cleanup and navigation below run; false means the branch has
        // already told the UI what happened.
        val proceed = when (val handled = ApiResponseHandlers.handler.convertSessionApiResult("AC003", apiResult)) {
            is ApiResult.Success -> true
            is ApiResult.Error -> {
                // A 401 with sub-code 10000202 is treated like success, so local data is still
                // cleared. A 401 with any other sub-code shows the logout error dialog and stops.
                if (handled.httpStatus == 401 && handled.messageCode == "10000202") {
                    true
                } else {
                    // 未処理のエラーコードダイアログ表示
                    dialogEvent.value =
                        Dialog.DialogFactory.create(
                            "MU00_05_API_LOGOUT_ERROR",
                            ErrorInfo(
                                errorCode = handled.apiCode,
                                statusCode = handled.httpStatus,
                                subCode = handled.messageCode
                            )
                        )
                    false
                }
            }
            // 通信エラー
            is ApiResult.NetworkError -> {
                dialogEvent.value = Dialog.DialogData(
                    "MU00_05_API_LOGOUT_ERROR",
                    MessageId.E00001,
                    Dialog.TAG.ERROR_DIALOG
                )
                false
            }
            // サーバーエラー
            is ApiResult.Internal -> {
                dialogEvent.value = Dialog.DialogData(
                    "MU00_05_API_LOGOUT_ERROR",
                    MessageId.E50001,
                    Dialog.TAG.ERROR_DIALOG
                )
                false
            }
            is ApiResult.Maintenance -> {
                // Loading is cleared here before navigating to the main destination, as well as
                // again in finally.
                loading.value = false
                navigateEvent.value = ActionOnlyNavDirections(jp.co.melneren.mytoyotaplus.R.id.action_global_main)
                false
            }
            // 再ログインエラー
            is ApiResult.TokenRefreshError -> {
                dialogEvent.value = Dialog.DialogFactory.create(
                    "RE_LOGIN_ERROR",
                    ErrorInfo(
                        errorCode = handled.apiCode,
                        statusCode = handled.httpStatus,
                        subCode = handled.messageCode
                    )
                )
                false
            }
            // 強制ログアウト
            is ApiResult.ForceLogout -> {
                AppLogger.logWarning("logout")
                // Only failure types at ordinal 0 or 1 supply a message. For any later ordinal
                // messageId is null, so just the warning is logged and no dialog appears.
                val messageId = when (handled.failureType.ordinal) {
                    0, 1 -> {
                        handled.failureType.messageId
                    }
                    else -> null
                }
                messageId?.let {
                    dialogEvent.value = Dialog.DialogData(
                        "FORCE_LOGOUT",
                        it,
                        Dialog.TAG.NOTIFICATION_DIALOG
                    )
                }
                false
            }
            // 車両変更
            is ApiResult.FailureCarChanged -> {
                AppLogger.logWarning("car changed")
                // This passes the handler's top-transition flag to observers instead of clearing
                // local data.
                loginEvent.value = handled.transitionTopFlag
                false
            }
        }
        AppLogger.log("logout result : $proceed")
        if (proceed) {
            repository.clearLoginData()
            // キャッシュをクリア
            repository.clearCache()
            // 外部ストレージ削除
            val path = context?.getExternalFilesDir(null)?.absolutePath
            AppLogger.log("logout delete external files $path")
            // Deletion is skipped when there is no context, no external directory, or the
            // directory does not exist; otherwise the whole tree is removed.
            if (path != null && File(path).exists()) {
                AppLogger.log("logout delete execution")
                File(path).deleteRecursively()
            }
            // アクセス情報を一旦クリアする
            urlEvent.value = null
            // The analytics event runs on the IO dispatcher in the view-model scope, so navigation
            // does not wait for it.
            this.viewModelScope.launch(Dispatchers.IO
            ) { sendLogoutAnalyticsEvent() }
            // アニメーションを止める
            loading.value = false
            navigateToLogin()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        AppLogger.logError(e, "logout internal error")
        // dialog
        dialogEvent.value = Dialog.DialogData(
            "INTERNAL_ERROR",
            MessageId.E50001,
            Dialog.TAG.ERROR_DIALOG
        )
    } finally {
        // アニメーションを止める
        loading.value = false
    }
}
