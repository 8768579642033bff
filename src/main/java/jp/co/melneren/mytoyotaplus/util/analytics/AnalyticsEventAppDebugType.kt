/*
 * Lists analytics debug event types, each holding a code string that begins with the constant's
 * own name, followed by an underscore and a lowercase suffix. The first letter of each name is E,
 * D or I.
 */
package jp.co.melneren.mytoyotaplus.util.analytics

enum class AnalyticsEventAppDebugType(val code: String) {
    E0000("E0000_internal_error"),
    E0101("E0101_encrypt_vin"),
    E0102("E0102_encrypt_user_name"),
    E0103("E0103_encrypt_mail"),
    E0104("E0104_encrypt_recipient_name"),
    E0201("E0201_decrypt_vin"),
    E0202("E0202_encrypt_user_name"),
    E0203("E0203_encrypt_mail"),
    E0204("E0204_encrypt_recipient_name"),
    D0300("D0300_user_authentication"),
    D0301("D0301_user_authentication"),
    I0400("I0400_force_logout_corporation_limit_flg"),
    E1001("E1001_devtoken_delay"),
    E1002("E1002_devtoken_error"),
}
