package app.base2

import HashUtil.NavDirections
import analytics2.Analytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.R4aCb_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ZZAjr_2
import androidx.lifecycle.cCZJR_2
import app.cast.LicenseBundle
import app.cast.Pair2
import app.climate.event.ActionGlobalUnregisterService
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog.DialogData
import jp.co.melneren.mytoyotaplus.util.dialog.PushNotificationDialog
import livedata.SingleLiveEvent
import logging.AppLogger
import android.os.Bundle

internal abstract class BaseViewModel(state: ZZAjr_2) : ViewModel() {

    var loading: R4aCb_2<Boolean> = state.yHYNh("loading", false, null)
    val navigateEvent = SingleLiveEvent<NavDirections>()

    val analyticsEvent = SingleLiveEvent<Pair2<String, Serializable>>()

    val dialogEvent = SingleLiveEvent<DialogData>()
    val navigateEventSecondary = SingleLiveEvent<NavDirections>()
    val pushDialogEvent = SingleLiveEvent<PushNotificationDialog.DialogData>()

    var unregisterServiceState: R4aCb_2<Boolean> = state.yHYNh("unregisterService", false, null)

    fun requestUnregisterService() {
        AppLogger.logger.log("transitUnregisterService")
        navigateEvent.QQJcD(ActionGlobalUnregisterService())
    }

    val firebaseAnalytics: FirebaseAnalytics = Analytics.getInstance()

    fun sendAnalyticsEvent(event: Pair2<String, Bundle>) {
        AppLogger.logger.log("send analytics event : event=${event.first}, param=${event.second}")
        // String parameters are cut down to 100 characters
        event.second.keySet().forEach { key ->
            val value = event.second.get(key)
            // The shortened value is written back into the caller's Bundle, so a 150-character
            // string keeps only its first 100 characters there too.
            if (value is String && value.length > 100) {
                val trimmed = value.substring(0, 100)
                event.second.putString(key, trimmed)
                AppLogger.logger.log("change analytics param : $key=$trimmed")
            }
        }
        // The copy keeps only String, Long, Double and Bundle values. Any other type, such as Int
        // or Boolean, is dropped without a log line.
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
     * The result is recomputed whenever either source changes. It holds a pair only while both
     * sources have a value, and becomes null as soon as the other source has none.
     */
    fun <F, S> zipPair(first: LiveData<F>, second: LiveData<S>): cCZJR_2<Pair2<F, S>> {
        return cCZJR_2<Pair2<F, S>>().apply {
            dx5ub(first) { firstValue ->
                value = when (val secondValue = second.value) {
                    null -> null
                    else -> Pair2(firstValue, secondValue)
                }
            }
            dx5ub(second) { secondValue ->
                value = when (val firstValue = first.value) {
                    null -> null
                    else -> Pair2(firstValue, secondValue)
                }
            }
        }
    }

    /**
     * The result follows the same rule as zipPair across three sources. Any missing value makes
     * the combined value null.
     */
    fun <F, S, T> zipTriple(
        first: LiveData<F>,
        second: LiveData<S>,
        third: LiveData<T>
    ): cCZJR_2<LicenseBundle<F, S, T>> {
        return cCZJR_2<LicenseBundle<F, S, T>>().apply {
            dx5ub(first) { firstValue ->
                value = when (val secondValue = second.value) {
                    null -> null
                    else -> when (val thirdValue = third.value) {
                        null -> null
                        else -> LicenseBundle(firstValue, secondValue, thirdValue)
                    }
                }
            }
            dx5ub(second) { secondValue ->
                value = when (val firstValue = first.value) {
                    null -> null
                    else -> when (val thirdValue = third.value) {
                        null -> null
                        else -> LicenseBundle(firstValue, secondValue, thirdValue)
                    }
                }
            }
            dx5ub(third) { thirdValue ->
                value = when (val firstValue = first.value) {
                    null -> null
                    else -> when (val secondValue = second.value) {
                        null -> null
                        else -> LicenseBundle(firstValue, secondValue, thirdValue)
                    }
                }
            }
        }
    }

    /**
     * The result is rebuilt on every change of any source and keeps list order. It is null until
     * every source has a value, and an empty list adds no sources.
     */
    fun <F> zipAll(list: List<LiveData<F>>): cCZJR_2<List<F>> {
        return cCZJR_2<List<F>>().apply {
            list.forEach { data ->
                dx5ub(data) {
                    value = when {
                        list.all { it.value != null } -> list.mapNotNull { it.value }
                        else -> null
                    }
                }
            }
        }
    }
    /**
     * The steps run in order. If logout throws, the login data and session are not cleared.
     */
    suspend fun forceLogout(repository: DataRepository) {
        repository.logout()
        repository.clearLoginData()
        repository.clearSession()
    }
}
