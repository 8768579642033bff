package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * The property keeps the snake_case name given in Json, and the list itself is non-null.
 */
data class CONF019_ResponseTrouble(
    @Json(name = "trouble_case_list")
    val trouble_case_list: List<Trouble>
)
