package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/** オプションプランのグループ情報一覧. */
data class GroupInformationList(
    @Json(name = "GROUP_INFORMATION") val groupInformations: List<GroupInformation>?,
)
