package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/*
サブスクリプション初期データの取得
Subscription initial data acquisition response
 */
@Xml
data class FUNC460_ResponseEConnect18SubscribeApiResponseEMLData(
    @Element(name = "VehicleInformation") val vehicleInformation: MutableList<FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataVehicleInfo>?,        // vehicle information(s)
    @Element(name = "AppForceUpdateInformation") val appForceUpdateInformation: FUNC460_ResponseEConnect18SubscribeApiResponseEMLDataAppForceUpdateInformation?,  // application force update information
)
