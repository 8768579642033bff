/*
 * Lists OEM services, each with start, stop and reset hooks and a maker code, plus name-based
 * lookup used by Brand.
 */
package jp.co.melneren.mytoyotaplus.repository.model

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.MakerCode

enum class OemServiceList {
    SUBARU {
        override fun onStart() {
        }

        override fun onStop() {
        }

        override fun onReset() {
        }

        override val makerCode: MakerCode
            get() = MakerCode.SUBARU
    };

    /**
     * Equals the constant's own name, so lookups are case-sensitive: "SUBARU" matches, "Subaru"
     * does not.
     */
    val serviceName = name

    abstract fun onStart()
    abstract fun onStop()
    abstract fun onReset()
    abstract val makerCode: MakerCode

    companion object OemServiceListLookup {
        /**
         * Returns the first constant whose name equals serviceName; null or unknown input gives
         * null.
         */
        fun findByServiceName(serviceName: String?): OemServiceList? {
            return values().firstOrNull { it.serviceName == serviceName }
        }

        fun isOemService(serviceName: String?): Boolean {
            return findByServiceName(serviceName) != null
        }
    }
}
