/*
 * Holds one charge timer setting as a parcelable value and turns it into display text. The time
 * text takes its shape from settingType, and the day text maps day indexes to localized single-day
 * labels.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge

import android.content.Context
import android.os.Parcelable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.local.cache.spui.entity.FUNC001_TimerChargeInfoCache
import kotlinx.parcelize.Parcelize
import logging.AppLogger
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.LocalTime

@Parcelize
data class MD76_TimerSettingData(
    var settingId: Int? = null,

    var reserveStatus: Boolean? = true,

    var settingType: Int? = null,

    var startTime: LocalTime? = null,

    var endTime: LocalTime? = null,

    var weekBitString: String? = null,

    var weekList: List<Int>? = null,
) : Parcelable {
    /**
     * [各タイマー]の"開始時刻～終了時刻"表示するため使用
     */
    fun getTextStartEndTime(format: String, errorFormat: String): String {
        // A missing time falls back to errorFormat as literal text, not as a pattern.
        val startStr = startTime?.format(DateTimeFormatter.ofPattern(format)) ?: errorFormat
        val endStr = endTime?.format(DateTimeFormatter.ofPattern(format)) ?: errorFormat

        // A null or unknown settingType yields an empty string. With StartAndStop, 08:00 and 17:30
        // under the pattern HH:mm give 08:00 ～ 17:30.
        return when (FUNC001_TimerChargeInfoCache.SettingType.values().findLast { it.value == settingType }) {
            // 充電開始時刻
            FUNC001_TimerChargeInfoCache.SettingType.Start -> startStr
            // 充電開始時刻～充電終了時刻
            FUNC001_TimerChargeInfoCache.SettingType.StartAndStop -> startStr + " ～ " + endStr
            else -> ""
        }
    }

    /**
     * [各タイマー]の"曜日"表示するため使用
     */
    fun getTextWeekList(context: Context?, emptyFormat: String): String {
        AppLogger.ErrorLogger.log("observe weekList $weekList")
        // Indexes 0 to 6 run from Sunday to Saturday. Any other index, or a null context, maps to
        // null and is dropped by filterNotNull.
        var strList = weekList?.map {
            when (it) {
                0 -> R.string.mu76_text_sunday_single
                1 -> R.string.mu76_text_monday_single
                2 -> R.string.mu76_text_tuesday_single
                3 -> R.string.mu76_text_wednesday_single
                4 -> R.string.mu76_text_thursday_single
                5 -> R.string.mu76_text_friday_single
                6 -> R.string.mu76_text_saturday_single
                else -> null
            }?.let { context?.getString(it) }
        }?.filterNotNull()
        AppLogger.ErrorLogger.log("observe strList $strList")

        return if (!strList.isNullOrEmpty())
            // This counts mapped entries, so seven or more show the every-day label. [1, 3, 5]
            // gives the Monday, Wednesday and Friday labels joined by spaces, and an empty or null
            // list gives emptyFormat.
            if (strList.size >= 7) context?.getString(R.string.mu76_text_everyday) ?: ""
            else strList.joinToString(" ")
        else
            emptyFormat
    }
}
