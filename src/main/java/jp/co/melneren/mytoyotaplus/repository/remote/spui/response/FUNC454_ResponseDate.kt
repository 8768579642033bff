/*
 * Keeps a response timestamp as five raw text parts and can turn them into a ZonedDateTime in UTC.
 * Parsing or range failures are logged and give null instead of throwing.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

import org.threeten.bp.ZoneId
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime

import logging.AppLogger

@Xml
data class FUNC454_ResponseDate(
    /** 年 */
    @PropertyElement(name = "YEAR")
    val year: String,

    /** 月 */
    @PropertyElement(name = "MONTH")
    val month: String,

    /** 日 */
    @PropertyElement(name = "DAY")
    val day: String,

    /** 時 */
    @PropertyElement(name = "HOUR")
    val hour: String,

    /** 分 */
    @PropertyElement(name = "MIN")
    val min: String,
) {
    /**
     * 日時オブジェクトに変換する
     */
    fun getZonedDateTime(): ZonedDateTime? =
        runCatching {
            // toInt fails on non-digit text, and LocalDateTime.of rejects out-of-range parts. For
            // example, month "2" with day "30" throws a DateTimeException, which runCatching
            // catches.
            ZonedDateTime.ofLocal(
                LocalDateTime.of(
                    year.toInt(),
                    month.toInt(),
                    day.toInt(),
                    hour.toInt(),
                    min.toInt(),
                ),
                ZoneId.of("UTC"),
                null,
            )
        }.onFailure {
            // The log line includes the exception text and all five raw parts; the caller then
            // receives null.
            AppLogger.log(
                it.toString() +
                        " 日付不正 year:$year month:$month day:$day hour:$hour min:$min"
            )
        }.getOrNull()
}
