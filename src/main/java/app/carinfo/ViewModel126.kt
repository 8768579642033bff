package app.carinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel

/**
 * The source of the car-info page's two message panels (GarageNeedConfirmMessage, NetworkErrorMessage): the top
 * screen's messages those panels show. [url] is the garage's "confirmation needed" message (set while a car waits for
 * the user's confirmation), [visible] whether the network error message is set, read when the panel is refreshed.
 */
class ViewModel126(private val topViewModel: MU00_00_TopViewModel) {
    /** The network error message the panel shows (set by the page's network error case). */
    @JvmField
    val dataStore: MutableLiveData<String> = topViewModel.networkErrorMessage

    val url: LiveData<String>
        get() = topViewModel.garageNeedConfirmMessage

    val visible: LiveData<Boolean>
        get() = MutableLiveData(!topViewModel.networkErrorMessage.value.isNullOrBlank())
}
