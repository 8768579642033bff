/*
 * Holds the text shown for power-suppliable time (hydrogen-acquired date, amount and an
 * Approximate qualifier) and carries it across Android Parcels. The companion object rebuilds
 * instances from a Parcel and also offers two converters. One turns a UTC timestamp into a
 * Tokyo-time display string. The other maps a maximum time and a fuel value to an amount string
 * and qualifier. Converter failures are logged and fall back to placeholder values from
 * defaultInfo().
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd17_PowerSuppliableTime.md17_PowerSuppliableTime.mu17_01_PowerSuppliableTime

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

import logging.AppLogger

import org.threeten.bp.format.DateTimeFormatter

import kotlin.math.floor

/**
 * 給電可能時間モデル→給電可能時間表示情報
 */
data class MU17_01_PowerSuppliableTimeInfo(
    val hydrogenGetDate: String,
    val amount: String,
    val approximate: Approximate,
) : Parcelable {

    /**
     * 大凡
     */
    enum class Approximate {

        /**
         * 未満
         */
        Less,

        /**
         * 程度
         */
        Even,

        /**
         * 以上
         */
        Over,
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hydrogenGetDate)
        parcel.writeString(amount)
        // Stored by enum name, and createFromParcel restores it with valueOf, so renaming a
        // constant breaks reading parcels written under the old name.
        parcel.writeString(approximate.name)
    }

    /**
     * 給電可能時間モデル→給電可能時間表示情報CREATOR
     */
    companion object CREATOR : Parcelable.Creator<MU17_01_PowerSuppliableTimeInfo> {

        /**
         * 指定したUTC時間文字列をJSTフォーマットで返却する。
         * @param utcStr UTC文字列を指定する。
         * @return JSTフォーマットの文字列を返却する。
         */
        fun convertHydrogenGetDate(utcStr: String?): String = try {
            AppLogger.log("convertHydrogenGetDateJST start accOffTime: $utcStr")
            // The pattern needs a literal trailing Z and no fractional seconds; a null or
            // differently shaped input throws and lands in the catch below.
            val parsed = LocalDateTime.parse(utcStr, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"))
            val utc = ZonedDateTime.of(parsed, ZoneOffset.UTC)
            val zone = ZoneId.of("Asia/Tokyo")
            // Shifts the instant to Asia/Tokyo (UTC+9), so 15:30 UTC shows as 0:30 on the next
            // day; month, day and hour are printed without zero padding.
            ZonedDateTime.ofInstant(utc.toLocalDateTime(), utc.offset, zone)
                .toLocalDateTime()
                .format(DateTimeFormatter.ofPattern("yyyy年M月d日 H:mm"))
        } catch (e: Throwable) {
            AppLogger.log("convertHydrogenGetDateJST error! $e")
            // Parse failures yield the placeholder date string rather than an exception.
            defaultInfo().hydrogenGetDate
        } finally {
            AppLogger.log("convertHydrogenGetDateJST end")
        }

        /**
         * 給電可能時間表示文字列情報に変換したPair（値、閾値）を返却する。
         * @param powerSuppliableMaxTime 給電可能時間最大値
         * @param fuel 燃料％
         * @return Pair<String, Approximate>
         */
        fun convertPowerSuppliableTimeDisplayInfo(
            powerSuppliableMaxTime: String?,
            fuel: String?,
        ): Pair<String, Approximate> {
            return try {
                AppLogger.log("convertPowerSuppliableTimeDisplayInfo start powerSuppliableMaxTime: $powerSuppliableMaxTime, fuel: $fuel")
                if (powerSuppliableMaxTime == null) {
                    "--" to Approximate.Even
                } else {
                    val max = powerSuppliableMaxTime.toDouble()
                    // Integer.parseInt throws for a null or non-integer fuel, so such input gives
                    // "--" even when max is valid.
                    val fuelFl = Integer.parseInt(fuel)
                    // Branches are checked in order. Max 0.4 gives "1" Less, and 42.7 gives "42"
                    // Even. Max 75 gives "60" Over. Exactly 0 skips the Less branch and shows "0"
                    // Even. Fuel 255 yields the same results as lower values, while fuel above 255
                    // reaches the final "--".
                    if (max < 0 || fuelFl < 0) {
                        "--" to Approximate.Even
                    } else if (0 < max && max < 1) {
                        "1" to Approximate.Less
                    } else if (max >= 60 && fuelFl < 255) {
                        "60" to Approximate.Over
                    } else if (max < 60 && fuelFl < 255) {
                        "${floor(max).toInt()}" to Approximate.Even
                    } else if (max >= 60 && fuelFl == 255) {
                        "60" to Approximate.Over
                    } else if (max < 60 && fuelFl == 255) {
                        "${floor(max).toInt()}" to Approximate.Even
                    } else {
                        "--" to Approximate.Even
                    }
                }
            } catch (e: Throwable) {
                AppLogger.log("convertPowerSuppliableTimeDisplayInfo error! $e")
                "--" to Approximate.Even
            } finally {
                AppLogger.log("convertPowerSuppliableTimeDisplayInfo end")
            }
        }

        /**
         * Reads fields in the same order writeToParcel wrote them; null strings fall back to
         * defaults, but an unknown enum name makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel) = MU17_01_PowerSuppliableTimeInfo(
            hydrogenGetDate = parcel.readString() ?: defaultInfo().hydrogenGetDate,
            amount = parcel.readString() ?: defaultInfo().amount,
            approximate = Approximate.valueOf(
                parcel.readString() ?: defaultInfo().approximate.name
            )
        )

        override fun newArray(size: Int): Array<MU17_01_PowerSuppliableTimeInfo?> = arrayOfNulls(
            size
        )

        /**
         * 給電可能時間モデル→給電可能時間表示情報のデフォルト値情報
         * @return 給電可能時間モデル→給電可能時間表示情報
         */
        fun defaultInfo() = MU17_01_PowerSuppliableTimeInfo(
            hydrogenGetDate = "----年-月-日 --:--",
            amount = "--",
            approximate = MU17_01_PowerSuppliableTimeInfo.Approximate.Even
        )
    }
}
