package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/**
 * オプションプラン情報リストを取得するためのクラス
 */
data class OptionPlanInformation(
    @Json(name = "GROUP_INFORMATION_LIST") val groupInformationListParent: GroupInformationList?,
)
