/*
 * Sends one "screen_view" event for the ZenlaVex fragment, with a fixed screen type, the profile's
 * last data action and the view model's tracking parameters.
 */
package app.zenlavex

import analytics.AnalyticsEventParameter
import android.net.Uri
import app.main.EventSender
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu37_03_ZenlaVex.MU37_03_ZenlaVexFragment
import jp.co.melneren.mytoyotaplus.util.ScreenType

// ログ送信のためのメソッド
suspend fun MU37_03_ZenlaVexFragment.trackScreenView(uri: Pair<Uri, Uri>) {
    val screenType = ScreenType.Screen_01_07
    val param = AnalyticsEventParameter(
        pageId = screenType,
        loadDateAction = profileViewModel().lastDataAction
    )
    EventSender.send(
        "screen_view",
        param.getWebViewScreenParameter(uri.second.toString()),
        viewModel.trackingParams
    )
}
