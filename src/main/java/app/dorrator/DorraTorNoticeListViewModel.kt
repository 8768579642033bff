package app.dorrator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.base2.BaseViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import livedata.SingleLiveEvent

/**
 * View model of the notice list MU13_13 (`MU13_13_NoticeListViewModel`), with the members its pieces, its bindings
 * ([ListScreenBinding][app.ui.binding.ListScreenBinding], [DorraTorMailBinding][app.ui.binding.DorraTorMailBinding]),
 * its adapter and its screen's observers show, in the form of its twin, the notice detail's view model.
 */
class DorraTorNoticeListViewModel(
    @JvmField val dataRepository: DataRepository,
    state: SavedStateHandle
) : BaseViewModel(state) {
    /** The car whose notices are shown: first the service name, second the relation id. */
    @JvmField
    val carUniqueKey = state.getLiveData<Pair<String, String>>("carUniqueKey")

    /** The shop's brand title, its name and its phone number (null hides the call button). */
    @JvmField
    val shopTitle = state.getLiveData("rmmShopTitle", "")
    @JvmField
    val shopName = state.getLiveData("rmmShopName", "")
    @JvmField
    val shopPhoneNumber = state.getLiveData<String?>("rmmShopPhoneNumber")

    /** The notice rows; the screen's observer hands them to [adapter]. */
    @JvmField
    val displayList = MutableLiveData<ArrayList<NoticeListData>>()

    /** The shop mails behind the rows; a row click opens the one whose mail id it shows. */
    @JvmField
    val shopMessages = MutableLiveData<ArrayList<MD13_DorraTorShopMessageParameter>>()

    lateinit var adapter: NoticeListAdapter

    /** Whether the shop information request ended well (the screen then reads the list again). */
    @JvmField
    val messageEvent = SingleLiveEvent<Boolean>()

    /** The shop's phone number without hyphens, posted by the layout's call button; the screen opens the dialer with it. */
    @JvmField
    val callPhoneEvent = SingleLiveEvent<String>()

    /**
     * Sets the shared brand from the selected car; the body is [InitBrandCoroutine] (`$initBrand$1`),
     * run in the caller's coroutine.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun initBrand() {
        coroutineScope(InitBrandCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
