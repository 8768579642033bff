package jp.co.melneren.mytoyotaplus.repository.remote.spui.request

/**
 * The temperature part of an air conditioner request (SettingType, TemperatureUnit,
 * SettingTemperature). The remote control request (RemoteHvac) names it Temperature; it is the
 * same JSON object as the reservation request's FUNC174_Temperature.
 */
typealias Temperature = FUNC174_Temperature
