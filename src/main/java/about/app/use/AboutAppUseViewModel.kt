package about.app.use

import android.net.Uri
import analytics.AnalyticsEventParameter
import androidx.lifecycle.SavedStateHandle
import jp.co.melneren.mytoyotaplus.product.common.pd20_LoginRoot.mu23_01_TopBeforeLogin.MU23_01_BaseLoginViewModel
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.util.ScreenType
import androidx.navigation.ActionOnlyNavDirections
import jp.co.melneren.mytoyotaplus.R
import livedata.SingleLiveEvent

class AboutAppUseViewModel(
    dataRepository : DataRepository,
    state : SavedStateHandle,
) : MU23_01_BaseLoginViewModel(dataRepository, state) {
    /**
     * Internal and default errors share the same code.
     */
    val internalErrorCode: String = "INTERNAL_ERROR"
    val reLoginErrorCode: String = "RE_LOGIN_ERROR"
    val defaultErrorCode: String = "INTERNAL_ERROR"

    fun onLoadingChanged(isLoading: Boolean) {

    }

    public override fun onCleared() {
        analyticsEvent.postValue(null)
    }
    /**
     * Sends a web view screen_view through the base class's sendAnalyticsEvent, not EventSender
     * directly.
     */
    suspend fun sendWebViewAnalyticsEvent(uri: Uri) {
        val analyticsEventParameter =
            AnalyticsEventParameter(ScreenType.Screen_23_04, dataRepository)
        val params = analyticsEventParameter.getWebViewScreenParameter(uri.toString())
        sendAnalyticsEvent(Pair("screen_view", params))

    }

    /** The federation request page (openFederation posts it; the screen opens it in the browser). */
    val federationEvent = SingleLiveEvent<Uri>()

    override fun getErrorTitle(): String = internalErrorCode

    override fun getDialogTitle(): String = reLoginErrorCode

    override fun getNotificationTitle(): String = defaultErrorCode

    /** As the sign-in screen: a maintenance return leads nowhere from here. */
    override fun navigateToMaintenance() {
    }

    /** The end of a sign-in run leads to the top screen (the global action; the sign-in's own action is local to it). */
    override fun showCacheExist(cacheExist: Boolean) {
        loading.postValue(false)
        navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_top))
    }
}
