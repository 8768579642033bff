package jp.co.melneren.mytoyotaplus.product.common.pd08_JalriTix.md08_JalriTix

import analytics.AnalyticsEventParameter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.launch
import app.main.EventSender

open class MU08_00_BaseJalriTixViewModel : ViewModel() {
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
