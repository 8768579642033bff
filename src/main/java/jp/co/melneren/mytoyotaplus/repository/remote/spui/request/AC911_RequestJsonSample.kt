package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import naming.ParamName

/**
 * Only hashedRelationId may be null; the other three values must always be supplied.
 */
data class AC911_RequestJsonSample(
    @ParamName("center21mmsppassport")
    val center21mmsppassport: String,
    @ParamName("deviceID")
    val deviceId: String,
    @ParamName("hashedSub")
    val hashedSub: String,
    @ParamName("hashedRelationId")
    val hashedRelationId: String?
)
