/*
 * Orders items only by nested maker code; a missing model info, vehicle info or code yields null,
 * which sorts before any value.
 */
package jp.co.melneren.mytoyotaplus.repository

import app.data.VehicleWithModelInfo

// 前提条件で以下の Comparator は nullable に対応している
internal class ResultKeyComparator<T>() : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues(
            (o1 as VehicleWithModelInfo).carModelInfo?.vehicleInfo?.vehicleMakerCode,
            (o2 as VehicleWithModelInfo).carModelInfo?.vehicleInfo?.vehicleMakerCode
        )
    }
}
