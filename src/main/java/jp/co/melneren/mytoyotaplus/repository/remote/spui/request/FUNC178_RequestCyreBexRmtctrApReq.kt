package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

/**
 * All fields default to null, so the default apReq in FUNC178_RequestCyreBexRmtctr sets none
 * of them. Values are strings even when numeric, e.g. a 15-minute cfTime is sent as "900".
 */
data class FUNC178_RequestCyreBexRmtctrApReq(
    /** string_0_2 国コード（サーバ仕向け情報利用時）国コード*/
    val countryId : String? = null,
    /** string_0_1 操作タイプ なし：遠隔時、"3"：チェックコード発行時*/
    val opType : String? = null,
    /** string_0_1 操作内容 なし：遠隔時、"1"：チェックコード再発行*/
    val opCont : String? = null,
    /** string_0_1 ハザード状態
     * "0": 消灯
     * "1": 点灯
     * "2"(デフォルト): 点灯点滅無し*/
    val option : String? = null,
    /** string_0_6 ハザードを運転できる残り時間
     * 消灯: 「0」～「999999」の任意の数字を送信（例：15分なら900秒のため900と送信）*/
    val cfTime : String? = null,
    /** string_0_1 空調状態
     * "0": 空調OFF
     * "1": 前席ON
     * "2": 前後座席ON
     * "3": 後席ON*/
    val acOption : String? = null,
    /** string_0_6 ハザードを運転できる残り時間
     * 空調OFF: 「0」～「999999」の任意の数字を送信*/
    val acTime : String? = null,
    /** string_0_1 エンジン制限許可/不許可
     * "0": 不許可
     * "1": 許可*/
    val acEnginePermit : String? = null,
    /** 空調詳細設定*/
    val asSettings : FUNC178_RequestCyreBexRmtctrApReqAsSettings? = null,
    /** ベンチレーション詳細設定*/
    val vlSettings : FUNC178_RequestCyreBexRmtctrApReqVlSettings? = null,
    /** string_0_1 Dimlight設定*/
    val dlBd : String? = null,
    /** string_0_1 ホーンの鳴動回数
     * "0": 鳴動なし
     * "1": 鳴動1回
     * "2": 鳴動2回
     * "3": ホーン一定時間鳴動*/
    val bzBeepCount : String? = null,
    val reqtrmType : String? = null,
    /** Display kinds the web remote control screen sets (dspKn "1"; dspKt "0" with the back door). The request
     * writer (app.shape.RemoteControlXmlWriter) does not send them: their element names are not shown. */
    val dspKn : String? = null,
    val dspKt : String? = null
)
