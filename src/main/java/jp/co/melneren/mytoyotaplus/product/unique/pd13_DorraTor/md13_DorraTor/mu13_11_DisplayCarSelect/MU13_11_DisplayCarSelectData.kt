/*
 * Holds one car row for the display car select screen, carries it through an Android Parcel, and
 * builds a string key for sorting. getSortKey puts a one-character brand code, chosen from
 * serviceName, in front of carName, so sorting by key puts Lexus-service rows first, then
 * T-CONNECT rows, then all others. writeToParcel and createFromParcel must read and write the
 * fields in the same order.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_11_DisplayCarSelect

import android.os.Parcel
import android.os.Parcelable

// 13_11 Display Car Select screen Data
data class MU13_11_DisplayCarSelectData(
    var serviceName: String? = null,                // サービス名
    var relationId: String? = null,                 // relationID
    var authorityType: String? = null,              // 権限
    var carName: String? = null,                    // 車種
    var carNumber: String? = null,                  // ナンバー
    var vehicleImage: String? = null,               // 車両画像
    var enableFlag: Boolean = false,                // 個別サービス申し込み状態判定フラグ
    var batchEnableFlag: Boolean = false,           // 一括サービス申し込み状態判定フラグ
    var unreadCount: Int = 0,                       // リモート未読件数
) : Parcelable {

    /**
     *   ソートキーを返す
     */
    fun getSortKey(): String {
        // Starts as Blank and stays Blank when carName is null or contains "--".
        var bland = SortBland.Blank
        carName?.let{
            if (!it.contains("--")) {
                // The Lexus checks run first, so a serviceName that contains both "G-LINK_LITE"
                // and "T-CONNECT" is sorted as Lexus.
                bland = if(serviceName?.contains("LEXUS_OWNERS_CARD") == true ||
                    serviceName?.contains("G-LINK_LITE") == true) {
                    SortBland.Lexus
                } else if (serviceName?.contains("T-CONNECT") == true) {
                    SortBland.Toyota
                } else {
                    SortBland.Blank
                }
            }
        }
        // For example, carName "Prius" with serviceName "T-CONNECT" gives "1Prius". A null carName
        // is appended as "null", which gives "2null".
        return StringBuilder().apply {
            append(bland.code)
            append(carName)
        }.toString()
    }

    /**
     *   ソートキーの先頭に付くブランド区分
     */
    enum class SortBland(val code: String) {
        /**
         * The codes are compared as strings, so "0" < "1" < "2" orders Lexus, then Toyota, then
         * Blank.
         */
        Lexus("0"),
        Toyota("1"),
        Blank("2"),
    }

    /**
     * The write order must match the read order in createFromParcel. Booleans are written as the
     * bytes 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(serviceName)
            writeString(relationId)
            writeString(authorityType)
            writeString(carName)
            writeString(carNumber)
            writeString(vehicleImage)
            writeByte(if (enableFlag) 1 else 0)
            writeByte(if (batchEnableFlag) 1 else 0)
            writeInt(unreadCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the fields back in the order they were written. Any non-zero byte becomes true.
     */
    companion object CREATOR : Parcelable.Creator<MU13_11_DisplayCarSelectData> {
        override fun createFromParcel(parcel: Parcel): MU13_11_DisplayCarSelectData {
            return MU13_11_DisplayCarSelectData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readByte() != 0.toByte(),
                parcel.readByte() != 0.toByte(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<MU13_11_DisplayCarSelectData?> {
            return arrayOfNulls(size)
        }
    }
}
