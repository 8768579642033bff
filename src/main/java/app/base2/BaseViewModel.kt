/*
 * Base class for screen view models: it holds the LiveData channels that fragments observe for
 * loading state, navigation, dialogs and analytics, plus helpers that combine LiveData and end a
 * session. The loading and unregister-service flags live in the SavedStateHandle. The event fields
 * are one-shot channels, and CheckBackgroundCoroutine posts into loading and navigateEvent. The
 * zip helpers emit a combined value only while all other sources hold non-null values.
 */
package app.base2

import androidx.navigation.NavDirections
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.climate.event.ActionGlobalUnregisterService
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog.DialogData
import jp.co.melneren.mytoyotaplus.util.dialog.PushNotificationDialog
import livedata.SingleLiveEvent
import logging.AppLogger
import android.os.Bundle

abstract class BaseViewModel(state: SavedStateHandle) : ViewModel() {

    /**
     * Backed by the SavedStateHandle key "loading", so its value is restored along with the saved
     * state.
     */
    @JvmField
    var loading: MutableLiveData<Boolean> = state.getLiveData("loading")

    @JvmField
    val navigateEvent = SingleLiveEvent<NavDirections>()


    @JvmField
    val analyticsEvent = SingleLiveEvent<Pair<String, Serializable>>()

    @JvmField
    val dialogEvent = SingleLiveEvent<DialogData>()
    @JvmField
    val navigateEventSecondary = SingleLiveEvent<NavDirections>()
    @JvmField
    val pushDialogEvent = SingleLiveEvent<PushNotificationDialog.DialogData>()

    /**
     * Stored under the SavedStateHandle key "unregisterService"; requestUnregisterService does not
     * change it.
     */
    var unregisterServiceState: MutableLiveData<Boolean> = state.getLiveData("unregisterService")

    /**
     * postValue lets this run off the main thread; the direction reaches observers through
     * navigateEvent.
     */
    fun requestUnregisterService() {
        AppLogger.logger.log("transitUnregisterService")
        navigateEvent.postValue(ActionGlobalUnregisterService())
    }

    val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    fun sendAnalyticsEvent(event: Pair<String, Bundle>) {
        AppLogger.logger.log("send analytics event : event=${event.first}, param=${event.second}")
        // String parameters are cut down to 100 characters
        event.second.keySet().forEach { key ->
            val value = event.second.get(key)
            // This rewrites the value inside the caller's own Bundle, so the caller also sees the
            // trimmed text afterward.
            if (value is String && value.length > 100) {
                val trimmed = value.substring(0, 100)
                event.second.putString(key, trimmed)
                AppLogger.logger.log("change analytics param : $key=$trimmed")
            }
        }
        // Only String, Long, Double and nested Bundle values are copied; any other type, such as
        // Int or Boolean, never reaches Firebase.
        val bundle = Bundle().also { safe ->
            event.second.keySet().forEach { key ->
                val value = event.second.get(key)
                when (value) {
                    is String -> safe.putString(key, value)
                    is Long -> safe.putLong(key, value)
                    is Double -> safe.putDouble(key, value)
                    is Bundle -> safe.putBundle(key, value)
                }
            }
        }
        firebaseAnalytics.logEvent(event.first, bundle)
    }

    /**
     * A change in either source pairs the new value with the other source's current value, or
     * yields null while that other value is null. For example, first=1 with second unset gives
     * null, then second="a" gives (1, "a"). Only the other side is null-checked.
     */
    fun <F, S> zipPair(first: LiveData<F>, second: LiveData<S>): MediatorLiveData<Pair<F, S>> {
        return MediatorLiveData<Pair<F, S>>().apply {
            addSource(first) { firstValue ->
                value = when (val secondValue = second.value) {
                    null -> null
                    else -> Pair(firstValue, secondValue)
                }
            }
            addSource(second) { secondValue ->
                value = when (val firstValue = first.value) {
                    null -> null
                    else -> Pair(firstValue, secondValue)
                }
            }
        }
    }

    /**
     * Same rule as zipPair over three sources: a change emits a Triple with the other two current
     * values, or null if either is null.
     */
    fun <F, S, T> zipTriple(
        first: LiveData<F>,
        second: LiveData<S>,
        third: LiveData<T>
    ): MediatorLiveData<Triple<F, S, T>> {
        return MediatorLiveData<Triple<F, S, T>>().apply {
            addSource(first) { firstValue ->
                value = when (val secondValue = second.value) {
                    null -> null
                    else -> when (val thirdValue = third.value) {
                        null -> null
                        else -> Triple(firstValue, secondValue, thirdValue)
                    }
                }
            }
            addSource(second) { secondValue ->
                value = when (val firstValue = first.value) {
                    null -> null
                    else -> when (val thirdValue = third.value) {
                        null -> null
                        else -> Triple(firstValue, secondValue, thirdValue)
                    }
                }
            }
            addSource(third) { thirdValue ->
                value = when (val firstValue = first.value) {
                    null -> null
                    else -> when (val secondValue = second.value) {
                        null -> null
                        else -> Triple(firstValue, secondValue, thirdValue)
                    }
                }
            }
        }
    }

    /**
     * Each change re-checks the whole list and emits all values in list order, or null while any
     * is null; [1, null, 3] stays null until the middle one is set. An empty list adds no sources,
     * so the result never gets a value.
     */
    fun <F> zipAll(list: List<LiveData<F>>): MediatorLiveData<List<F>> {
        return MediatorLiveData<List<F>>().apply {
            list.forEach { data ->
                addSource(data) {
                    value = when {
                        list.all { it.value != null } -> list.mapNotNull { it.value }
                        else -> null
                    }
                }
            }
        }
    }
    /**
     * The three calls run in sequence; if one throws, the later ones are skipped.
     */
    suspend fun forceLogout(repository: DataRepository) {
        repository.logout()
        repository.clearLoginData()
        repository.clearSession()
    }

    /**
     * Runs the background check of the screen on resume (BaseFragment.onResume): back to the main
     * screen when the app stayed in background longer than allowed, else posts the completion.
     */
    /** [forceLogout] under the name part of the screens use. */
    suspend fun logout(repository: DataRepository) = forceLogout(repository)

    /**
     * Passes this view model so the check can post loading and navigation changes here.
     */
    suspend fun _checkBackground(repository: DataRepository) {
        CheckBackgroundCoroutine(repository, this).run()
    }
}
