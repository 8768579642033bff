package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

/**
 * 会員区分 (the MEMBER_DIVISION of the member information, FUNC206): a private member, a corporation, or a
 * member with only an id and password.
 *
 * @property code コード値
 */
enum class MemberDivision(val code: String) {
    Private("1"),
    Corporation("2"),
    OnlyIdPassword("3");

    companion object {
        /** The division of [code], or null for an unknown or missing code. */
        @JvmStatic
        fun from(code: String?): MemberDivision? = values().firstOrNull { it.code == code }
    }
}
