package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * version stays a String; nothing here parses or compares it, and every field is non-null.
 */
data class ForcedUpdate(
    @yHYNh_2(name = "version") val version: String,
    @yHYNh_2(name = "captionTitle") val captionTitle: String,
    @yHYNh_2(name = "captionDescription") val captionDescription: String,
    @yHYNh_2(name = "storeButtonName") val storeButtonName: String,
    @yHYNh_2(name = "storeUrl") val storeUrl: String
)
