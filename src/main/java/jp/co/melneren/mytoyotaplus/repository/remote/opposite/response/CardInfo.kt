package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import s2.yHYNh_2

/**
 * Only callResult is non-null; every other field is nullable, so callers must handle a result
 * whose card and owner details are absent.
 */
data class CardInfo(
    @yHYNh_2(name = "CALL_RESULT") val callResult: String,
    @yHYNh_2(name = "CARDID") val cardid: String?,
    @yHYNh_2(name = "NAMEKNJ1") val nameknj1: String?,
    @yHYNh_2(name = "NAMEKNJ2") val nameknj2: String?,
    @yHYNh_2(name = "LSTNAMEKNA") val lstnamekna: String?,
    @yHYNh_2(name = "FSTNAMEKNA") val fstnamekna: String?,
    @yHYNh_2(name = "BRTDAY") val brtday: String?,
    @yHYNh_2(name = "POSTNO") val postno: String?,
    @yHYNh_2(name = "ADR1") val adr1: String?,
    @yHYNh_2(name = "ADR2") val adr2: String?,
    @yHYNh_2(name = "ADR3") val adr3: String?,
    @yHYNh_2(name = "TELNO") val telno: String?,
    @yHYNh_2(name = "SEXCLS") val sexcls: String?,
    @yHYNh_2(name = "CELPHONNO") val celphonno: String?,
    @yHYNh_2(name = "EMLADR") val emladr: String?,
    @yHYNh_2(name = "SALTYP") val saltyp: String?,
    @yHYNh_2(name = "CARNAME") val carname: String?,
    @yHYNh_2(name = "CLRCD") val clrcd: String?,
    @yHYNh_2(name = "REGNOTBBNAME") val regnotbbname: String?,
    @yHYNh_2(name = "REGNOCARTYPCLS") val regnocartypcls: String?,
    @yHYNh_2(name = "REGNOGYOTAICD") val regnogyotaicd: String?,
    @yHYNh_2(name = "REGNOBRDNO") val regnobrdno: String?,
    @yHYNh_2(name = "MOTEXPDATE") val motexpdate: String?,
    @yHYNh_2(name = "INTERNALMEMBERID") val internalmemberid: String?,
) {
    /**
     * Matches only the exact, case-sensitive string ERROR; any other value, including an empty
     * string or lower-case error, counts as not an error.
     */
    fun isCallResultError(): Boolean {
        return callResult == "ERROR"
    }
}
