package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * Holds one non-null Pixel under the yHYNh_2 name mycarPic.
 */
data class CONF017_ResponseBelriVio(
    @yHYNh_2(name = "mycarPic")
    val mycarPic: Pixel
)
