/*
 * Moshi maps three JSON keys to help-URL objects; only OemHelpUrl may be missing or null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

data class CONF009_ResponseHelpUrl(
    @Json(name = "ToyotaHelpUrl") val toyotaHelpUrl: HelpUrl,
    @Json(name = "LexusHelpUrl") val lexusHelpUrl: HelpUrl,
    @Json(name = "OemHelpUrl") val oemHelpUrl: HelpUrl?,
)
