/*
 * Builds a screen-view parameter bundle for a web-view screen name under ScreenType.Screen_23_02.
 * It then sends that bundle as a "screen_view" analytics event from a coroutine in viewModelScope.
 */
package app.login

import analytics.AnalyticsEventParameter
import android.os.Bundle
import jp.co.melneren.mytoyotaplus.product.common.pd20_LoginRoot.mu23_01_TopBeforeLogin.MU23_01_BaseLoginViewModel
import jp.co.melneren.mytoyotaplus.util.ScreenType
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private fun MU23_01_BaseLoginViewModel.sendScreenViewLoginAnalyticsEvent(screenName: String) = viewModelScope.launch {
    val screenViewParam: Bundle = AnalyticsEventParameter(
        ScreenType.Screen_23_02,
        dataRepository
    ).getWebViewScreenParameter(screenName)
    sendAnalyticsEvent("screen_view" to screenViewParam)
}
