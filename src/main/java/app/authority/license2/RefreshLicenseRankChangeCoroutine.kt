/*
 * Updates the view model's recipient name and location flag from the license data held by the
 * repository. It uses only the first license entry and looks up the recipient whose id matches the
 * view model's recipientId. The flag becomes true only when that recipient's licenseRank equals
 * REMOTE_SERVICE_ALLOW, and a null rank leaves it unchanged. Both values are set with postValue,
 * so refresh can run off the main thread.
 */
package app.authority.license2

import crypt.DecryptException
import jp.co.melneren.mytoyotaplus.util.analytics.AnalyticsEventAppDebugType
import logging.AppLogger
import jp.co.melneren.mytoyotaplus.repository.remote.LicenseRank

class RefreshLicenseRankChangeCoroutine(
    private val viewModel: LicenseRankChangeViewModel,
) {
    suspend fun refresh() {
        var displayName = ""
        viewModel.repository.licenseInfoList()?.let { licenseInfo ->
            licenseInfo.firstOrNull()?.let { licenseInfoCache ->
                licenseInfoCache.recipientInfo.find {
                    it.recipientId == viewModel.recipientId.value
                }?.let { recipient ->
                    recipient.licenseRank?.let { flagNumber ->
                        viewModel.locationServiceFlag.postValue(
                            flagNumber == LicenseRank.REMOTE_SERVICE_ALLOW.value)
                    }
                    // A failed decrypt is logged and reported as an E0204 debug event. Any other
                    // throwable is only logged. In both cases displayName stays empty.
                    try {
                        viewModel.repository.decryptLabel(recipient)?.let {
                            displayName = it
                        }
                    } catch (e: DecryptException) {
                        AppLogger.error(e)
                        viewModel.sendDebugAnalyticsEvent(
                            AnalyticsEventAppDebugType.E0204,
                            e.message
                        )
                    } catch (throwable: Throwable) {
                        AppLogger.error(throwable)
                    }
                }
            }
        }
        // Fall back to the no-name label when no display name was found
        val name =
            displayName.let {
                // A blank name covers empty and whitespace-only values. A missing list, entry or
                // recipient, or a failed decrypt, all lead to recipientNoName being posted, and
                // that value can be null.
                if (it.isBlank()) {
                    viewModel.recipientNoName
                } else {
                    it
                }
            }
        viewModel.recipientName.postValue(name)
    }
}
