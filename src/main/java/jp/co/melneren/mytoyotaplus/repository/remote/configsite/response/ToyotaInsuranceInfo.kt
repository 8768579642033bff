/*
 * Holds five non-null URLs: a PC site link and one for each listed insurer.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

data class ToyotaInsuranceInfo(
    val pcSiteUrl: String,
    val aioiUrl: String,
    val tokyokaijyoUrl: String,
    val mitsuisumitomoUrl: String,
    val sompojapanUrl: String,
)
