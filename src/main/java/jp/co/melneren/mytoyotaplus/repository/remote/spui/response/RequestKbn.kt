/*
 * Request-kind codes, where each constant carries its string code.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

enum class RequestKbn(val value:String){
    /** 車検点検 */
    CarInspection("1"),
    /** 法定点検 */
    InspectionInspection("2"),
    /** 定期メンテナンス */
    Maintenance("3"),
    /** お見積り依頼 */
    Quote("4"),
    /** ご加入保険のご案内 */
    Insurance("5"),
    /** カタログ請求 */
    Catalog("6"),
    /** その他問い合わせ */
    Contact("7");

    companion object {
        /**
         * Returns the constant whose code equals the input exactly; null or an unknown code such
         * as "8" gives null.
         */
        fun from(value: String?): RequestKbn? {
            return RequestKbn.values().find { it.value == value }
        }
    }
}
