/*
 * Holds four visibility flags and makes them Parcelable so they can be passed in a Bundle or
 * Intent. An instance can come from the data-layer flags type or from a Parcel. The CREATOR
 * companion rebuilds instances through the Parcel constructor, which must read values in the same
 * order that writeToParcel writes them.
 */
package app.carlog

import android.os.Parcel
import android.os.Parcelable
import app.data.JalriTixVisibleFlags as MD08_JalriTixDataVisibleFlag

data class JalriTixVisibleFlags(
    @JvmField val distanceVisible: Boolean,
    @JvmField val durationVisible: Boolean,
    @JvmField val averageFuelCostVisible: Boolean,
    @JvmField val averageSpeedVisible: Boolean
) : Parcelable {
    /**
     * Reads the four slots in write order; a null or non-Boolean slot makes the cast throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean
    )

    constructor(source: MD08_JalriTixDataVisibleFlag) : this(
        source.distanceVisible,
        source.durationVisible,
        source.averageFuelCostVisible,
        source.averageSpeedVisible
    )

    override fun describeContents(): Int = 0

    /**
     * The field order here must match the Parcel constructor, or the flags come back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(distanceVisible)
        parcel.writeValue(durationVisible)
        parcel.writeValue(averageFuelCostVisible)
        parcel.writeValue(averageSpeedVisible)
    }

    override fun toString(): String =
        "MD08_JalriTixDataVisibleFlag(distanceVisible=$distanceVisible, durationVisible=$durationVisible" +
            ", averageFuelCostVisible=$averageFuelCostVisible, averageSpeedVisible=$averageSpeedVisible)"

    companion object CREATOR : Parcelable.Creator<JalriTixVisibleFlags> {
        override fun createFromParcel(parcel: Parcel): JalriTixVisibleFlags = JalriTixVisibleFlags(parcel)

        /**
         * Slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<JalriTixVisibleFlags?> = arrayOfNulls(size)
    }
}
