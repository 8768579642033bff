/*
 * Holds one timer-charge setting for a service and relation. The secondary constructor builds it
 * from a TimerChargeInfo response and sets serviceNameAndRelationId by plain concatenation, so
 * "svc" and "123" give "svc123". Times stay as strings until parseTime reads them.
 */
package jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity

import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.TimerChargeInfo
import logging.AppLogger
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.LocalTime

/**
 * タイマー充電情報をDBに保存するキャッシュ
 */
data class FUNC001_TimerChargeInfoCache(
    val serviceName: String,
    val relationId: String,
    val serviceNameAndRelationId: String
    ,
    val settingId: Int,
    val switchStatus: Int?,
    val settingType: Int?,
    val startTime: String?,
    val stopTime: String?,
    val setDayOfTheWeek: String?,
    val nextSettingId: Int?
) {
    /**
     * レスポンスからキャッシュを生成する
     */
    constructor(
        serviceName: String,
        relationId: String,
        response: TimerChargeInfo
    ) : this(
        serviceName,
        relationId,
        serviceName + relationId,
        response.settingId,
        response.switchStatus,
        response.settingType,
        response.startTime,
        response.stopTime,
        response.setDayOfTheWeek,
        response.nextSettingId
    )

    /**
     * The known settingType codes are not contiguous, so map them by value, not by ordinal.
     */
    enum class SettingType(val value: Int) {
        Undefined(0),

        Start(1),

        StartAndStop(4),

        InvalidValue(-1)

    }

    /**
     * HH:mm形式の時刻文字列を解析する。解析できない場合はnull
     */
    fun parseTime(time: String?) =
        runCatching {
            // A null time returns null without parsing. "07:30" parses, but "7:30" fails because
            // HH needs two digits.
            time?.let { LocalTime.parse(it, DateTimeFormatter.ofPattern("HH:mm")) }
        }.getOrElse {
            // A parse failure is logged and becomes null instead of being thrown.
            AppLogger.w(it)
            null
        }
}
