package jp.co.melneren.mytoyotaplus.repository.remote.plain.request

import s2.yHYNh_2

/**
 * Renaming a property does not change the name given in its annotation.
 */
data class FUNC457_RequestUpdateElectoricOmFlag(
    @yHYNh_2(name = "SerialNo")
    val serialNo: String,
    @yHYNh_2(name = "Function_Id")
    val functionId: String,
    @yHYNh_2(name = "Function_Status_Id")
    val functionStatusId: String,
)
