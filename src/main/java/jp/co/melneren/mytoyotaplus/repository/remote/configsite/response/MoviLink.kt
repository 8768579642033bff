package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * All four values are non-null, and property names differ from the mixed-case keys.
 */
data class MoviLink(
    @yHYNh_2(name = "buttonVisible")
    val buttonVisible: Boolean,
    @yHYNh_2(name = "startScheme")
    val startScheme: String,
    @yHYNh_2(name = "iOS_Store")
    val iOsStore: String,
    @yHYNh_2(name = "Android_Store")
    val androidStore: String,
)
