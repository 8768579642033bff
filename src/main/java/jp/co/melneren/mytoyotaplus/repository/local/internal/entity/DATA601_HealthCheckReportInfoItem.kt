/*
 * Holds one health-check report item as strings, keyed by service name and relation id, and built
 * directly or from a FUNC468 report item response. The nested enums list the item category codes
 * and judgement result codes as strings. No lookup from the stored fields to these enums is done
 * here.
 */
package jp.co.melneren.mytoyotaplus.repository.local.internal.entity

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC468_ResponseGetHealthCheckReportInfoReportItem

/**
 * スマートサービス診断結果情報項目
 */
data class DATA601_HealthCheckReportInfoItem(
    val serviceName: String,
    val relationId: String,
    val itemKbn: String,
    val itemKbnName: String?,
    val decisionResult: String?,
    val decisionDate: String?,
    val ItemAdvice: String?
) {
    /**
     * itemKbn is non-null, so a missing category in the response becomes an empty string while the
     * other fields keep their nulls.
     */
    constructor(
        serviceName: String,
        relationId: String,
        response: FUNC468_ResponseGetHealthCheckReportInfoReportItem
    ) : this(
        serviceName = serviceName,
        relationId = relationId,
        itemKbn = response.itemKbn ?: "",
        itemKbnName = response.itemKbnName,
        decisionResult = response.decisionResult,
        decisionDate = response.decisionDate,
        ItemAdvice = response.ItemAdvice
    )

    /**
     * 点検項目区分
     */
    enum class ItemKbn(val code: String) {
        // Codes are two-character text with a leading zero, so they only equal stored values
        // written the same way, such as "01" and not "1".
        BatteryDeteriorationStatus("01"),
        RemainingBatteryOfSmartKey("02"),
        RemainingWasherFluid("03"),
        RemainingEngineOil("04"),
        CarbonAdhesionToEngine("05"),
        LongDistanceDriving("06"),
        RepeatedSprinting("07"),
        LongIdling("08"),
        EngineOilDistress("30"),
        AuxiliaryBattery("31")
    }

    /**
     * 判定結果区分
     */
    enum class DecisionResultKbn(val code: String) {
        /**
         * Codes mix digits and letters and are compared as text. The caution variants A to D sit
         * apart from the numeric severity codes.
         */
        Judging("0"),       // 判定中
        NG("1"),            // 要点検
        Caution("2"),       // 点検を推奨
        CautionTerm("A"),   // 交換時期を迎えています
        CautionBatteryShortage("B"),  //バッテリー不足
        CautionTotalHeatLoad("C"),  //熱ダメージ高（総負荷）
        CautionUsage("D"),  //使用状態に注意
        OK("3"),            // 大丈夫
        Excellent("4"),     //バッチリ！
        Undecidable("Z")    // 判定できません
    }
}
