package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import s2.yHYNh_2

/**
 * A null list and an empty list are distinct states here.
 */
data class SubOptionInformationList(
    @yHYNh_2(name = "SUB_OPTION_INFORMATION")
    val subOptionInformationList: List<SubOptionInformation>?
)
