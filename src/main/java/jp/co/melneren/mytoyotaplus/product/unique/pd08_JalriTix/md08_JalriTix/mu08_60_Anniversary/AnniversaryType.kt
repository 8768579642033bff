/*
 * Lists the six anniversary types, each with a numeric code and a fixed category. Four of them
 * (one month, half a year, years and days) share DURATION, while registration day and distance
 * each have a category of their own.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_60_Anniversary

enum class AnniversaryType(val code: Int) {
    REGISTRATION_DAY(0) {
        override fun getCategory(): AnniversaryCategory = AnniversaryCategory.REGISTRATION_DAY
    },
    ONE_MONTH(1) {
        override fun getCategory(): AnniversaryCategory = AnniversaryCategory.DURATION
    },
    HALF_A_YEAR(2) {
        override fun getCategory(): AnniversaryCategory = AnniversaryCategory.DURATION
    },
    YEARS(3) {
        override fun getCategory(): AnniversaryCategory = AnniversaryCategory.DURATION
    },
    DAYS(4) {
        override fun getCategory(): AnniversaryCategory = AnniversaryCategory.DURATION
    },
    DISTANCE(5) {
        override fun getCategory(): AnniversaryCategory = AnniversaryCategory.DISTANCE
    };

    /**
     * Every constant overrides this, so a new constant without a body that returns a category will
     * not compile.
     */
    abstract fun getCategory(): AnniversaryCategory
}
