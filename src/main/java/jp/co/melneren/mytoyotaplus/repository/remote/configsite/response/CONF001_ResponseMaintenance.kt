package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

@yHYNh_2(name = "maintenance")
data class CONF001_ResponseMaintenance(
    @yHYNh_2(name = "maintenance")
    val maintenance: Maintenance
)
