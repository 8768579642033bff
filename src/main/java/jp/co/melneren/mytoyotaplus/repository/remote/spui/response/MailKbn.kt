package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

/**
 * メール区分 (a maintenance shop mail's MALDVS, carried as the shop message's mailKbn): only the maintenance
 * mail kind is told apart by the code.
 *
 * @property value コード値
 */
enum class MailKbn(val value: String) {
    Maintenance("1");

    companion object {
        fun from(value: String?): MailKbn? {
            return MailKbn.values().find { it.value == value }
        }
    }
}
