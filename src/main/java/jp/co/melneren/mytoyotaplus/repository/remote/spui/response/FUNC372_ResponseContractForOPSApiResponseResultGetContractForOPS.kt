package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * FUNC372: the OPS contract of the car (stored as ContractForOpsResultCache).
 */
@Xml
data class FUNC372_ResponseContractForOPSApiResponseResultGetContractForOPS(
    @PropertyElement(name = "RESULT_CODE") val resultCode: String?,
    @PropertyElement(name = "REQUEST_HASH_CODE") val requestHashCode: String?,
    @PropertyElement(name = "OPS_CONTRACT_DIVISION") val opsContractDivision: String?,
)
