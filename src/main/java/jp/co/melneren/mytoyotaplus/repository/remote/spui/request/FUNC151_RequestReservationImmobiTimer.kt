/*
 * Models the GSECURITY request body, which holds one optional REQUEST element. Its companion
 * constants give the values that select the timer list or the next timer reservation.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
[GSECURITY]
<REQUEST>0/1</REQUEST>
 */
@Xml(name="GSECURITY")
class FUNC151_RequestReservationImmobiTimer (
    @PropertyElement(name="REQUEST")
    val requestList: String?,
) {
    companion object {
        /** タイマーリスト取得*/
        const val REQ_PARAM_RESERVE_LIST = "0"
        /** 次のタイマー予約取得*/
        const val PARAM_NEXT_RESERVE_LIST = "1"
    }
}
