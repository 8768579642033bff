/*
 * Holds one month's key and two nullable averages, turns the key into a LocalDate or a month
 * label, and writes itself to and reads itself from a Parcel in a fixed field order.
 */
package app.hydrogen

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDate
import logging.AppLogger
import org.threeten.bp.format.DateTimeFormatter

/**
 * 月毎のデータを管理する
 */
data class HydrogenMonthData(
    val month: String,
    val monthAverageFuelMileage: Float?,
    val monthAverageFuelConsumption: Float?
) : Parcelable {

    /**
     * 月の情報を使ってローカル日付を返す
     * @return ローカル日付
     */
    fun toLocalDate(): LocalDate? = try {
        // Appending "01" makes a yyyyMMdd string for BASIC_ISO_DATE, so month must be exactly a
        // year followed by a two-digit month. Anything else throws, is logged, and gives null.
        LocalDate.parse("$month${"01"}", DateTimeFormatter.BASIC_ISO_DATE)
    } catch (e: Exception) {
        AppLogger.ErrorLogger.error(e)
        null
    }

    /**
     * 月のラベルを返す
     */
    fun getMonthLabel(): String? = try {
        // The pattern "M月" prints the month without a leading zero, so a month part of 07 gives
        // "7月".
        DateTimeFormatter.ofPattern("M月").let { formatter ->
            LocalDate.parse("$month${"01"}", DateTimeFormatter.BASIC_ISO_DATE).format(formatter)
        }
    } catch (e: Exception) {
        AppLogger.ErrorLogger.error(e)
        null
    }

    override fun toString(): String =
        "MD16_AlroZaMonthData(month=$month, monthAverageFuelMileage=$monthAverageFuelMileage" +
            ", monthAverageFuelConsumption=$monthAverageFuelConsumption)"

    companion object {
        @JvmField
        val CREATOR = MonthDataCreator()
    }

    class MonthDataCreator : Parcelable.Creator<HydrogenMonthData> {
        /**
         * Reads in the order writeToParcel writes. readValue gives back null for missing averages,
         * and month, declared non-null, is cast straight to String.
         */
        override fun createFromParcel(parcel: Parcel): HydrogenMonthData =
            HydrogenMonthData(
                parcel.readValue(String::class.java.classLoader) as String,
                parcel.readValue(Float::class.java.classLoader) as Float?,
                parcel.readValue(Float::class.java.classLoader) as Float?

            )

        override fun newArray(size: Int): Array<HydrogenMonthData?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int = 0

    /**
     * writeValue keeps null averages as null, and the order here must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeValue(month)
        parcel.writeValue(monthAverageFuelMileage)
        parcel.writeValue(monthAverageFuelConsumption)

    }
}
