package jp.co.melneren.mytoyotaplus.repository.remote.opposite.response

import s2.yHYNh_2

/** Ble関連情報. */
data class BleInfo(
    @yHYNh_2(name = "BLE_SERIAL_NUMBER")
    val bleSerialNumber: String?
)
