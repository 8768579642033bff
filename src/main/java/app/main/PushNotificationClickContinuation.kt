/*
 * Handles a tap on a push notification. It loads the stored licence parameters for the record id,
 * matches them to a saved auth code entry, and requires an authorised car whose top screen can be
 * switched. It then calls AD003 to check the recipient. On a 200 naming another recipient,
 * reportable categories also call AD005 and post the id and category to one of two repository
 * LiveData. Lookup failures report E50008, and request failures or exceptions report E50007,
 * through pushNotificationOnClickAfterError.
 */
package app.main

import app.license.LicenseApiErrorResponse as ApiErrorResponse
import app.license.LicenseApiSuccessResponse as SuccessResponse
import crypt.CryptoException
import app.data.AuthCodeInfo
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2 as ApiResult
import androidx.navigation.ActionOnlyNavDirections
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory
import jp.co.melneren.mytoyotaplus.repository.remote.licensebase.response.AD003_ResponseRecipientGranteeInfo
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.analytics.AnalyticsEventAppDebugType
import logging.AppLogger

internal suspend fun MainViewModel.PushNotificationClickContinuation(id: Int, category: PushNotificationCategory, showAppMessageInfo: Boolean) {
    try {
        // id を使って、DB内に保存されているプッシュ通知のパラメーターを取得する
        val savedPushDataId =
            id
        // The second element of the stored pair holds the licence parameters; when no record
        // exists, parameter is null, so authCode and tokenType both become null.
        val parameter =
            getPushNotificationInfoLicenseBase(savedPushDataId)?.second
        AppLogger.d(
            "Push Notification Record ID :${savedPushDataId} push licenseParameter : ${parameter}"
        )
        // プッシュ通知のパラメーターから authCode と tokenType を取り出す
        val authCode = parameter?.authCode
        val tokenType = parameter?.tokenType

        var authorityParameter: Triple<String, String, CarInfo.AuthorityType>? = null

        AppLogger.d("authCodeInfo - authCode=$authCode tokenType=$tokenType")

        // authCode と tokenType が一致する authCodeInfo をデータベースから取り出す
        val authCodeInfo = (dataRepository
            .carDatabase
            .abstractDistributingDao()
            .getAll() as List<AuthCodeInfo>)
            .firstOrNull {
                    // The DAO result is cast to List<AuthCodeInfo>, and the first entry equal on
                    // both authCode and tokenType wins, so any later duplicates are ignored.
                    it.authCode == authCode &&
                    it.tokenType == tokenType
        }

        // DB内に保存されているauthCodeInfoが見つからない場合の対応
        if (authCodeInfo == null) {
            AppLogger.e("no matched auth code in DB")
            pushNotificationOnClickAfterError(MessageId.E50008)
            return
        }

        // The car must belong to the same service and relation as the matched auth code entry;
        // otherwise the tap ends with E50008.
        val currentAuthorizeCarInfo = dataRepository.carFlagList()
                .firstOrNull {
                    it.serviceName == authCodeInfo.groupName &&
                            it.relationId == authCodeInfo.relationId
                }

        if (currentAuthorizeCarInfo == null) {
            pushNotificationOnClickAfterError(MessageId.E50008)
            return
        }
        // 現在のアカウントでトップ画面の選択車両を切り替えられるかチェック
        val isTopScreenDisplayable = currentAuthorizeCarInfo
                .topDisplayableFlag
        // Only an explicit false stops here; any other value of the flag lets the flow continue.
        if (isTopScreenDisplayable == false) {
            // 選択中の車両を切り替えられないため「E50008」のダイアログを出す
            AppLogger.e("topDisplayableFlag: $isTopScreenDisplayable - cannot switch current selected car")
            pushNotificationOnClickAfterError(MessageId.E50008)
            return
        } else {
            AppLogger.d("topDisplayableFlag: $isTopScreenDisplayable - " +
                    "can switch current selected car")
        }

        // The owner authority built here is what AD005 receives later; it is assigned before the
        // null check below, so the non-null assertions on it further down cannot throw.
        authorityParameter = Triple(
                authCodeInfo.groupName,
                authCodeInfo.relationId,
                CarInfo.AuthorityType.Owner
        )

        // With no authCode or tokenType the click ends here quietly, with no request sent and no
        // error code reported.
        if (authCode == null || tokenType == null) {
            return
        }

        // AD003 is called with the stored code and with the group and relation of the matched
        // entry; the response type then decides the branch below.
        val res = dataRepository.requestLicenseApiAD003(
            authCode,
            tokenType,
            authCodeInfo.groupName,
            authCodeInfo.relationId
        )

        when (res) {
            is SuccessResponse<*> -> {
                // Status 200 is the grant path and 202 is treated as unexpected; any other status
                // falls through to the final return with nothing reported.
                when (res.httpStatus) {
                    200 -> {
                        val body =
                            res.body as AD003_ResponseRecipientGranteeInfo
                        val recipientId = body.data?.recipientId
                        // When the returned recipient equals the repository's own recipient ID,
                        // the grant would be to oneself, so E50007 is reported and AD005 is
                        // skipped.
                        if (recipientId == dataRepository.getRecipientID()) {
                            AppLogger.e("granting authority yourself is not allowed")
                            // E50007 ダイアログ
                            pushNotificationOnClickAfterError(MessageId.E50007)
                            return
                        }
                        AppLogger.d("requestRecipientGranteeInfo by push notification success \u2015 transition to 07-24 via TOP")
                        // Only reportable categories call AD005 and publish the click; for other
                        // categories the 200 path ends with nothing posted.
                        if(category.isReportable()) {
                            dataRepository.requestLicenseApiAD005(
                                authorityParameter!!.first,
                                authorityParameter!!.second,
                                authorityParameter!!.third.value
                            )
                            // showAppMessageInfo picks which LiveData receives the id and category
                            // pair; postValue lets this coroutine publish from off the main
                            // thread.
                            if (showAppMessageInfo) {
                                dataRepository.pushNotificationClickFromActivity.postValue(id to category)
                            } else {
                                dataRepository.pushNotificationClickFromProcess.postValue(id to category)
                            }
                        }
                        return
                    }
                    202 -> {
                        AppLogger.e("202 is not expected here")
                        // E50007 ダイアログ
                        pushNotificationOnClickAfterError(MessageId.E50007)
                        return
                    }
                    else -> { /* Nothing to do */ }
                }
            }
            is ApiErrorResponse -> {
                AppLogger.e("requestRecipientGranteeInfo by push notification error\u3000$res")
                // E50007 ダイアログ
                pushNotificationOnClickAfterError(MessageId.E50007)
            }
            else -> {
                // Other response types go through the shared handler. Success shows nothing,
                // Navigate goes to the pre-login top screen, and every other result shows E50007.
                val result = ApiResponseHandlers.handleLicenseApiResponse("AD003", res, "")
                AppLogger.e("requestRecipientGranteeInfo - handleLicenseBaseApiResponse result : $result")

                when (result) {
                    is ApiResult.Success -> { /* Nothing to do */ }
                    is ApiResult.Navigate -> {
                        // ログイン前のトップ画面へ遷移
                        navigateEvent.postValue(
                            ActionOnlyNavDirections(
                                R.id.action_top_before_login
                            )
                        )
                    }
                    is ApiResult.ErrorMessage -> {
                        // E50007 ダイアログ
                        pushNotificationOnClickAfterError(MessageId.E50007)
                    }
                    is ApiResult.ShowDialog -> {
                        // E50007 ダイアログ
                        pushNotificationOnClickAfterError(MessageId.E50007)
                    }
                    is ApiResult.Failure -> {
                        // E50007 ダイアログ
                        pushNotificationOnClickAfterError(MessageId.E50007)
                    }
                }
            }
        }
        // Every branch of the try reaches a return, so the E50007 call after the catch blocks runs
        // only once an exception has been caught.
        return
    } catch (aEx: CryptoException) {
        AppLogger.e(aEx, "pushNotificationOnClickAfter: id[$id], category[$category]")
        // A CryptoException additionally sends an E0104 app debug analytics event carrying the
        // exception message before the shared E50007 report.
        sendAppDebugAnalyticsEvent(
            AnalyticsEventAppDebugType.E0104,
            aEx.message
        )
    } catch (ex: Throwable) {
        AppLogger.e(ex, "pushNotificationOnClickAfter: id[$id], category[$category]")
    }

    // E50007 ダイアログ
    pushNotificationOnClickAfterError(MessageId.E50007)
}
