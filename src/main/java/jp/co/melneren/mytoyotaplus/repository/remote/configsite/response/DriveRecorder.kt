package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * All four fields are non-null, so each needs a value at construction.
 */
data class DriveRecorder(
    @yHYNh_2(name = "buttonVisible") val buttonVisible: Boolean,
    @yHYNh_2(name = "startScheme") val startScheme: String,
    @yHYNh_2(name = "iOS_Store") val iOsStore: String,
    @yHYNh_2(name = "Android_Store") val androidStore: String
)
