/*
 * Caches one auth-user response as a Room row whose id defaults to 1, and turns its stored flag
 * string into an enum.
 */
package jp.co.melneren.mytoyotaplus.repository.local.internal.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FUNC029_AuthUserResponseCache(
    @PrimaryKey @JvmField val id: Int = 1,
    /**
     * 0: 法人制限が適用でない。
     * 1: 法人制限が適用される。
     */
    @JvmField val corporationLimitFlg: String,
) {
    /**
     * Matches the stored string against each enum code; any value other than "0" or "1" throws
     * IllegalArgumentException instead of returning null.
     */
    fun parseCorporationLimitFlg(): CorporationLimitFlg {
        return CorporationLimitFlg.values().findLast {
            it.code == corporationLimitFlg
        } ?: throw IllegalArgumentException("enum error")
    }
    enum class CorporationLimitFlg(val code: String) {
        NotApplicableCorporationLimit("0"),
        ApplicableCorporationLimit("1"),
    }
}
