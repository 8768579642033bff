/*
 * Lists notification type codes. Each constant's code string equals its own name, so reading the
 * name or the code gives the same text.
 */
package jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity

/**
 * 通知種別コード
 *
 * @property code コード値
 */
enum class NotificationType(val code: String) {
    NI01("NI01"),
    NI03("NI03"),
    NI04("NI04"),
    NI05("NI05"),
    NI06("NI06"),
    NI07("NI07"),
    NI08("NI08"),
    NI11("NI11"),
    NI13("NI13"),
    NI16("NI16"),
    NI17("NI17"),
    NI18("NI18"),
    NI20("NI20"),
    NI21("NI21"),
    NI39("NI39"),
    NI50("NI50"),
    NI60("NI60"),
    NC03("NC03"),
    NC30("NC30"),
    NC70("NC70"),
    NC99("NC99")
}
