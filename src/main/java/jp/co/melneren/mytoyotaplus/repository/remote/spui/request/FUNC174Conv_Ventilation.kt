package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import s2.yHYNh_2

/**
 * parameter is nullable but has no default, so it must be passed explicitly, even as null.
 */
data class FUNC174Conv_Ventilation(
    @yHYNh_2(name = "Parameter")
    val parameter: FUNC174Conv_VentilationParameter?
)
