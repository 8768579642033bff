package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

data class CONF005_ResponseVersion(
    @yHYNh_2(name = "forcedUpdate")
    val forcedUpdate: ForcedUpdate,
    @yHYNh_2(name = "optionalUpdate")
    val optionalUpdate: OptionalUpdate
)
