package jp.co.melneren.mytoyotaplus.repository.remote.opposite

import s2.yHYNh_2

/**
 * Both fields are non-nullable; each is keyed by the name given in its annotation.
 */
data class OppositeResponseError (
    @yHYNh_2(name = "resultCode")
    val resultCode: String,
    @yHYNh_2(name = "message")
    val message: String,
)
