package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * The timestamp stays an unparsed String. Float coordinates keep about seven significant digits,
 * e.g. 139.12345.
 */
data class PositionInfo(
    @yHYNh_2(name = "AcquisitionDatetime") val acquisitionDatetime: String?,
    @yHYNh_2(name = "Longitude") val longitude: Float?,
    @yHYNh_2(name = "Latitude") val latitude: Float?
)
