/*
 * Holds the state for a screen that shows a recipient's name and location-sharing flag, and sends
 * navigation and analytics events. recipientId, recipientName and locationServiceFlag are live
 * values backed by SavedStateHandle. recipientNoName is read once, when the view model is built.
 * Each analytics method fills a Bundle and passes it through AnalyticsEventParameter for
 * Screen_07_24 with the repository. The resulting Bundle goes to EventSender together with
 * analyticsEvents.
 */
package app.authority.license2

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsEventParameter
import app.base2.BaseViewModel
import app.main.EventSender
import ui.dispatchAction
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.analytics.AnalyticsEventAppDebugType
import livedata.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LicenseRankChangeViewModel(
    dataRepository: DataRepository,
    state: SavedStateHandle,
) : BaseViewModel(state) {
    /**
     * This is a plain JVM field so that RefreshLicenseRankChangeCoroutine can reach the repository
     * through the view model.
     */
    @JvmField val repository = dataRepository
    var recipientId = state.getLiveData<String>("recipientId")
    var recipientNoName = state.get<String>("recipientNoName")
    /**
     * Starts as an empty string when the saved state has no entry for this key.
     */
    var recipientName = state.getLiveData<String>("recipientName", "")
    var locationServiceFlag =
        state.getLiveData<Boolean>("locationServiceFlag")

    val navigationEvents = SingleLiveEvent<Unit>()
    val analyticsEvents = SingleLiveEvent<Pair<String, Bundle>>()

    /**
     * Sets the shared brand from the selected car; the body is [InitBrandLicenceRankLambda]. It reads
     * the car database, so it runs on the IO dispatcher.
     */
    fun initBrand() {
        // The lambda object is cast to the launch block type and gets this view model as its
        // target.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = InitBrandLicenceRankLambda(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun navigateToLogin() {
        // navigateAction is the navigation event inherited from BaseViewModel
        dispatchAction(
            R.id.action_top_before_login,
            navigateEvent
        )
    }

    suspend fun sendLocationAnalyticsEvent() {
        val bundle = Bundle()
        // A null flag and a false flag both give "location:0". Only true gives "location:1".
        val locationParam = locationServiceFlag.value.let {
            if (it == true) {
                "location:1"
            } else {
                "location:0"
            }
        }
        bundle.putString(
            "share_setting_remote",
            locationParam
        )
        val finalBundle = AnalyticsEventParameter(
            ScreenType.Screen_07_24,
            repository
        ).getCustomEventParameter(bundle) as Bundle
        EventSender.send("share", finalBundle, analyticsEvents)
    }

    suspend fun sendDebugAnalyticsEvent(type: AnalyticsEventAppDebugType, detail: String?) {
        val bundle = Bundle()
        bundle.putString("app_debug_type", type.code)
        // A null detail leaves app_debug_detail out of the bundle, so the event carries only the
        // type code.
        if (detail != null) {
            bundle.putString("app_debug_detail", detail)
        }
        val finalBundle = AnalyticsEventParameter(
            ScreenType.Screen_07_24,
            repository
        ).getCustomEventParameter(bundle) as Bundle
        EventSender.send(
            "app_debug",
            finalBundle,
            analyticsEvents
        )
    }
}
