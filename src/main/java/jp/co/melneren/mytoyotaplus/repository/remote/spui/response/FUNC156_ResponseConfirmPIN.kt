package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * PIN照合APIの応答を記載するモデル
 */
@Xml(name = "SPML")
class FUNC156_ResponseConfirmPIN(

        @param:Element(name = "RESULT")
        val result : FUNC156_ConfirmPINResult,

        @param:PropertyElement(name = "ERRMESSAGE")
        val errMessage : String?,

        @param:Element(name ="APIRESPONSE")
        val apiResponse : FUNC156_ConfirmPINApiResponse?

)
