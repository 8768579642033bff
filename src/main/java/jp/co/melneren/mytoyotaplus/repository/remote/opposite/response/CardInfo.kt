/*
 * Holds one JSON response mapped by Moshi, with each @Json name naming the key that fills that
 * property. Only callResult is non-null, so a payload without CALL_RESULT fails to map, while any
 * other absent key just leaves its property null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/**
 * Every field besides callResult is raw text, and date-like or number-like values are not parsed
 * or checked here.
 */
data class CardInfo(
    @Json(name = "CALL_RESULT") val callResult: String,
    @Json(name = "CARDID") val cardid: String?,
    @Json(name = "NAMEKNJ1") val nameknj1: String?,
    @Json(name = "NAMEKNJ2") val nameknj2: String?,
    @Json(name = "LSTNAMEKNA") val lstnamekna: String?,
    @Json(name = "FSTNAMEKNA") val fstnamekna: String?,
    @Json(name = "BRTDAY") val brtday: String?,
    @Json(name = "POSTNO") val postno: String?,
    @Json(name = "ADR1") val adr1: String?,
    @Json(name = "ADR2") val adr2: String?,
    @Json(name = "ADR3") val adr3: String?,
    @Json(name = "TELNO") val telno: String?,
    @Json(name = "SEXCLS") val sexcls: String?,
    @Json(name = "CELPHONNO") val celphonno: String?,
    @Json(name = "EMLADR") val emladr: String?,
    @Json(name = "SALTYP") val saltyp: String?,
    @Json(name = "CARNAME") val carname: String?,
    @Json(name = "CLRCD") val clrcd: String?,
    @Json(name = "REGNOTBBNAME") val regnotbbname: String?,
    @Json(name = "REGNOCARTYPCLS") val regnocartypcls: String?,
    @Json(name = "REGNOGYOTAICD") val regnogyotaicd: String?,
    @Json(name = "REGNOBRDNO") val regnobrdno: String?,
    @Json(name = "MOTEXPDATE") val motexpdate: String?,
    @Json(name = "INTERNALMEMBERID") val internalmemberid: String?,
) {
    /**
     * The match is exact and case-sensitive: only the literal "ERROR" gives true, and "error", "
     * ERROR" or any other status give false.
     */
    fun isCallResultError(): Boolean {
        return callResult == "ERROR"
    }
}
