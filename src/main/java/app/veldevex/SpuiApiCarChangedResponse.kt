package app.veldevex

import jp.co.melneren.mytoyotaplus.repository.remote.spui.SpuiApiResponse

/**
 * A spui call answered for a car that is no longer the selected one. The handlers turn it into the
 * car-changed confirmation (C00046): under the caller's car-changed dialog id when [useAltDialog],
 * else under its ordinary error dialog id.
 */
data class SpuiApiCarChangedResponse<T>(
    @JvmField val useAltDialog: Boolean,
) : SpuiApiResponse<T>()
