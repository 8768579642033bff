/*
 * Builds URLs for external pages from values cached in DataRepository: privacy policy and app
 * terms links, per-service rule links, and contract-site links for a service name and relation id.
 * The caches are read on every call. Failures are caught and turned into null, an empty map or a
 * pair of nulls rather than thrown. The Brand derived from the service name picks the cached
 * contract template; for Oem the target page is wrapped as ReturnUrl of an SSO URL. In most
 * contract pairs, the first Uri is built with Uri.Builder, which encodes the query value, and the
 * second is parsed from raw string concatenation, which does not.
 */
package jp.co.melneren.mytoyotaplus.usecase

import android.net.Uri

import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.model.Brand
import jp.co.melneren.mytoyotaplus.repository.model.OemServiceList

import logging.AppLogger

/**
 * 外部サイト関係のユースケース
 */
class UseCaseExternalSite(
    @JvmField val repository: DataRepository
) {

    /**
     * プライバシーポリシーを表すuriを作成する。
     * @return uri nullableなので注意
     */
    fun getPrivacyPolicyUrl(): String? {
        return try {
            val relatedUrls = repository.getRelateUrlCache()
            AppLogger.logger.debug("createUriForPrivacyPolicy $relatedUrls")
            val url = relatedUrls?.privacyPolicy?.privacyPolicyUrl

            // Null and blank values such as "  " both give null, so a caller only ever receives a
            // non-blank URL; this return leaves the try directly.
            if (url == null || url.isBlank()) return null
            url
        } catch (e: Exception) {
            AppLogger.logger.warn("createUriForPrivacyPolicy error $e")

            null
        }
    }

    /**
     * アプリ利用規約を表すuriを作成する。
     * @return uri nullableなので注意
     */
    fun getAppTermsOfServiceUrl(): String? {
        // Same flow as getPrivacyPolicyUrl but reads appTermsOfService; any exception from the
        // repository is logged as a warning and gives null.
        return try {
            val relatedUrls = repository.getRelateUrlCache()
            AppLogger.logger.debug("createUriForPrivacyPolicy $relatedUrls")
            val url = relatedUrls?.appTermsOfService?.appTermsOfServiceUrl

            if (url == null || url.isBlank()) return null
            url
        } catch (e: Exception) {
            AppLogger.logger.warn("createUriForAppTermsOfService error $e")

            null
        }
    }

    /**
     * 利用規約に関するURL
     */
    enum class RulesParam {
        /** 利用規約（G-Link） */
        RULES_G_LINK,
        /** プライバシーポリシー（G-Link） */
        RULES_G_LINK_PRIVACY,
        /** 利用規約（T-Connect） */
        RULES_T_CONNECT,
        /** プライバシーポリシー（T-Connect） */
        RULES_T_CONNECT_PRIVACY,
        /** 利用規約（マイカー検索プラス） */
        RULES_MY_CAR_SEARCH_PLUS,
        /** 利用規約（リモートスタート） */
        RULES_REMOTE_START,
        /** 利用規約（リモートエアコン） */
        RULES_REMOTE_AIRCON,
        /** 利用規約（公式コネクテッドサービス） */
        RULES_OEM,
        /** プライバシーポリシー（公式コネクテッドサービス） */
        RULES_OEM_PRIVACY,
    }

    /**
     * Maps one RulesParam to its field in the rules section of repository.urlCache(). Unlike the
     * two methods above, a blank string is returned as is. Any Throwable, not only Exception, is
     * logged and gives null.
     */
    fun getRuleUrl(
        rule: RulesParam,
    ): String? {
        return try {
            AppLogger.logger.debug("onClinkTerms $rule")
            val rules = repository.urlCache()?.rules

            // This when is used as a value and covers every RulesParam, so adding an enum constant
            // breaks compilation until a branch is added here.
            when (rule) {
                RulesParam.RULES_G_LINK -> rules?.rulesGLinkUrl
                RulesParam.RULES_G_LINK_PRIVACY -> rules?.privacyGLinkUrl
                RulesParam.RULES_T_CONNECT -> rules?.rulesTConnectUrl
                RulesParam.RULES_T_CONNECT_PRIVACY -> rules?.privacyTconnectUrl
                RulesParam.RULES_MY_CAR_SEARCH_PLUS -> rules?.rulesZennoViaUrl
                RulesParam.RULES_REMOTE_START -> rules?.rulesRemoteStartUrl
                RulesParam.RULES_REMOTE_AIRCON -> rules?.rulesBriviMexUrl
                RulesParam.RULES_OEM -> rules?.rulesOemUrl
                RulesParam.RULES_OEM_PRIVACY -> rules?.privacyOemUrl
            }
        } catch (th: Throwable) {
            AppLogger.logger.warn(th)
            null
        }
    }

    /**
     * 利用規約に関するURLを取得する
     */
    fun getRuleUrls(): HashMap<RulesParam, String?> {
        return try {
            // Every constant gets a key even when rules or a field is null, so a missing cache
            // yields nine keys mapped to null, and only an exception yields an empty map. The keys
            // mirror getRuleUrl, but this block still compiles when a new constant lacks a line.
            hashMapOf<RulesParam, String?>().also {
                val rules = repository.urlCache()?.rules
                it[RulesParam.RULES_G_LINK] = rules?.rulesGLinkUrl
                it[RulesParam.RULES_G_LINK_PRIVACY] = rules?.privacyGLinkUrl
                it[RulesParam.RULES_T_CONNECT] = rules?.rulesTConnectUrl
                it[RulesParam.RULES_T_CONNECT_PRIVACY] = rules?.privacyTconnectUrl
                it[RulesParam.RULES_MY_CAR_SEARCH_PLUS] = rules?.rulesZennoViaUrl
                it[RulesParam.RULES_REMOTE_START] = rules?.rulesRemoteStartUrl
                it[RulesParam.RULES_REMOTE_AIRCON] = rules?.rulesBriviMexUrl
                it[RulesParam.RULES_OEM] = rules?.rulesOemUrl
                it[RulesParam.RULES_OEM_PRIVACY] = rules?.privacyOemUrl
            }
        } catch (e: Exception) {
            AppLogger.logger.error(e)

            hashMapOf()
        }
    }

    /**
     * 契約サイトへのurlを作成する。
     * @return uri pair nullableなので注意
     */
    fun getContractUri(serviceName: String, relationId: String): Pair<Uri?, Uri?>? {
        AppLogger.logger.debug("getContractUrl21After $serviceName $relationId")
        return try {
            val cache = repository.getContractCache()
            AppLogger.logger.debug("getContractUrl21After uriCache $cache")
            // A Brand other than Toyota, Lexus or Oem makes the result null rather than a pair, so
            // callers must handle both null and a pair of nulls; an exception gives a pair of
            // nulls.
            val url = when (Brand.fromServiceName(serviceName)) {
                Brand.Toyota -> {
                    val urlStmp = cache?.t21ContractUrl

                    if (urlStmp != null && !urlStmp.isBlank()) {
                        // Example: template T and relationId 1&2 give T?r=1%262 from the builder
                        // but T?r=1&2 from concatenation. If T already has a query, the builder
                        // appends &r=..., while concatenation adds a second ?.
                        val uri = Uri.parse(urlStmp).buildUpon().appendQueryParameter("r", relationId).build()
                        val webStr = "$urlStmp?r=$relationId"
                        Pair(uri, Uri.parse(webStr))
                    } else {
                        Pair(null, null)
                    }
                }
                Brand.Lexus -> {
                    val urlStmp = cache?.l21ContractUrl

                    if (urlStmp != null && !urlStmp.isBlank()) {
                        val uri = Uri.parse(urlStmp).buildUpon().appendQueryParameter("r", relationId).build()
                        val webStr = "$urlStmp?r=$relationId"
                        Pair(uri, Uri.parse(webStr))
                    } else {
                        Pair(null, null)
                    }
                }
                Brand.Oem -> {
                    val ssoUrl = repository.urlCache()?.notice?.subaruNoticeSsoURL
                    // A return URL exists only when serviceName matches an OemServiceList entry.
                    // It is then taken from oemContractUrl in a fresh read of the contract cache,
                    // with every {r} replaced by relationId.
                    val returnUrl = OemServiceList.values().firstOrNull { it.serviceName == serviceName }?.let {
                        fun createParams(): HashMap<String, String?> = hashMapOf<String, String?>().also {
                            it["oemContractUrl"] = repository.getContractCache()?.oemContractUrl
                        }

                        createParams()["oemContractUrl"]?.replace(
                            "{r}",
                            relationId,
                        )
                    }

                    // The SSO URL from urlCache().notice and the return URL must both be
                    // non-blank; otherwise the result is a pair of nulls.
                    if (ssoUrl == null || ssoUrl.isBlank() || returnUrl == null || returnUrl.isBlank()) {
                        Pair(null, null)
                    } else {
                        // Concatenation leaves returnUrl unencoded, so its own ? and & become part
                        // of the outer query; the builder form percent-encodes it into a single
                        // ReturnUrl value.
                        val webStr = "$ssoUrl?ReturnUrl=$returnUrl"
                        val uri = Uri.parse(ssoUrl).buildUpon().appendQueryParameter("ReturnUrl", returnUrl).build()
                        Pair(uri, Uri.parse(webStr))
                    }
                }
                else -> null
            }
            AppLogger.logger.debug("getContractUrl21After url : $url")

            url
        } catch (e: Exception) {
            AppLogger.logger.debug("getContractUrl21After error $e")
            Pair(null, null)
        }
    }

    /**
     * 契約サイトへのurlを作成する。
     * @return uri pair nullableなので注意
     */
    fun getContractUriSupportAddress(serviceName: String, relationId: String): Pair<Uri?, Uri?> {
        AppLogger.logger.debug("getContractUrl21AfterSupportAddress $serviceName $relationId")
        return try {
            val cache = repository.getContractCache()

            AppLogger.logger.debug("getContractUrl21AfterSupportAddress uriCache $cache")

            // Unlike getContractUri, this always returns a pair: brands without a branch also give
            // a pair of nulls.
            val url = when (Brand.fromServiceName(serviceName)) {
                Brand.Toyota -> {
                    val urlStmp = cache?.tSupportAddress21ContractUrl

                    if (urlStmp != null && !urlStmp.isBlank()) {
                        // String.replace substitutes every %s with relationId as plain text, not
                        // via String.format, and leaves other % sequences untouched. Both Uris of
                        // the pair come from this same string.
                        val webStr = urlStmp.replace("%s", relationId)
                        Pair(Uri.parse(webStr), Uri.parse(webStr))
                    } else {
                        Pair(null, null)
                    }
                }
                Brand.Lexus -> {
                    val urlStmp = cache?.lSupportAddress21ContractUrl
                    if (urlStmp != null && !urlStmp.isBlank()) {
                        val webStr = urlStmp.replace("%s", relationId)
                        Pair(Uri.parse(webStr), Uri.parse(webStr))
                    } else {
                        Pair(null, null)
                    }
                }
                Brand.Oem -> {
                    val ssoUrl = repository.urlCache()?.notice?.subaruNoticeSsoURL
                    val urlTpl = cache?.oSupportAddress21ContractUrl
                    // The Oem template uses {r} instead of %s. The filled URL is then wrapped as
                    // ReturnUrl of the SSO URL, in the same encoded and raw forms as in
                    // getContractUri.
                    val urlStmp = urlTpl?.let { it.replace("{r}", relationId) }

                    if (ssoUrl == null || ssoUrl.isBlank() || urlStmp == null || urlStmp.isBlank()) {
                        Pair(null, null)
                    } else {
                        val webStr = "$ssoUrl?ReturnUrl=$urlStmp"
                        val uriWeb = Uri.parse(ssoUrl).buildUpon().appendQueryParameter("ReturnUrl", urlStmp).build()
                        Pair(uriWeb, Uri.parse(webStr))
                    }
                }
                else -> Pair(null, null)
            }
            AppLogger.logger.debug("getContractUrl21AfterSupportAddress url : $url")

            url
        } catch (e: Exception) {
            AppLogger.logger.debug("getContractUrl21After error $e")
            Pair(null, null)
        }
    }
}
