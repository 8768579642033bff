package app.jalritix

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.base2.BaseViewModel
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.model.Brand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import livedata.SingleLiveEvent

/**
 * View model of the start screen of the driving log (MU08_05). Built by the Koin definition
 * RepositoryViewModelDefinitionE; its requests are the extension functions of this package
 * (requestGetOptionJalriTix, requestStartJalriTix, sendAnalyticsEvent).
 */
class StartJalriTixViewModel(
    @JvmField val dataRepository: DataRepository,
    state: SavedStateHandle
) : BaseViewModel(state) {

    /** True once the option request says the log is not in use: the start screen is shown. */
    @JvmField
    val viewVisible = MutableLiveData<Boolean>()

    /** The screen_view events sent by sendAnalyticsEvent, as (event name, parameters). */
    @JvmField
    val navigationEvents = SingleLiveEvent<Pair<String, Bundle>>()

    /** Sets the shared brand from the selected car; none (or a failing read) clears it. */
    suspend fun initBrand() {
        withContext(Dispatchers.IO) {
            try {
                val car = dataRepository.getCurrentSelectedCar()
                BrandResources.companion.setBrandState(
                    car?.let { Brand.BrandResolver.fromServiceName(it.serviceName) }
                )
            } catch (e: Throwable) {
                BrandResources.companion.setBrandState(null)
            }
        }
    }
}
