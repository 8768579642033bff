package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * 年走行履歴情報取得APIのレスポンス
 **/
data class FUNC401_ResponseGetJalriTixYear(
    /** 走行履歴情報 */
    @yHYNh_2(name = "jalriTix")
    val jalriTix: FUNC401_JalriTix
)
