package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * One trip record. Coordinates, distance, duration and the averages are nullable, while tripId,
 * both times and trackFlg are non-null. Times stay unparsed strings.
 */
data class FUNC401_JalriTixTrip(
    @yHYNh_2(name = "tripId")
    val tripId: String,
    @yHYNh_2(name = "startLat")
    val startLat: Float?,
    @yHYNh_2(name = "startLon")
    val startLon: Float?,
    @yHYNh_2(name = "arrivalLat")
    val arrivalLat: Float?,
    @yHYNh_2(name = "arrivalLon")
    val arrivalLon: Float?,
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
