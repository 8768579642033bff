package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import s2.yHYNh_2

/**
 * Every field is nullable, so callers must handle any missing domain or path.
 */
data class NewOneIdAuth(
    @yHYNh_2(name = "toyotaDomainUrl") val toyotaDomainUrl: String?,
    @yHYNh_2(name = "toyotaContractPath") val toyotaContractPath: String?,
    @yHYNh_2(name = "toyotaNoticePath") val toyotaNoticePath: String?,
    @yHYNh_2(name = "toyotaRegistDealerPath") val toyotaRegistDealerPath: String?
)
