/*
 * Outer body of the set-remote-license response, whose whole payload sits under the JSON key SPML.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC325_ResponseSetRemoteLicense(
    @Json(name = "SPML")
    val spml: FUNC325_ResponseSetRemoteLicenseSpml
)
