package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import serialization.Named

/**
 * The list is sent under the key "tripId", not under the property name.
 */
data class FUNC404_RequestGetTripTracks(
    @Named("dcmGen") val dcmGen: String,
    @Named("tripId") val tripIdList: List<String>,
)
