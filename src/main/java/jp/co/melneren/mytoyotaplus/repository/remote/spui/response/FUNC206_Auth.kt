/*
 * Holds a passport string and its expiry string from an authentication XML element, either of
 * which may be absent.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * @property passportExpire 有効期限
 */
@Xml
data class FUNC206_Auth(
    @PropertyElement(name = "PASSPORT") val passport: String?,
    @PropertyElement(name = "PASSPORT_EXPIRE") val passportExpire: String?
) {
    /**
     * Includes the passport value itself.
     */
    override fun toString(): String {
        return "FUNC206_Auth(passport=$passport, passportExpire=$passportExpire)"
    }
}
