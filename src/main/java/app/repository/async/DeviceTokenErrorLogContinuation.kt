/*
 * Sends an app_debug analytics event for a device-token error. A Bundle tagged with the debug type
 * is merged into Screen_21_01 event parameters built from this repository, then sent with the
 * receiver's analyticsEvent.
 */
package app.repository.async

import android.os.Bundle
import analytics.AnalyticsEventParameter
import app.main.EventSender
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.util.ScreenType

suspend fun DataRepository.DeviceTokenErrorLogContinuation() {
    val data = Bundle()
    data.putString("app_debug_type", "E1002_devtoken_error")
    val parameterObject = AnalyticsEventParameter(ScreenType.Screen_21_01, this)
    val eventParameter = parameterObject.getCustomEventParameter(data)
    EventSender.send("app_debug", eventParameter, analyticsEvent)
}
