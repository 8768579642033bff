package about.app.use

import android.net.Uri
import analytics.AnalyticsEventParameter
import androidx.lifecycle.SavedStateHandle
import jp.co.melneren.mytoyotaplus.product.common.pd20_LoginRoot.mu23_01_TopBeforeLogin.MU23_01_BaseLoginViewModel
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.util.ScreenType

class AboutAppUseViewModel(
    dataRepository : DataRepository,
    state : SavedStateHandle,
) : MU23_01_BaseLoginViewModel(dataRepository, state) {
    /**
     * Internal and default errors share the same code.
     */
    override val internalErrorCode: String = "INTERNAL_ERROR"
    override val reLoginErrorCode: String = "RE_LOGIN_ERROR"
    override val defaultErrorCode: String = "INTERNAL_ERROR"

    override fun onLoadingChanged(isLoading: Boolean) {

    }

    override fun onCleared() {
        analyticsEvent.postValue(null)
    }
    /**
     * Sends a web view screen_view through the base class's sendAnalyticsEvent, not EventSender
     * directly.
     */
    suspend fun sendWebViewAnalyticsEvent(uri: Uri) {
        val analyticsEventParameter =
            AnalyticsEventParameter(ScreenType.Screen_23_04, dataRepository)
        val params = analyticsEventParameter.getWebViewScreenParameter(url = uri.toString())
        sendAnalyticsEvent(Pair("screen_view", params))

    }
}
