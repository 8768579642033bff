package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

/**
 * FUNC178 遠隔操作リクエスト。
 */
// データクラス－リクエスト本体
data class FUNC178_RequestCyreBexRmtctr(
    val apReq : FUNC178_RequestCyreBexRmtctrApReq = FUNC178_RequestCyreBexRmtctrApReq()
)
