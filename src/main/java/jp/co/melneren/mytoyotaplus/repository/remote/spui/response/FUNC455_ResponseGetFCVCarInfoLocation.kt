/*
 * Holds a location as two strings bound to the LATITUDE and LONGITUDE XML elements. Equality,
 * hashing and toString all use both fields, so two instances parsed from the same coordinates
 * compare equal.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC455_ResponseGetFCVCarInfoLocation
 *
 * @property latitude LATITUDE
 * @property longitude LONGITUDE
 *
 */
@Xml
class FUNC455_ResponseGetFCVCarInfoLocation(
    @param:PropertyElement(name = "LATITUDE")
    val latitude: String,
    @param:PropertyElement(name = "LONGITUDE")
    val longitude: String
) {
    override fun toString(): String {
        return "FUNC455_ResponseGetFCVCarInfoLocation(latitude=$latitude, longitude=$longitude)"
    }

    override fun hashCode(): Int {
        var result = latitude.hashCode()
        // Uses the usual 31-multiplier scheme, so objects that are equal under equals get equal
        // hashes, and swapping latitude with longitude usually yields a different hash.
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is FUNC455_ResponseGetFCVCarInfoLocation) return false;

        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false

        return true
    }


}
