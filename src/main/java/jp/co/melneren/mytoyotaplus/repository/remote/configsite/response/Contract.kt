package jp.co.melneren.mytoyotaplus.repository.remote.configsite.response

import com.squareup.moshi.Json as JsonName

/**
 * 契約に関するURLなど
 */
data class Contract(
    @JsonName(name = "t21ContractUrl")
    val t21ContractUrl: String,

    @JsonName(name = "t19ContractUrl")
    val t19ContractUrl: String,

    @JsonName(name = "l21ContractUrl")
    val l21ContractUrl: String,

    @JsonName(name = "l19ContractUrl")
    val l19ContractUrl: String,

    @JsonName(name = "oemContractUrl")
    val oemContractUrl: String?,

    @JsonName(name = "registerTConnectWebUrl")
    val registerTConnectWebUrl: String?,

    @JsonName(name = "Option21ContractUrl")
    val optionContract21Url: String,

    @JsonName(name = "Option19ContractUrl")
    val optionContract19Url: String,

    @JsonName(name = "tOption21ContractUrl")
    val tOption21ContractUrl: String?,

    @JsonName(name = "lOption21ContractUrl")
    val lOption21ContractUrl: String?,

    @JsonName(name = "tOption19ContractUrl")
    val tOption19ContractUrl: String?,

    @JsonName(name = "lOption19ContractUrl")
    val lOption19ContractUrl: String?,

    @JsonName(name = "oOptionContractUrl")
    val oOptionContractUrl: String?,

    @JsonName(name = "tSupportAddress21ContractUrl")
    val tSupportAddress21ContractUrl: String?,

    @JsonName(name = "lSupportAddress21ContractUrl")
    val lSupportAddress21ContractUrl: String?,

    @JsonName(name = "oSupportAddress21ContractUrl")
    val oSupportAddress21ContractUrl: String?
)
