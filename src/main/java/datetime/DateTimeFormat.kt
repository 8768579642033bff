package datetime

import org.threeten.bp.format.DateTimeFormatter

/** The text forms of a date and time that the reservation screens use. */
object DateTimeFormat {
    /** Year, month, day, hour and minute, e.g. "2024/05/01 09:30". */
    @JvmField
    val standard: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")
}
