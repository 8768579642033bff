package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * tripId, both arrival coordinates, both times and trackFlg are non-null, but the start
 * coordinates may be null. So a trip can carry an arrival point with no start point.
 */
data class FUNC403_JalriTixTrip (
    @yHYNh_2(name = "tripId")
    val tripId: String,
    @yHYNh_2(name = "startLat")
    val startLat: Float?,
    @yHYNh_2(name = "startLon")
    val startLon: Float?,
    @yHYNh_2(name = "arrivalLat")
    val arrivalLat: Float,
    @yHYNh_2(name = "arrivalLon")
    val arrivalLon: Float,
    @yHYNh_2(name = "startTime")
    val startTime: String,
    @yHYNh_2(name = "arrivalTime")
    val arrivalTime: String,
    @yHYNh_2(name = "distance")
    val distance: Long?,
    @yHYNh_2(name = "duration")
    val duration: Long?,
    @yHYNh_2(name = "averageFuelCost")
    val averageFuelCost: Float?,
    @yHYNh_2(name = "averageSpeed")
    val averageSpeed: Float?,
    @yHYNh_2(name = "trackFlg")
    val trackFlg: Int,
)
