package app.dorrator

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.base2.BaseViewModel
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.veldevex.SuccessResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.model.Brand
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC293_ResponseDorraTorMail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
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

    /**
     * The load the carUniqueKey observer starts for the car [serviceName] / [relationId]: the car's shop information
     * (FUNC269, [requestShopInfo]), whose good answer raises [messageEvent]; its observer then reads the notices
     * ([getInfo]). The request's answer sets screen state, so it runs on the main thread.
     */
    fun loadNoticeList(serviceName: String, relationId: String): Job = viewModelScope.launch(Dispatchers.IO) {
        withContext(Dispatchers.Main) {
            requestShopInfo(serviceName, relationId)
        }
    }

    /**
     * The shop of the car [serviceName] / [relationId] (title, name, phone number: the stored DATA183 shop, as the
     * notice detail shows it) and its notices (FUNC293): a good answer is stored by the car's relation id and shown
     * ([updateNoticeList]); an error shows the answer's dialog.
     */
    fun getInfo(fragment: Fragment, serviceName: String, relationId: String): Job = viewModelScope.launch(Dispatchers.Main) {
        AppLogger.debug("getInfo MU13_13 start.")
        try {
            loading.value = true
            val store = dataRepository.findDorraTorStore(serviceName, relationId)
            shopPhoneNumber.value = if (store?.shopPhoneNumber.isNullOrBlank()) null else store?.shopPhoneNumber
            shopTitle.value = when (Brand.fromServiceName(serviceName)) {
                Brand.Toyota -> fragment.getString(R.string.mu13_remote_maintenance_shop_toyota)
                Brand.Lexus -> fragment.getString(R.string.mu13_remote_maintenance_shop_lexus)
                else -> ""
            }
            if (store != null) {
                shopName.value = when (Brand.fromServiceName(serviceName)) {
                    Brand.Toyota -> "${store.dealerName} ${store.shopName}"
                    Brand.Lexus -> "${store.shopName}"
                    else -> "-"
                }
            }
            val response = dataRepository.requestDorraTorMail(FunctionCaller.DEFAULT, serviceName, relationId)
            when (val result = ApiResponseHandlers.handleSpuiApiForCar("BD003", response, "DIALOG_ID_ERROR_RMM_NOTICE_LIST")) {
                is ApiResult2.Success -> {
                    val body = (response as SuccessResponse<*>).body as FUNC293_ResponseDorraTorMail
                    val messages = body.mtdNetCreMalLisResult?.dorraTorMailRowEntities.orEmpty()
                        .map { MD13_DorraTorShopMessageParameter(it) }
                    val noticeList = Gson().toJson(messages)
                    withContext(Dispatchers.IO) {
                        dataRepository.database.noticeDao().insert(relationId, noticeList)
                    }
                    updateNoticeList(fragment, noticeList, relationId)
                }
                is ApiResult2.ShowDialog -> dialogEvent.value = result.value
                is ApiResult2.ErrorMessage -> dialogEvent.value = result.value
                is ApiResult2.Failure -> dialogEvent.value = result.value
                is ApiResult2.Navigate -> navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
            }
        } catch (e: Throwable) {
            AppLogger.error("getInfo MU13_13 $e")
        } finally {
            loading.value = false
            AppLogger.debug("getInfo MU13_13 end.")
        }
    }

    /**
     * Shows the notices [noticeList] (the stored JSON of the car [relationId]'s shop mails): the mails behind the rows
     * ([shopMessages]) and one row each ([displayList]; read when its confirmation kind CNFDVS is "1").
     */
    fun updateNoticeList(fragment: Fragment, noticeList: String, relationId: String) {
        AppLogger.debug("updateNoticeList relationId=$relationId")
        val messages: ArrayList<MD13_DorraTorShopMessageParameter> = Gson().fromJson(
            noticeList, object : TypeToken<ArrayList<MD13_DorraTorShopMessageParameter>>() {}.type
        ) ?: ArrayList()
        shopMessages.value = messages
        displayList.value = messages.mapTo(ArrayList()) {
            NoticeListData(fragment, it.mailId, it.mailTitle, it.sendDate, it.sendTime, it.mailText, it.confirmationKbn == "1")
        }
    }
}
