/*
 * Reports a DecryptException's message to analytics as an app debug event of type E0201.
 */
package app.nav.mu01

import crypt.DecryptException

import jp.co.melneren.mytoyotaplus.util.analytics.AnalyticsEventAppDebugType

internal suspend fun fetchVinCoroutine(
    viewModel: VehicleListViewModel,
    e: DecryptException
) {
    viewModel.sendAppDebugAnalyticsEvent(AnalyticsEventAppDebugType.E0201, e.message)
}
