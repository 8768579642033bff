/*
 * Holds one display item of a repeating reservation and makes it Parcelable by hand, so it can be
 * put in a Bundle. writeToParcel and the Parcel constructor must handle all eight fields in the
 * same order, or later values would be read into the wrong fields. CREATOR rebuilds items through
 * that constructor.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md73_RemoSelterel.mu73_03_ReserveScheduleList

import android.os.Parcel
import android.os.Parcelable

/**
 * 項目表示情報　データクラス
 */
data class MU73_ItemRepetitionInfo(
    val reserveNo: String?,
    val serialNo: String?,
    val status: Boolean?,
    val weekName: String?,
    val setData: String?,
    var setTime: String?,
    var unsetTime: String?,
    val executeHandle: Boolean = false

    ) :
    Parcelable {
    /**
     * A null status is read back as null; if the executeHandle value reads back as null, it
     * becomes false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean? ?: false
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reserveNo)
        parcel.writeString(serialNo)
        // writeValue is used for the Boolean fields so that a null status survives the round trip.
        parcel.writeValue(status)
        parcel.writeString(weekName)
        parcel.writeString(setData)
        parcel.writeString(setTime)
        parcel.writeString(unsetTime)
        parcel.writeValue(executeHandle)

    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MU73_ItemRepetitionInfo> {
        override fun createFromParcel(parcel: Parcel): MU73_ItemRepetitionInfo {
            return MU73_ItemRepetitionInfo(parcel)
        }

        override fun newArray(size: Int): Array<MU73_ItemRepetitionInfo?> {
            return arrayOfNulls(size)
        }
    }


}
