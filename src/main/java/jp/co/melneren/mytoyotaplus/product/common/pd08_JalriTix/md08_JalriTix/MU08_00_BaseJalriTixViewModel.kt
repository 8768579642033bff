package jp.co.melneren.mytoyotaplus.product.common.pd08_JalriTix.md08_JalriTix

import analytics.AnalyticsEventParameter
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.base2.BaseViewModel
import app.carlog.JalriTixVisibleFlags
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import livedata.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.main.EventSender

open class MU08_00_BaseJalriTixViewModel(
    @JvmField val dataRepository: DataRepository,
    state: SavedStateHandle
) : BaseViewModel(state) {
    /** Which values (distance, duration, average fuel cost, average speed) the JalriTix screens show. */
    @JvmField
    val visibleFlags = MutableLiveData<JalriTixVisibleFlags>()

    /**
     * Reads the current car's DATA515 row into [visibleFlags]; the screens' observers of the DATA515 list call it on
     * every change. No row posts null (the bindings then hide the values).
     */
    fun refreshVisibility() {
        viewModelScope.launch(Dispatchers.IO) {
            val car = dataRepository.getCurrentSelectedCar() ?: return@launch
            val row = dataRepository.carDatabase.abstractLiveInfoDao().get(car.serviceName, car.relationId)
            visibleFlags.postValue(row?.let { JalriTixVisibleFlags(it) })
        }
    }

    /** The repository the screen_view parameters are read from. */
    private val analyticsSource: DataRepository
        get() = dataRepository

    /** The screen_view events sent by [sendAnalyticsEvent], as (event name, parameters). */
    val analyticsSink = SingleLiveEvent<Pair<String, Bundle>>()

    /**
     * A null screenType sends nothing. The send runs in viewModelScope, so it is cancelled if the
     * ViewModel is cleared before it runs.
     */
    open fun sendAnalyticsEvent(screenType: ScreenType?) {
        viewModelScope.launch {
            screenType?.let {
                val parameter = AnalyticsEventParameter(it, analyticsSource)
                val bundle = parameter.getNativeScreenParameter()
                EventSender.send("screen_view", bundle, analyticsSink)
            }
        }
    }
}
