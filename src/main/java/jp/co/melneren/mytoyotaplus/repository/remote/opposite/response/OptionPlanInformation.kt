package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import s2.yHYNh_2

/**
 * オプションプラン情報リストを取得するためのクラス
 */
data class OptionPlanInformation(
    @yHYNh_2(name = "GROUP_INFORMATION_LIST") val groupInformationListParent: GroupInformationList?,
)
