/*
 * Reports a notification link to analytics and then opens it with an ACTION_VIEW intent, reading
 * the view model from the given fragment.
 */
package app.settingnotification

import android.content.Intent
import android.net.Uri
import jp.co.melneren.mytoyotaplus.product.unique.pd98_SettingApp.md98_SettingApp.mu98_03_SettingNotification.MU98_03_SettingNotificationFragment

class OpenNotificationUrlCoroutine(
    private val urls: Pair<Uri?, Uri?>,
    private val fragment: MU98_03_SettingNotificationFragment,
) {
    suspend operator fun invoke() {
        // Analytics gets the second URI when present, but the view intent always uses the first.
        if (urls.second != null) {
            (fragment.getStateHolder() as SettingNotificationViewModel).sendBrowserAnalyticsEvent(urls.second.toString())
        } else {
            (fragment.getStateHolder() as SettingNotificationViewModel).sendBrowserAnalyticsEvent(urls.first.toString())
        }
        fragment.startActivity(Intent(Intent.ACTION_VIEW, urls.first))
    }
}
