/*
 * Opens the dealer message page through a single-sign-on session. The cached dealer message URL
 * becomes the backurl query parameter of the SSO base URL, and the repository exchanges that URL
 * for a session-create URL. The repository call runs inside withExclusiveLock under a fixed key,
 * and a CancellationException is treated as a duplicate launch. On success it emits the session
 * URL paired with a concatenated URI and flags an unread-count request. On failure each error type
 * maps to a navigation event or a dialog, and loading is cleared on each branch.
 */
package app.notification2

import androidx.core.net.toUri
import api.oneid.ApiErrorResponse
import api.oneid.ApiSuccess
import api.oneid.NetworkErrorResponse
import api.oneid.RepositoryResult
import api.oneid.TokenRefreshFailureResponse
import app.memory.MessageFormatter
import app.error.ErrorInfo
import logging.AppLogger
import java.util.concurrent.CancellationException
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.launch

fun NotificationTopViewModel.transitionDealerMessage() = this.scope.launch {
    try {

        val urlCacheModel =
            dataRepository.urlCache()

        // Yields null when there is no URL cache or it holds no dealer message entry.
        val backUrl: String? = urlCacheModel?.run {
            dealerMessage?.tDealerMessageUrl
        }
        AppLogger.logger.debug("dealer message url : $backUrl")

        // SSOログイン用URLの生成
        val dealerMessageSsoBaseUrl = this@transitionDealerMessage.dataRepository.dealerMessageBaseUrl
        AppLogger.logger.debug("dealer message url : $backUrl")
        val dealerMessageSsoUrl = dealerMessageSsoBaseUrl.toUri().buildUpon()
            .appendQueryParameter("backurl", backUrl)
            .build()

        AppLogger.logger.debug("dealer message sso url : $dealerMessageSsoUrl")
        // Unlike the URL above, this string is joined without encoding, and a null backUrl becomes
        // the literal text null.
        val uri = "$dealerMessageSsoBaseUrl?backurl=$backUrl".toUri()

        // 多重起動を抑止する
        this@transitionDealerMessage.dataRepository.withExclusiveLock("dealer_message_external_browser_exclusion") {
            loading.value = true

            val repositoryResult =
                this@transitionDealerMessage.dataRepository.getSessionCreateUrl(
                    url = dealerMessageSsoUrl.toString()
                )

            when (repositoryResult) {
                is RepositoryResult.Ok<*> -> {
                    AppLogger.logger.debug("callFunc082GetSessionCreateUrl success")
                    val sharedUrl = repositoryResult.value
                    reservePalUnreadCountRequest.value = true
                    loading.value = false
                    // The first value is the session-create URL from the repository; the second is
                    // the unencoded URI built above.
                    urlPairEvent.value = sharedUrl to uri
                }
                is RepositoryResult.Failure -> {
                    loading.value = false
                    when (val errorResponse = repositoryResult.error) {
                        is ApiSuccess -> Unit
                        is ApiErrorResponse -> {
                            AppLogger.logger.info(
                                MessageFormatter.format(
                                    "callFunc082GetSessionCreateUrl error : ",
                                    errorResponse
                                )
                            )
                            // For example, status 400 with "invalid_request" emits a navigation
                            // event instead of a dialog, while 400 with any other code still shows
                            // the dialog.
                            if (errorResponse.httpStatus == 400 &&
                                errorResponse.messageCode == "invalid_request"
                            ) {
                                loading.value = false
                                navigationEvent.value = Unit
                            } else {
                                val errorInfo = ErrorInfo(
                                    errorResponse.apiCode,
                                    errorResponse.httpStatus,
                                    errorResponse.messageCode
                                )
                                dialogEvent.setValue(
                                    Dialog.dialogHelper.create(
                                        "NOTIFICATION",
                                        errorInfo
                                    )
                                )
                            }
                        }

                        is NetworkErrorResponse -> {
                            AppLogger.logger.info(
                                MessageFormatter.format(
                                    "callFunc082GetSessionCreateUrl network error : ",
                                    errorResponse
                                )
                            )
                            // Network errors carry no HTTP status or message code, so only the API
                            // code reaches the dialog.
                            val errorInfo = ErrorInfo(
                                errorResponse.apiCode,
                                null,
                                null
                            )
                            dialogEvent.setValue(Dialog.dialogHelper.create("NOTIFICATION", errorInfo))
                        }
                        is TokenRefreshFailureResponse -> {
                            AppLogger.logger.info(
                                MessageFormatter.format(
                                    "callFunc082GetSessionCreateUrl token refresh failure : ",
                                    errorResponse
                                )
                            )
                            val errorInfo = ErrorInfo(
                                errorResponse.apiCode,
                                errorResponse.httpStatus,
                                errorResponse.messageCode

                            )
                            // A token refresh failure uses the "RE_LOGIN_ERROR" tag instead of
                            // "NOTIFICATION".
                            dialogEvent.setValue(Dialog.dialogHelper.create("RE_LOGIN_ERROR", errorInfo))
                        }
                    }
                }
            }
        }
    } catch (e: CancellationException) {
        // 多重起動による異常は無視
        AppLogger.logger.warn(e, "duplicated cancel")
        // This catch must stay above the Throwable catch, because CancellationException is also a
        // Throwable and would otherwise show the internal error dialog.
        loading.value = false
    } catch (e: Throwable) {
        AppLogger.logger.error(e, "internal error")
        // Any other failure, including a bad base URL or a repository exception, shows the generic
        // E50001 dialog.
        dialogEvent.value = Dialog.DialogData("INTERNAL_ERROR", MessageId.E50001, Dialog.TAG.ERROR_DIALOG)
        loading.value = false
    }
}
