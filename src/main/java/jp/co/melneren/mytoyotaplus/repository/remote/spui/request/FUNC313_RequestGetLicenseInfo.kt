/*
 * Request body for license info, serialized by Moshi under the snake_case keys gr_flag and
 * type_id.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json

data class FUNC313_RequestGetLicenseInfo(
        @Json(name = "gr_flag") val grFlag: String,
        @Json(name = "type_id") val typeId: String?,
) {
    companion object {
        /**
         * String constants kept next to the nullable typeId.
         */
        const val TYPE_ID_DIGITAL_KEY = "digitalk"
        const val TYPE_ID_REMOTE_SERVICE = "remotesv"
    }
}
