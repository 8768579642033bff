package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * The property keeps the snake_case name given in yHYNh_2, and the list itself is non-null.
 */
data class CONF019_ResponseTrouble(
    @yHYNh_2(name = "trouble_case_list")
    val trouble_case_list: List<Trouble>
)
