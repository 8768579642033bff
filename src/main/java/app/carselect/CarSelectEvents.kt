package app.carselect

import androidx.lifecycle.MutableLiveData
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_11_DisplayCarSelect.MU13_11_DisplayCarSelectData
import livedata.Event

/** The car select screen's events ([CarSelectViewModel.events]). */
class CarSelectEvents {
    /** The cars a load found (owned first, then rented); the screen opens the first group when there is one. */
    val notificationEvent = MutableLiveData<Event<List<MU13_11_DisplayCarSelectData>>>()
}
