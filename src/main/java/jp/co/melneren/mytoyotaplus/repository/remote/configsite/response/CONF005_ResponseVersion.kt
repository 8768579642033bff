/*
 * Version response pairing the forced-update and optional-update objects, read from keys
 * forcedUpdate and optionalUpdate.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class CONF005_ResponseVersion(
    @Json(name = "forcedUpdate")
    val forcedUpdate: ForcedUpdate,
    @Json(name = "optionalUpdate")
    val optionalUpdate: OptionalUpdate
)
