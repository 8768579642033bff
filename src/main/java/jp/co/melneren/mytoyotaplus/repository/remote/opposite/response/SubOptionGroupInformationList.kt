package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import s2.yHYNh_2

/**
 * A null list and an empty list are distinct states here.
 */
data class SubOptionGroupInformationList(
    @yHYNh_2(name = "SUB_OPTION_GROUP_INFORMATION")
    val subOptionGroupInformation: List<SubOptionGroupInformation>?
)
