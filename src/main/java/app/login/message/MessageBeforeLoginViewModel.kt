/*
 * Holds the state for the message shown before login: the cached message observed from the
 * database, text fields backed by the saved state, and one-shot events for opening a URI and
 * sending analytics. Title, body and the reference fields start as empty strings and are restored
 * from SavedStateHandle after process recreation.
 */
package app.login.message

import analytics.AnalyticsEventParameter
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.base2.BaseViewModel
import app.cache3.MessageBeforeLoginCache
import app.main.EventSender
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.util.ScreenType
import livedata.SingleLiveEvent

class MessageBeforeLoginViewModel(
    val repository: DataRepository,
    state: SavedStateHandle
) : BaseViewModel(state) {

    val message: LiveData<MessageBeforeLoginCache?> = repository.database.getAbstractVersionDao().observeAll()
    @JvmField
    val title: MutableLiveData<String> = state.getLiveData("title", "")
    @JvmField
    val body: MutableLiveData<String> = state.getLiveData("body", "")
    @JvmField
    val referenceTitle: MutableLiveData<String> = state.getLiveData("referenceTitle", "")
    @JvmField
    val referenceUrl: MutableLiveData<String> = state.getLiveData("referenceUrl", "")

    // Derived from the reference title and URL together
    @JvmField
    val showReferenceLinks: LiveData<Boolean> = zipPair(referenceTitle, referenceUrl).map { BothTextNotEmptyRule.INSTANCE.convert(it) }

    @JvmField
    val openUriEvent = SingleLiveEvent<Uri>()
    /**
     * Receives the "screen_view" name and parameter bundle passed to EventSender.send.
     */
    val analyticsEvent9 = SingleLiveEvent<Pair<String, Bundle>>()

    /**
     * Builds browser-screen parameters for the given URL under screen type Screen_99_03, then
     * sends them as a screen_view event through analyticsEvent9.
     */
    suspend fun sendBrowserAnalyticsEvent(url: String) {
        val screenParam = AnalyticsEventParameter(ScreenType.Screen_99_03, repository).getBrowserScreenParameter(url)
        EventSender.send("screen_view", screenParam, analyticsEvent9)
    }
}
