/*
 * Maps a service-name string to a brand constant, with OEM names delegated to OemServiceList.
 */
package jp.co.melneren.mytoyotaplus.repository.model

enum class Brand {
    Toyota,
    Lexus,
    Oem;

    companion object BrandResolver {
        /**
         * One name gives Toyota and three give Lexus; any other name gives Oem if OemServiceList
         * knows it, else null.
         */
        fun fromServiceName(serviceName: String): Brand? {
            return when (serviceName) {
                "T-CONNECT" -> Toyota
                "G-LINK_LITE", "LEXUS_SERVICE_CARD", "LEXUS_OWNERS_CARD" -> Lexus
                else -> if (OemServiceList.isOemService(serviceName)) Oem else null
            }
        }
    }
}
