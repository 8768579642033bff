package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json

/**
 * 契約に関するURLなど
 */
data class Contract(
    @Json(name = "t21ContractUrl")
    val t21ContractUrl: String,

    @Json(name = "t19ContractUrl")
    val t19ContractUrl: String,

    @Json(name = "l21ContractUrl")
    val l21ContractUrl: String,

    @Json(name = "l19ContractUrl")
    val l19ContractUrl: String,

    @Json(name = "oemContractUrl")
    val oemContractUrl: String?,

    @Json(name = "registerTConnectWebUrl")
    val registerTConnectWebUrl: String?,

    @Json(name = "Option21ContractUrl")
    val optionContract21Url: String,

    @Json(name = "Option19ContractUrl")
    val optionContract19Url: String,

    @Json(name = "tOption21ContractUrl")
    val tOption21ContractUrl: String?,

    @Json(name = "lOption21ContractUrl")
    val lOption21ContractUrl: String?,

    @Json(name = "tOption19ContractUrl")
    val tOption19ContractUrl: String?,

    @Json(name = "lOption19ContractUrl")
    val lOption19ContractUrl: String?,

    @Json(name = "oOptionContractUrl")
    val oOptionContractUrl: String?,

    @Json(name = "tSupportAddress21ContractUrl")
    val tSupportAddress21ContractUrl: String?,

    @Json(name = "lSupportAddress21ContractUrl")
    val lSupportAddress21ContractUrl: String?,

    @Json(name = "oSupportAddress21ContractUrl")
    val oSupportAddress21ContractUrl: String?
)
