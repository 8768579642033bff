/*
 * Sets up the approval request screen from the car that is currently selected. It turns on the
 * rules section that matches the car's service name and fills in the car name. If the car has an
 * owner authority request, it decrypts that request and publishes the recipient id together with
 * the decrypted value.
 */
package app.approval

import crypt.DecryptException
import jp.co.melneren.mytoyotaplus.util.analytics.AnalyticsEventAppDebugType
import logging.AppLogger

suspend fun displayInit(viewModel: ApprovalRequestViewModel) {
    // A null car or a service name not listed here leaves every rules flag untouched.
    when (viewModel.repository.getCurrentSelectedCar()?.serviceName) {
        "T-CONNECT" -> viewModel.tConnectRulesVisible.value = true
        "G-LINK_LITE" -> viewModel.gLinkLiteRulesVisible.value = true
        "LEXUS_OWNERS_CARD" -> viewModel.ownersCardRulesVisible.value = true
    }
    viewModel.carName.value = viewModel.repository.getCarName()
    viewModel.repository.getCurrentSelectedCar()?.let {
        viewModel.repository.findOwnerAuthorityRequest(it.serviceName, it.relationId)
    }?.also {
        // When decryption throws, this stays null, so urlPair is still set, with a null second
        // element.
        var decrypt: String? = null
        try {
            decrypt = viewModel.repository.decrypt(it)
        } catch (e: DecryptException) {
            // Only a DecryptException also sends the debug analytics event; any other Throwable is
            // only logged.
            AppLogger.errorLogger.logException(e)
            viewModel.sendAppDebugAnalyticsEvent(
                AnalyticsEventAppDebugType.E0204,
                e.message
            )
        } catch (e: Throwable) {
            AppLogger.errorLogger.logException(e)
        }
        viewModel.urlPair.value = Pair(it.recipientId, decrypt)
    }
}
