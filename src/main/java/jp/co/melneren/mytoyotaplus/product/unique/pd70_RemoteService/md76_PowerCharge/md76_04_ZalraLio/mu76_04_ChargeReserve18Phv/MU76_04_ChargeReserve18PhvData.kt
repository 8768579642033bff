/*
 * Holds one charge reservation setting: its type, the type to display, the time, the weekday
 * parameter and the air conditioning link flag. It is Parcelable so it can pass between Android
 * components, and writeToParcel and createFromParcel must handle the fields in the same order.
 * findDisplaySettingType turns the stored display value into an enum entry.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_04_ZalraLio.mu76_04_ChargeReserve18Phv

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalTime

// 予約設定データ
data class MU76_04_ChargeReserve18PhvData(
    var settingType: Int? = null, // 予約設定種別
    var displaySettingTypeValue: Int? = null, // 表示する予約設定種別
    var reserveTime: LocalTime? = null, // 予約時刻
    var weekParam: Int? = null, // 設定曜日
    var airConInterlocked: Boolean = false // エアコン連携設定（オンオフ）
) : Parcelable {

    // パーセル処理
    companion object {
        @JvmField
        val CREATOR =
            ParcelCreator()
    }

    /**
     * Fields are written in constructor order and read back in that order, so adding or moving a
     * field means changing both methods; writeValue also keeps nulls.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.run {
        writeValue(settingType)
        writeValue(displaySettingTypeValue)
        writeSerializable(reserveTime)
        writeValue(weekParam)
        // The flag takes one byte, 1 or 0, and any nonzero byte reads back as true.
        writeByte((if (airConInterlocked) 1 else 0).toByte())
    }

    override fun describeContents(): Int = 0

    class ParcelCreator : Parcelable.Creator<MU76_04_ChargeReserve18PhvData> {
        override fun createFromParcel(source: Parcel): MU76_04_ChargeReserve18PhvData? = source.run {
            MU76_04_ChargeReserve18PhvData(
                readValue(Int::class.java.classLoader) as? Int,
                readValue(Int::class.java.classLoader) as? Int,
                readSerializable() as? LocalTime,
                readValue(Int::class.java.classLoader) as? Int,
                readByte() != 0.toByte()
            )
        }

        override fun newArray(size: Int): Array<MU76_04_ChargeReserve18PhvData?>? = arrayOfNulls(size)
    }

    enum class DisplaySettingType(val value: Int) {
        Start(0), // 充電開始
        Departure(1) // 出発時刻
    }

    // 値が一致する表示種別を末尾から探す。該当なしは出発時刻
    fun findDisplaySettingType(): DisplaySettingType {
        // For example, 0 gives Start and 1 gives Departure, while null or 5 matches nothing and
        // ends at the default.
        for (values in DisplaySettingType.values().reversed()) {
            if (displaySettingTypeValue == values.value) {
                return values
            }
        }
        return DisplaySettingType.Departure
    }

}
