package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * Each yHYNh_2 name is capitalized while its property name is not, so the two must be kept apart.
 */
data class CONF016_ResponseRelateUrl (
    @yHYNh_2(name = "RelatedServices")
    val relatedServices: RelatedServices,
    @yHYNh_2(name = "PrivacyPolicy")
    val privacyPolicy: PrivacyPolicy,
    @yHYNh_2(name = "AppTermsOfService")
    val appTermsOfService: AppTermsOfService // アプリ利用規約URL
)
