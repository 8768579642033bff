/*
 * Holds one relation entry of the license-info response. Each field is a nullable string read from
 * the snake_case key in its @Json annotation.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.squareup.moshi.Json

data class FUNC313_ResposeGetLicenseInfoRelationInfo(
    @Json(name = "group_name")
    val groupName: String?,
    @Json(name = "relation_id")
    val relationId: String?,
    @Json(name = "attribute_info")
    val attributeInfo: String?,
    @Json(name = "link_info_regist_at")
    val linkInfoRegistAt: String?
)
