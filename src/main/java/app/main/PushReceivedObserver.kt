/*
 * Handles an incoming push message by reading its data map, which gives a category and a hashed
 * relation id, and refreshes stored car data for a few categories. For I17 and I18 it acts only
 * when the pushed relation id matches the currently selected car and that car has a brand. It then
 * fills in car info if missing, refreshes brand info and fetches the security state, storing that
 * state only when its check result succeeds. For I11 it stores the cleaned-up mail count. Other
 * categories are only logged.
 */
package app.main

import logging.AppLogger
import com.google.firebase.messaging.RemoteMessage
import app.veldevex.SuccessResponse
import java.util.regex.Pattern
import jp.co.melneren.mytoyotaplus.activity.MainActivity
import jp.co.melneren.mytoyotaplus.product.common.notification.PushNotificationCategory
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC335_ResponseCyreBexCarState

internal suspend fun MainActivity.handlePushReceived(pushProduct: RemoteMessage) {
    val functionCaller = FunctionCaller.DEFAULT
    AppLogger.ErrorLogger.debug("observe pushReceivedEvent pushProduct : $pushProduct")
    val params = pushProduct.data
    val category = PushNotificationCategory.fromCode(params["category"])
    AppLogger.ErrorLogger.debug("pushProduct category : $category")
    // The key order matters: when "parameter" is present, hashedInternalMemberId wins over
    // hashedCardId, otherwise "licenseParameter" selects hashedRelationId. With neither key the id
    // is null, and no branch below does anything.
    val relationId = when {
        params["parameter"] != null -> params["hashedInternalMemberId"] ?: params["hashedCardId"]
        params["licenseParameter"] != null -> params["hashedRelationId"]
        else -> null
    }
    AppLogger.ErrorLogger.debug("pushProduct relationId : $relationId")
    val currentCar = viewModel.dataRepository.getCurrentSelectedCar()
    AppLogger.ErrorLogger.debug("pushProduct currentCar : $currentCar")

    // I17 and I18 (ordinals 10 and 11) are the pair every pushReceivedEvent handler of the app that
    // reloads a car's remote state reacts to (app.zalralio.PushReceivedObserver, the
    // FragmentEventObservers of app.confirmation and app.landarix).
    when (category) {
        PushNotificationCategory.I17,
        PushNotificationCategory.I18 -> {
            // All four checks must pass, so a push for a car other than the selected one is
            // ignored; the brand check here is what the non-null assertion on brand further down
            // relies on.
            if (relationId != null &&
                currentCar != null &&
                currentCar.relationId == relationId &&
                currentCar.brand != null
            ) {
                val serviceName = currentCar.serviceName
                val relations = viewModel.dataRepository.findCarRelations(serviceName, relationId)
                // Car info is fetched only when no relations are stored yet, whether the lookup
                // gives null or an empty list.
                if (relations.isNullOrEmpty()) {
                    viewModel.dataRepository.fetchCarInfo(functionCaller, serviceName, relationId)
                }
                viewModel.dataRepository.fetchBrandInfo(currentCar.brand!!, serviceName, relationId)
                val securityState = viewModel.dataRepository.fetchCyreBexState(
                    functionCaller,
                    serviceName,
                    relationId
                )
                // Any non-success response leaves the stored state untouched, without logging.
                if (securityState is SuccessResponse<*>) {
                    val cyreBexState = securityState.body as FUNC335_ResponseCyreBexCarState
                    val checkResult = cyreBexState.apiResponse?.rmtService?.rmtCheck?.result
                    // A missing level anywhere in the safe-call chain makes checkResult null, so
                    // the comparison is false and nothing is stored; both code "000" and detail
                    // "0000" are required.
                    if (checkResult?.code == "000" && checkResult.detail == "0000") {
                        viewModel.dataRepository.updateCyreBexState(
                            serviceName,
                            relationId,
                            cyreBexState
                        )
                    }
                }
            }
        }

        PushNotificationCategory.I11 -> {
            if (relationId != null) {
                // The return exits the whole handler when no flag list or service name exists for
                // this relation id.
                val serviceName = viewModel.dataRepository.getCarFlagList(relationId)
                    ?.serviceName ?: return
                // Strip the list brackets and quotes around the mail count
                val mailCnt = params["parameter"]?.let { rawParam ->
                    Pattern.compile("\\]").matcher(rawParam).replaceAll("")
                }?.let { strippedParam ->
                    Pattern.compile("\\[").matcher(strippedParam).replaceAll("")
                }?.let { cleanedParam ->
                    cleanedParam.replace("\"", "")
                } ?: return

                // For example, a parameter of ["3"] loses its brackets and quotes and is stored as
                // 3; a missing parameter has already returned above.
                AppLogger.ErrorLogger.debug("observe pushReceivedEvent I11 mailCnt=$mailCnt")
                viewModel.dataRepository.updateMailCount(serviceName, relationId, mailCnt)
            }
        }

        else -> {
        }
    }
}
