package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

data class CONF003_ResponseMessageBeforeLogin(
    @yHYNh_2(name = "messageBeforeLogin")
    val messageBeforeLogin: MessageBeforeLogin
)
