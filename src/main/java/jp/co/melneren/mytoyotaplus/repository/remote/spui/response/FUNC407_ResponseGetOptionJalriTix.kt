/*
 * Moshi decodes the JSON option number into option as a plain Int, and Option gives names to codes
 * 0 to 4, each held in value for comparison.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

/**
 * 利用状態の診断&お知らせ取得　レスポンス
 *
 */
data class FUNC407_ResponseGetOptionJalriTix(
    @Json(name = "option") val option: Int,
) {
    /**
     * NONE利用状況取得リファレンス
     */
    enum class Option(val value: Int) {

        /**
         * 未登録利用者
         */
        NOT_REGISTERED(0),

        /**
         * 利用中
         */
        IN_USE(1),

        /**
         * 利用終了
         */
        END_USE(2),

        /**
         * 合わない（短期間）
         */
        NOT_IN_USE_SHORT_PERIOD(3),

        /**
         * 合わない（長期間）
         */
        NOT_IN_USE_LONG_PERIOD(4);

        /**
         * An empty companion lets extension functions be declared on Option.Companion.
         */
        companion object
    }
}
