package datetime

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * A date and time as the reservation setting screen (MU75_08) handles it: a local date and time ([local]) with its
 * time zone ([time]) and the text form it is shown in ([format]). The pickers hand a ZonedDateTime ([from]) and take
 * one back ([value]).
 */
class DateValue(
    @JvmField val local: LocalDateTime,
    /** The time zone the local date and time belong to. */
    @JvmField val time: ZoneId,
    @JvmField val format: DateTimeFormatter = DateTimeFormat.standard
) {
    val year: Int get() = local.year
    val month: Int get() = local.monthValue
    val day: Int get() = local.dayOfMonth
    val hour: Int get() = local.hour
    val minute: Int get() = local.minute

    /** The date part: the same day at 00:00 in the same zone. */
    val date: DateValue get() = DateValue(local.toLocalDate().atStartOfDay(), time, format)

    /** The same local date and time in the zone [zone]. */
    fun withTime(zone: ZoneId): DateValue = DateValue(local, zone, format)

    /** The date and time as the pickers take it. */
    val value: ZonedDateTime get() = ZonedDateTime.of(local, time)

    override fun toString(): String = value.format(format)

    companion object {
        /** A date and time read from stored fields: it has no zone of its own (UTC) until [withTime] gives it one. */
        @JvmStatic
        fun of(year: Int, month: Int, day: Int, hour: Int, minute: Int, format: DateTimeFormatter): DateValue =
            DateValue(LocalDateTime.of(year, month, day, hour, minute), ZoneOffset.UTC, format)

        /** No date chosen yet: the current date and time in the device's zone. */
        @JvmStatic
        fun empty(): DateValue = from(ZonedDateTime.now(ZoneId.systemDefault()))

        /** The value a picker hands back. */
        @JvmStatic
        fun from(value: ZonedDateTime): DateValue = DateValue(value.toLocalDateTime(), value.zone)
    }
}
