package jp.co.melneren.mytoyotaplus.repository.local.cache.opposite.entity

/**
 * オプション種別
 *
 * @property code オプションコード
 */
enum class OptionType(val code: String) {
    /**
     * マイカー捜索
     */
    ZennoVia("1"),

    /**
     * リモートスタート
     */
    RemoteStart("2"),

    /**
     * オペレータサービス
     */
    OperatorService("3"),

    /**
     * 地デジ
     */
    TerrestrialDigital("4"),

    /**
     * 20TM
     */
    TwentyTM("5"),

    /**
     * リモートエンジンスタートオペレータ電話サービス
     */
    RemoteStartOps("7"),

    /**
     * Wi-Fi
     */
    Wifi("A"),

    /**
     * デジタルキー
     */
    DigitalKey("B"),

    /**
     * LEPチャージングステーションサービス
     */
    LepChargingStation("F")
}
