/*
 * Holds the three JSON fields, keyed by the @Json names, that Moshi writes for this request body.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.plain.request

import com.squareup.moshi.Json

data class FUNC457_RequestUpdateElectoricOmFlag(
    @Json(name = "SerialNo")
    val serialNo: String,
    @Json(name = "Function_Id")
    val functionId: String,
    @Json(name = "Function_Status_Id")
    val functionStatusId: String,
)
