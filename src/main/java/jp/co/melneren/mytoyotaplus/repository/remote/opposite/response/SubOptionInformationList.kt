/*
 * Wraps the array read from SUB_OPTION_INFORMATION; callers must handle both a null list and an
 * empty one.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

data class SubOptionInformationList(
    @Json(name = "SUB_OPTION_INFORMATION")
    val subOptionInformationList: List<SubOptionInformation>?
)
