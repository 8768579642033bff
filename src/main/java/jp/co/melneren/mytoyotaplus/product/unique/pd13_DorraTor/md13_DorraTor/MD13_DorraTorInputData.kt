/*
 * Holds the user's entered date, contact method, phone number and comment, and makes them
 * Parcelable so they can travel in a Bundle. writeToParcel and the Parcel constructor handle the
 * four fields in one fixed order, and CREATOR calls that constructor when Android rebuilds the
 * object.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor

import android.os.Parcel
import android.os.Parcelable
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC296_RequestNetReservationRowEntity.PreferredContactTool

/**
 * 入力情報
 */
data class MD13_DorraTorInputData(
    /** 選択された日付 */
    val selectedDate: String? = null,
    /** ご連絡方法 */
    val contactType: PreferredContactTool? = null,
    /** 電話番号 */
    val phoneNumber: String? = null,
    /** コメント */
    val comment: String? = null,
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, and changing only one side
     * would shift every later value. Through the safe cast, a value that is not a
     * PreferredContactTool becomes null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(PreferredContactTool::class.java.classLoader) as? PreferredContactTool,
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selectedDate)
        parcel.writeValue(contactType)
        parcel.writeString(phoneNumber)
        parcel.writeString(comment)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR field to recreate instances, and newArray returns an all-null
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<MD13_DorraTorInputData> {
        override fun createFromParcel(parcel: Parcel): MD13_DorraTorInputData {
            return MD13_DorraTorInputData(parcel)
        }

        override fun newArray(size: Int): Array<MD13_DorraTorInputData?> {
            return arrayOfNulls(size)
        }
    }
}
