/*
 * Holds one row of parameter and hashed identity data keyed by id, with BrandType naming the brand
 * codes 1 to 3.
 */
package jp.co.melneren.mytoyotaplus.repository.local.internal.entity

data class DATA381_TscTspData(

    val id: Int,
    val parameter: String,
    val hashedInternalMemberId: String?,
    val hashedCardId: String?,
    val authorityType: String?,
    val brandType: String?,
    val vehicleName: String?
) {
    /**
     * brandType stays a nullable String, and nothing here converts it to this enum.
     */
    enum class BrandType(val value: String) {
        Toyota("1"),
        Lexus("2"),
        Subaru("3")
    }
}
