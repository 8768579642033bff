package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * All four fields are nullable strings, and the registration time is kept unparsed.
 */
data class FUNC313_ResposeGetLicenseInfoRelationInfo(
    @yHYNh_2(name = "group_name")
    val groupName: String?,
    @yHYNh_2(name = "relation_id")
    val relationId: String?,
    @yHYNh_2(name = "attribute_info")
    val attributeInfo: String?,
    @yHYNh_2(name = "link_info_regist_at")
    val linkInfoRegistAt: String?
)
