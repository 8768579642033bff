package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.squareup.moshi.Json as FieldName

/**
 * All three fields default to null, so any subset may be set.
 */
data class RemoteHvac(

    @FieldName(name = "Sw")
    val sw: Int? = null,

    @FieldName(name = "Temperature")
    val temperature: Temperature? = null,

    @FieldName(name = "Option")
    val option: Option? = null,
)
