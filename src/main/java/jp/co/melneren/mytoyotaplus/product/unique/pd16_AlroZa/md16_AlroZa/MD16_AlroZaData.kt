/*
 * Holds one hydrogen filling record for the filling history screens and turns its raw values into
 * display strings. A record is built either from a HydrogenInfo, where amount, odo, mileage and
 * remaining fuel become null unless above zero and the other numbers become null when negative, or
 * from a Parcel when passed between Android components. Each formatting getter falls back to the
 * caller's errorFormat for a null value or a formatting exception, so null marks a missing value.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd16_AlroZa.md16_AlroZa

import android.os.Parcel
import android.os.Parcelable
import app.data.HydrogenInfo
import app.memory.MessageFormatter
import org.threeten.bp.LocalDateTime
import logging.AppLogger
import org.threeten.bp.format.DateTimeFormatter

/**
 * 水素充填履歴データクラス
 * @property alroZaDateTime 充填日時
 * @property seqNo seq no
 * @property amount 充填量
 * @property payment お支払い金額
 * @property odo 走行距離
 * @property note メモ
 * @property mileage 距離
 * @property amountUnitPrice 充填単価
 * @property remainingFuel 残燃料
 * @property averageUnitPriceAfter 平均単価（当回含む）
 * @property averageUnitPriceBefore 平均単価（当回除く）
 * @property averageFuelMileage 平均燃費
 * @property averageFuelConsumption 平均燃料消費率
 */
data class MD16_AlroZaData(
    val alroZaDateTime: LocalDateTime?,
    val seqNo: String,
    val amount: Float?,
    val payment: Float?,
    val odo: Float?,
    val note: String?,
    val mileage: Float?,
    val amountUnitPrice: Float?,
    val remainingFuel: Float?,
    val averageUnitPriceAfter: Float?,
    val averageUnitPriceBefore: Float?,
    val averageFuelMileage: Float?,
    val averageFuelConsumption: Float?
) : Parcelable {
    /**
     * HydrogenInfoクラスからのコンストラクタ呼び出し
     * @param data HydrogenInfoクラス
     */
    constructor(data: HydrogenInfo) : this(
        data.let { it.toDateTimeValue() },
        data.seqNo,
        data.amount.takeIf { it > 0 },
        data.payment.takeIf { it >= 0 }?.let { it.toFloat() },
        data.odo.takeIf { it > 0 }?.let { it.toFloat() },
        data.note,
        data.mileage?.let { it.toFloat() }?.takeIf { it > 0 },
        data.amountUnitPrice.takeIf { it >= 0 },
        data.remainingFuel.takeIf { it > 0 },
        data.averageUnitPriceAfter.takeIf { it >= 0 },
        data.averageUnitPriceBefore.takeIf { it >= 0 },
        data.averageFuelMileage?.let { it.toFloat() }?.takeIf { it >= 0 },
        data.averageFuelConsumption?.let { it.toFloat() }?.takeIf { it >= 0 }
    )

    /**
     * Parcelからのコンストラクタ呼び出し
     * @param parcel 読み込み元のParcel
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(LocalDateTime::class.java.classLoader) as? LocalDateTime,
        parcel.readString().toString(),
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readString(),
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Float::class.java.classLoader) as? Float
    )

    /**
     * 充填日時を指定フォーマットで返す
     * @param format 日時フォーマット
     * @param errorFormat 異常値時に返す文字列
     * @return 文字列
     */
    fun getFillingDateTime(format: String, errorFormat: String) =
        alroZaDateTime?.let {
            // ofPattern throws on a malformed pattern, and format throws when the pattern asks for
            // a field LocalDateTime lacks, such as a zone; both cases are caught here.
            try {
                alroZaDateTime.format(DateTimeFormatter.ofPattern(format))
            } catch (e: Exception) {
                // The exception is logged and swallowed, so the screen shows errorFormat instead
                // of crashing.
                AppLogger.ErrorLogger.logError(e)
                errorFormat
            }
        } ?: errorFormat

    /**
     * 充填日を指定フォーマットで返す
     * @param format 日付フォーマット
     * @param errorFormat 異常値時に返す文字列
     * @return 文字列
     */
    fun getFillingDate(format: String, errorFormat: String) =
        alroZaDateTime?.let {
            try {
                // Same formatting as getFillingDateTime; only the pattern passed in by the caller
                // makes the result a date alone.
                alroZaDateTime.format(DateTimeFormatter.ofPattern(format))
            } catch (e: Exception) {
                AppLogger.ErrorLogger.logError(e)
                errorFormat
            }
        } ?: errorFormat

    /**
     * 充填量を編集して返す
     * 　異常時:
     * 　　amount = null
     * 　変換エラー時:
     * 　　amount = errorFormat
     * @param errorFormat 異常値時に返す文字列。unit指定時は末尾にunitを付加した値を返す
     * @param unit 単位。nullの場合は付加しない
     * @return 整形済みの文字列
     */
    fun getAmount(errorFormat: String, unit: String?): String =
        amount?.let {
            // The when has a single else branch, so every non-null amount goes to the try block.
            when {
                else -> try {
                    // Two decimals in the default locale; for example 1.5f with a null unit gives
                    // "1.50", and a non-null unit is appended with no space.
                    String.format("%.2f", it) + (unit ?: "")
                } catch (e: Exception) {
                    AppLogger.ErrorLogger.logError(e)
                    // With a unit, the error text and unit go through
                    // MessageFormatter.formatWithUnit; without one, errorFormat is returned
                    // unchanged.
                    unit?.let {
                        MessageFormatter.formatWithUnit(errorFormat, unit)
                    } ?: errorFormat
                }
            }
        } ?: errorFormat.let {
            // A null amount reaches this branch and gets the same unit handling as a formatting
            // failure.
            unit?.let {
                MessageFormatter.formatWithUnit(errorFormat, unit)
            } ?: errorFormat
        }

    /**
     * お支払い金額を編集して返す
     * 　異常時:
     * 　　payment = null
     * 　変換エラー時:
     * 　　payment = errorFormat
     * @param errorFormat 異常値時に返す文字列。unit指定時は末尾にunitを付加した値を返す
     * @param unit 単位。nullの場合は付加しない
     * @return 整形済みの文字列
     */
    fun getPayment(errorFormat: String, unit: String?): String =
        payment?.let {
            when {
                else -> try {
                    // toInt truncates toward zero before grouping, so 1234.9f becomes "1,234"; the
                    // grouping separator follows the default locale.
                    String.format("%,d", it.toInt()) + (unit ?: "")
                } catch (e: Exception) {
                    AppLogger.ErrorLogger.logError(e)
                    unit?.let {
                        MessageFormatter.formatWithUnit(errorFormat, unit)
                    } ?: errorFormat
                }
            }
        } ?: errorFormat.let {
            unit?.let {
                MessageFormatter.formatWithUnit(errorFormat, unit)
            } ?: errorFormat
        }

    /**
     * 走行距離を編集して返す
     * 　異常時:
     * 　　odo = null
     * 　変換エラー時:
     * 　　odo = errorFormat
     * @param errorFormat 異常値時に返す文字列。unit指定時は末尾にunitを付加した値を返す
     * @param unit 単位。nullの場合は付加しない
     * @return 整形済みの文字列
     */
    fun getOdo(errorFormat: String, unit: String?): String =
        odo?.let {
            when {
                else -> try {
                    // Same truncation and grouping as getPayment, for example 12345.6f becomes
                    // "12,345".
                    String.format("%,d", it.toInt()) + (unit ?: "")
                } catch (e: Exception) {
                    AppLogger.ErrorLogger.logError(e)
                    unit?.let {
                        MessageFormatter.formatWithUnit(errorFormat, unit)
                    } ?: errorFormat
                }
            }
        } ?: errorFormat.let {
            unit?.let {
                MessageFormatter.formatWithUnit(errorFormat, unit)
            } ?: errorFormat
        }

    /**
     * 平均燃費を編集して返す
     * 　異常時:
     * 　　averageFuelMileage = null
     * 　変換エラー時:
     * 　　averageFuelMileage = errorFormat
     * @param errorFormat 異常値時に返す文字列
     * @return 整形済みの文字列
     */
    fun getAverageFuelMileage(errorFormat: String): String =
        averageFuelMileage?.let {
            when {
                // Values of 100 or more are capped to a fixed string, so 123.4f shows as "99.99"
                // without going through String.format.
                it >= 100 -> "99.99"
                // A NaN fails both comparisons and falls to the else branch, as does a negative
                // value read back from a Parcel, since only the HydrogenInfo path filters
                // negatives.
                it >= 0 -> try {
                    String.format("%.2f", it)
                } catch (e: Exception) {
                    AppLogger.ErrorLogger.logError(e)
                    errorFormat
                }

                else -> errorFormat
            }
        } ?: errorFormat

    /**
     * 平均燃料消費率を編集して返す
     * 　異常時:
     * 　　averageFuelConsumption= null
     * 　変換エラー時:
     * 　　averageFuelConsumption= errorFormat
     * @param errorFormat 異常値時に返す文字列
     * @return 整形済みの文字列
     */
    fun getAverageFuelConsumption(errorFormat: String): String =
        averageFuelConsumption?.let {
            when {
                // Values of 1000 or more show the fixed cap "999.9"; below it one decimal is used,
                // so 45.67f becomes "45.7".
                it >= 1000 -> "999.9"
                it >= 0 -> try {
                    String.format("%.1f", it)
                } catch (e: Exception) {
                    AppLogger.ErrorLogger.logError(e)
                    errorFormat
                }

                else -> errorFormat
            }
        } ?: errorFormat

    /**
     * 距離を編集して返す
     *  異常時:
     *   mileage = null
     *  変換エラー時:
     *   mileage = errorFormat
     * @param errorFormat 異常値時に返す文字列
     * @return 整形済みの文字列
     */
    fun getDistance(errorFormat: String): String =
        mileage?.let {
            when {
                // Distances of 100000 or more show the fixed "99,999" rather than their grouped
                // value.
                it >= 100000 -> "99,999"
                it >= 0 -> try {
                    // Truncated to a whole number before grouping, so 2500.8f becomes "2,500".
                    String.format("%,d", it.toInt())
                } catch (e: Exception) {
                    AppLogger.ErrorLogger.logError(e)
                    errorFormat
                }

                else -> errorFormat
            }
        } ?: errorFormat

    /**
     * Zero tells Android the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * writeValue stores a type tag with each value, so a null is written as null and comes back as
     * null through the as? casts in the Parcel constructor; the order here must match that
     * constructor's reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(alroZaDateTime)
        writeString(seqNo)
        writeValue(amount)
        writeValue(payment)
        writeValue(odo)
        writeString(note)
        writeValue(mileage)
        writeValue(amountUnitPrice)
        writeValue(remainingFuel)
        writeValue(averageUnitPriceAfter)
        writeValue(averageUnitPriceBefore)
        writeValue(averageFuelMileage)
        writeValue(averageFuelConsumption)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<MD16_AlroZaData> {
        /**
         * Delegates to the Parcel constructor, which reads the fields in the order writeToParcel
         * wrote them.
         */
        override fun createFromParcel(parcel: Parcel): MD16_AlroZaData = MD16_AlroZaData(parcel)

        /**
         * Returns an array of the requested size with every slot null, for Android to fill when
         * reading arrays of records.
         */
        override fun newArray(size: Int): Array<MD16_AlroZaData?> = arrayOfNulls(size)
    }
}
