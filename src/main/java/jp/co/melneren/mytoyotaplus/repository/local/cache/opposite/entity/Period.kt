package jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity

/**
 * 期間(月数)
 *
 * @property code コード値
 */
enum class Period(val code: String) {
    /**
     * マンスリーペイメント
     */
    MonthlyPayments("1"),

    /**
     * 12カ月(１年)
     */
    YearsPayment("12"),

    /**
     * 3年分無料
     */
    Free3Years("36"),

    /**
     * 5年分無料
     */
    Free5Years("60")
}
