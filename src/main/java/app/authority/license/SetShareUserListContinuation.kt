/*
 * Builds the share-user list from the first license entry the repository returns and pushes it,
 * with button state and license limit, into the view model's live data. Every value goes out
 * through postValue, which works from any thread, and any failure is logged instead of rethrown.
 */
package app.authority.license

import crypt.DecryptException
import jp.co.melneren.mytoyotaplus.repository.remote.LicenseRank
import org.threeten.bp.ZonedDateTime
import jp.co.melneren.mytoyotaplus.util.analytics.AnalyticsEventAppDebugType
import logging.AppLogger

suspend fun setShareUserList(viewModel: AuthorityInfoListViewModel) {
	val list: ArrayList<AuthorityListItem> = arrayListOf()

	AppLogger.logger.debug("setShareUserList start")

	try {
		// Only the first entry is used, because apply returns it to the next let; its recipients
		// are ordered by the licenseRegistAt string, with nulls first.
		viewModel.dataRepository.licenseInfoList()
			.also { AppLogger.logger.debug("licenseInfoList : $it") }
			?.takeUnless { it.isEmpty() }
			?.let { licenseInfoList ->
				licenseInfoList.first().apply {
					ownerInfo?.licenseResidue?.let {
						viewModel.buttonEnabledState.postValue(it.toInt() > 0)
					}
					ownerInfo?.limitNumberOfLicenseId?.let {
						viewModel.limitNumberOfAuthority.postValue(it.toInt())
					}
				}
			}
			?.let { licenseInfo ->
				licenseInfo.recipientInfo.sortedWith { recipientA, recipientB ->
					compareValues(recipientA.licenseRegistAt, recipientB.licenseRegistAt)
				}
					.forEach { recipient ->
						list.add(
							AuthorityListItem(
								(try {
									// A failed decryption yields null, and an empty label also
									// becomes null, so that recipient gets no label instead of the
									// whole list failing.
									viewModel.dataRepository.decryptLabel(recipient)
								} catch (e: DecryptException) {
									AppLogger.logger.error(e)
									viewModel.sendAppDebugAnalyticsEvent(
										AnalyticsEventAppDebugType.E0204,
										e.message,
									)
									null
								} catch (e: Throwable) {
									AppLogger.logger.error(e)
									null
								}).takeUnless { it.isNullOrEmpty() },
								recipient.licenseRegistAt.takeUnless { it.isNullOrEmpty() }?.let { ZonedDateTime.parse(it) },
								recipient.licenseRank?.let {
									it == LicenseRank.REMOTE_SERVICE_ALLOW.value
								} ?: false,
								{ view: android.view.View ->
									viewModel.clickEvents.postValue(view to recipient.recipientId)
								},
							),
						)
					}
			}

		// An unparsable licenseRegistAt escapes to the outer catch, so neither of these posts
		// happens.
		viewModel.isProcessing.postValue(list.isEmpty())
		viewModel.authorityListEvent.postValue(list)
	} catch (e: Throwable) {
		AppLogger.logger.error(e)
	}
}
