/*
 * Maps a LIST_TYPE name to a brand key whose code orders brands; a name with no match, or null,
 * gives Blank.
 */
package jp.co.melneren.mytoyotaplus.repository

/**
 * ブランドの並び順制御キー
 */
enum class BrandSortKey(val code: String) {
    Lexus("00"),
    Toyota("01"),
    Subaru("03"),
    Blank("99"); // ブランドがない場合


    companion object {

        /**
         *  名称LIST_TYPE を　BrandSortKey enum 型に変換する
         * @param name LIST_TYPE
         * @return BrandSortKey enum
         */
        fun fromName(name: String?): BrandSortKey {
            // A null name skips the when entirely; for example "G-LINK_LITE" returns Lexus with
            // code "00", while "OTHER" returns Blank with code "99".
            name?.let {
                when (it) {
                    "LEXUS_OWNERS_CARD" -> return BrandSortKey.Lexus
                    "G-LINK_LITE" -> return BrandSortKey.Lexus
                    "T-CONNECT" -> return BrandSortKey.Toyota
                    "SUBARU" -> return BrandSortKey.Subaru
                    // 他ブランド
                }
            }
            return BrandSortKey.Blank
        }
    }
}
