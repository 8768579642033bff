package app.zendevio

import android.os.Bundle
import analytics.AnalyticsEventParameter
import jp.co.melneren.mytoyotaplus.util.ScreenType

/**
 * Only selterelState "1" reports selterel_on; null or any other value reports
 * selterel_off.
 */
suspend fun SelterelTopViewModel.sendAnalyticsEventCoroutine() {
    val customEventStr =
        if (selterelState.value == "1") "selterel_on" else "selterel_off"
    val parameters= AnalyticsEventParameter(
        ScreenType.Screen_73_01, dataRepository).getCustomEventParameter(Bundle())
    dialogRequest.value = Pair(customEventStr, parameters)

}
