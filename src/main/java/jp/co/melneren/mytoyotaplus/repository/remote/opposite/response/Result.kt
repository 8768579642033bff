package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import s2.yHYNh_2

/**
 * Holds the CODE value privately and nullable, so a missing code is null.
 */
data class Result(
    @yHYNh_2(name = "CODE")
    private val code: String?
)
