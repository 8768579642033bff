package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * [FUNC453] Econnectリモートコントロールリクエストデータ
 */
@Xml(name = "e-ML")
data class FUNC453_RequestEconnect18RemoteControl(
        @Element(name = "CommandTrans")
        val commandTrans: FUNC453_RequestEconnect18RemoteControlCommandTrans? = null
)
