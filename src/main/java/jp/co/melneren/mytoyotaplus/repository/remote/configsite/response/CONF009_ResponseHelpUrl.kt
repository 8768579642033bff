package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * Only the OEM URL may be null; the Toyota and Lexus URLs cannot.
 */
data class CONF009_ResponseHelpUrl(
    @yHYNh_2(name = "ToyotaHelpUrl") val toyotaHelpUrl: HelpUrl,
    @yHYNh_2(name = "LexusHelpUrl") val lexusHelpUrl: HelpUrl,
    @yHYNh_2(name = "OemHelpUrl") val oemHelpUrl: HelpUrl?,
)
