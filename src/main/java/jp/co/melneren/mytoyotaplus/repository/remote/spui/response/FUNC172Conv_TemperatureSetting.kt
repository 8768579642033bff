/*
 * Binds an integer Indicate and a nullable object under the lowercase key degree.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC172Conv_TemperatureSetting(
    @Json(name = "Indicate")
    val indicate: Int,

    @Json(name = "degree")
    val degree: FUNC172Conv_Degree?
)
