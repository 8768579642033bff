package datetime

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/** Turns a [DateValue] into text. */
object DateTimeConverter {
    /** [date]'s local date and time in the zone [zone], as text in the form [format]. */
    @JvmStatic
    fun format(date: DateValue, format: DateTimeFormatter, zone: ZoneId): String =
        ZonedDateTime.of(date.local, zone).format(format)
}
