package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/** オプションプランのグループ情報: プラン情報一覧とサブオプショングループ情報一覧. */
data class GroupInformation(
    @Json(name = "PLAN_INFORMATION_LIST") val planInformationList: PlanInformationList?,
    @Json(name = "SUB_OPTION_GROUP_INFORMATION_LIST") val subOptionGroupInformationList: SubOptionGroupInformationList?,
)
