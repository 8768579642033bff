/*
 * Wraps another comparator and, only on its ties, orders by the nested maker code, so the base
 * ordering always wins.
 */
package jp.co.melneren.mytoyotaplus.repository

import app.data.VehicleWithModelInfo

// 元の比較で同順位の場合のみ、車種情報のメーカーコードで比較する
internal class FallbackCodeComparator<T>(
    private val baseComparator: Comparator<Any?>
) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val result = baseComparator.compare(o1, o2)
        return if (result == 0) {
            // compareValues places a null maker code before any non-null one.
            compareValues(
                (o1 as VehicleWithModelInfo).carModelInfo?.vehicleInfo?.vehicleMakerCode,
                (o2 as VehicleWithModelInfo).carModelInfo?.vehicleInfo?.vehicleMakerCode
            )
        } else result
    }
}
