/*
 * Holds one vehicle row for the selection screen, with a computed sort key and hand-written
 * Parcelable support. writeToParcel and createFromParcel must keep the same field order and the
 * same inverted flag encoding, or a restored row gets shifted or flipped values.
 */
package app.vehicle.selection

import android.os.Parcel
import android.os.Parcelable
import jp.co.melneren.mytoyotaplus.repository.BrandSortKey
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo

data class DisplayVehicleSelectionData @JvmOverloads constructor(
    var groupName: String = "",
    var hashedRelationId: String = "",
    var authorityType: CarInfo.AuthorityType = CarInfo.AuthorityType.Owner,
    var carName: String = "",
    var enableFlag: Boolean = false,
    var vehicleImage: String? = null,
    var carNumber: String? = null,
) : Parcelable {

    // 車名が空または「--」のときはブランクのキーで並べる
    val sortKey: String get() = run {
        // A named car sorts under the brand code looked up from groupName; the key is that code
        // followed by carName, so rows group by brand and then by name.
        val brandSortKey = if (carName.isNotEmpty() && carName != "--") {
            BrandSortKey.fromName(groupName)
        } else {
            BrandSortKey.Blank
        }
        "${brandSortKey.code}${carName}"
    }

    override fun toString(): String =
        "MU11_01_DisplayVehicleSelectionData(groupName=$groupName, hashedRelationId=$hashedRelationId, " +
            "authorityType=$authorityType, carName=$carName, enableFlag=$enableFlag, " +
            "vehicleImage=$vehicleImage, carNumber=$carNumber)"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(groupName)
        writeString(hashedRelationId)
        writeValue(authorityType)
        writeString(carName)
        // The flag is stored inverted: true writes 0 and false writes 1, and createFromParcel
        // reads anything other than 1 back as true.
        writeByte((if (!enableFlag) 1 else 0).toByte())
        writeString(vehicleImage)
        writeString(carNumber)
    }

    companion object {
        @JvmField
        val CREATOR = DisplayVehicleSelectionDataCreator()
    }

    class DisplayVehicleSelectionDataCreator : Parcelable.Creator<DisplayVehicleSelectionData> {
        /**
         * Null strings in the first three string slots become empty strings; the image and number
         * fields stay nullable.
         */
        override fun createFromParcel(source: Parcel): DisplayVehicleSelectionData =
            DisplayVehicleSelectionData(
                source.readString() ?: "",
                source.readString() ?: "",
                source.readValue(Int::class.java.classLoader) as CarInfo.AuthorityType,
                source.readString() ?: "",
                source.readByte() != 1.toByte(),
                source.readString(),
                source.readString()
            )

        override fun newArray(size: Int): Array<DisplayVehicleSelectionData?> =
            arrayOfNulls(size)
    }
}
