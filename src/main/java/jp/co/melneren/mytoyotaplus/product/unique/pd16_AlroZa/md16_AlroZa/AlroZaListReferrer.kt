package jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa

/**
 * 水素充填履歴リスト画面の遷移元
 * @property code 遷移元画面コード
 */
enum class AlroZaListReferrer(val code: Int) {
    /** トップ画面からの遷移 */
    MU00_01_TOP(0),

    /** 充填履歴一覧画面からの遷移 */
    MU16_01_HYDROGEN_RECORD_LIST(1),

    /** 充填履歴登録実行からの遷移 */
    MU16_03_HYDROGEN_RECORD_RESIST(2),

    /** 充填履歴登録の走行距離異常からの遷移 */
    MU16_03_HYDROGEN_RECORD_RESIST_ODO_ERROR(3)
}
