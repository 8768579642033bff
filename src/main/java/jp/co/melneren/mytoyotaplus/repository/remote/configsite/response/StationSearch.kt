/*
 * Holds two non-null URLs, for charging and hydrogen station search.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

data class StationSearch(
    val chargeStationSearchUrl: String,
    val hydrogenStationSearchUrl: String
)
