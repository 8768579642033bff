/*
 * Breaks ties of the wrapped comparator by NFKC-normalized vehicle name; a nonzero base result is
 * returned untouched.
 */
package jp.co.melneren.mytoyotaplus.repository

import app.data.VehicleWithModelInfo
import java.text.Normalizer

// 元の比較で同順位の場合のみ、NFKC 正規化した車種名で比較する
internal class NormalizedCodeComparator<T>(
    private val baseComparator: Comparator<Any?>
) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val result = baseComparator.compare(o1, o2)
        return if (result == 0) {
            compareValues(
                (o1 as VehicleWithModelInfo).carModelInfo?.vehicleInfo?.vehicleName?.let {
                    // NFKC turns full-width letters and digits into ordinary ones, so names
                    // differing only in width tie; a null name sorts first.
                    Normalizer.normalize(it, Normalizer.Form.NFKC)
                },
                (o2 as VehicleWithModelInfo).carModelInfo?.vehicleInfo?.vehicleName?.let {
                    Normalizer.normalize(it, Normalizer.Form.NFKC)
                }
            )
        } else result
    }
}
