package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import com.squareup.moshi.Json

/** Ble関連情報. */
data class BleInfo(
    @Json(name = "BLE_SERIAL_NUMBER")
    val bleSerialNumber: String?
)
