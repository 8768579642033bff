package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import s2.yHYNh_2

/**
 * Parameter may be null, so check it before reading any seat value.
 */
data class FUNC172Conv_Ventilation(
    @yHYNh_2(name = "Parameter")
    val parameter: FUNC172Conv_VentilationParameter?
)
