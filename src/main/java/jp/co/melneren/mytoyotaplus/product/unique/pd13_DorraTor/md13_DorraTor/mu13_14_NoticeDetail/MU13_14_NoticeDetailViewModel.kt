/*
 * Backs a notice-detail screen for one shop message, holding the shop title, shop name, phone
 * number, button label and display data in state-saved LiveData that the screen observes. getInfo
 * looks up the store and the maker code for the service, picks a transition type using either the
 * Toyota or the Lexus rules, turns it into a button label, publishes NoticeDetailData, and then
 * marks the mail read. The outcome of the read-mail call is mapped onto the dialog and navigation
 * events inherited from BaseViewModel. If the maker code lookup yields null, only the three store
 * fields are published and the mail is not marked read.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_14_NoticeDetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import livedata.SingleLiveEvent
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.model.Brand
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.MailKbn
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.MakerCode
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.RequestKbn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import app.notice.navigation.NoticeDetailData
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2 as ApiResult
import kotlinx.coroutines.Dispatchers

class MU13_14_NoticeDetailViewModel(
    @JvmField val dataRepository: DataRepository,
    state: SavedStateHandle
): BaseViewModel(state) {
    val carUniqueKey = state.getLiveData<Pair<String, String>>("carUniqueKey")
    /**
     * Each of these is backed by the SavedStateHandle under its key, so values written by getInfo
     * are restored with the saved state; shopTitle and shopName read as an empty string until
     * getInfo sets them.
     */
    val shopMessage = state.getLiveData<MD13_DorraTorShopMessageParameter>("rmmShopMessage")
    var displayData = state.getLiveData<NoticeDetailData>("displayData")
    val shopTitle = state.getLiveData("rmmShopTitle", "")
    val shopName = state.getLiveData("rmmShopName", "")
    /**
     * Holds null both when no store is found and when the store's number is blank.
     */
    val shopPhoneNumber = state.getLiveData<String?>("rmmShopPhoneNumber")
    val buttonName = state.getLiveData<String?>("buttonName")
    val messageEvent = SingleLiveEvent<String>()
    /** The shop's phone number without hyphens, posted by the layout's phone button; the screen opens the dialer with it. */
    @JvmField
    val callEvent = SingleLiveEvent<String>()

    /**
     * The chosen constant decides which label getButtonName returns and is handed to
     * NoticeDetailData; a null transition means no label.
     */
    enum class TransitionTypeRmmNoticeDetail(val value: Int) {
        ReserveMaintenance(0),
        ContactShop(1),
        Reply(2)
    }

    /** Sets the shared brand from the selected car: launches the body of initBrand ([app.notice.navigation.InitBrandContinuation]) on IO. */
    fun initBrand() {
        // The continuation object is cast to the suspend block type that launch expects, and that
        // cast cannot be checked at compile time, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = app.notice.navigation.InitBrandContinuation(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    // 店舗情報とメッセージの表示内容を設定し、メールを既読にする
    fun getInfo(fragment: Fragment, serviceName: String, relationId: String, shopMessage: MD13_DorraTorShopMessageParameter): Job {
        // The coroutine runs on Main because it assigns LiveData.value directly; the Job is
        // returned so the caller can join or cancel it.
        return viewModelScope.launch(Dispatchers.Main) {
            AppLogger.debug("getInfo MU13_14 start mailId:${shopMessage.mailId}.")
            // Any Throwable from the lookups or the read-mail call is only logged, so fields
            // assigned before the failure keep their new values.
            try {
                var transitionType: TransitionTypeRmmNoticeDetail? = null
                // The store may be null, so every read of it below is null-safe.
                dataRepository.findDorraTorStore(serviceName, relationId).let { dorraTorStore ->
                    shopPhoneNumber.value = if (dorraTorStore?.shopPhoneNumber.isNullOrBlank()) null else dorraTorStore?.shopPhoneNumber

                    // Brands other than Toyota and Lexus get an empty title.
                    shopTitle.value = when (Brand.fromServiceName(serviceName)) {
                        Brand.Toyota -> {
                            fragment.getString(R.string.mu13_remote_maintenance_shop_toyota)
                        }
                        Brand.Lexus -> {
                            fragment.getString(R.string.mu13_remote_maintenance_shop_lexus)
                        }
                        else -> {
                            ""
                        }
                    }

                    // For Toyota, dealer "A" with shop "B" gives "A B"; Lexus shows only the shop
                    // name; a missing store or another brand gives "-".
                    shopName.value = dorraTorStore?.let { store ->
                        when (Brand.fromServiceName(serviceName)) {
                            Brand.Toyota -> "${store.dealerName} ${store.shopName}"
                            Brand.Lexus -> "${store.shopName}"
                            else -> "-"
                        }
                    } ?: "-"

                    // The transition is chosen by maker code, while the title and shop name above
                    // are chosen by Brand.fromServiceName; the two lookups are independent of each other.
                    val makerCode = dataRepository.findMakerCode(serviceName)?.value
                    AppLogger.debug("getInfo MU13_14 makerCode:${makerCode}")
                    // With no maker code, the button, display data and read flag are all left
                    // untouched.
                    if (makerCode != null) {
                        // Makers other than TOYOTA and LEXUS leave transitionType null, which
                        // gives a null button name.
                        when (MakerCode.getMakerCode(makerCode)) {
                            MakerCode.TOYOTA -> {
                                transitionType = resolveToyotaTransition(shopMessage)
                            }
                            MakerCode.LEXUS -> {
                                transitionType = resolveLexusTransition(shopMessage)
                            }
                            else -> {}
                        }
                        buttonName.value = getButtonName(transitionType, fragment)

                        displayData.value = NoticeDetailData(
                            fragment,
                            shopMessage.mailTitle,
                            shopMessage.mailText,
                            shopMessage.sendDate,
                            shopMessage.sendTime,
                            transitionType
                        )
                        // The mail is marked read only after the display data is published, and
                        // this coroutine suspends until the call returns.
                        requestSetReadMail(serviceName, relationId, shopMessage.mailId)
                    }
                }
            } catch (e: Throwable) {
                AppLogger.error("getInfo MU13_14 $e")
            } finally {
                AppLogger.debug("getInfo MU13_14 end.")
            }
        }
    }

    /**
     * Maps each transition to its string resource; null yields no label.
     */
    private fun getButtonName(transitionType: TransitionTypeRmmNoticeDetail?, fragment: Fragment): String? {
        AppLogger.debug("getButtonName transitionType:$transitionType")
        return when (transitionType) {
            TransitionTypeRmmNoticeDetail.Reply -> {
                fragment.getString(R.string.mu13_14_reply_button)
            }
            TransitionTypeRmmNoticeDetail.ReserveMaintenance -> {
                fragment.getString(R.string.mu13_14_reserve_maintenance_button)
            }
            TransitionTypeRmmNoticeDetail.ContactShop -> {
                fragment.getString(R.string.mu13_14_contact_shop_button)
            }
            else -> {
                null
            }
        }
    }

    /**
     * For Lexus, a mail whose kind is Maintenance never gets a button. Otherwise, with
     * parentMailId "0", CarInspection gives ReserveMaintenance and Maintenance gives ContactShop;
     * with any other parentMailId, either of those gives Reply. All other request kinds give null.
     */
    private fun resolveLexusTransition(shopMessage: MD13_DorraTorShopMessageParameter): TransitionTypeRmmNoticeDetail? {
        var transitionType: TransitionTypeRmmNoticeDetail? = null
        if (MailKbn.from(shopMessage.mailKbn) != MailKbn.Maintenance) {
            if (shopMessage.parentMailId == "0") {
                when (RequestKbn.from(shopMessage.requestKbnNo)) {
                    RequestKbn.CarInspection -> {
                        transitionType = TransitionTypeRmmNoticeDetail.ReserveMaintenance
                    }
                    RequestKbn.Maintenance -> {
                        transitionType = TransitionTypeRmmNoticeDetail.ContactShop
                    }
                    else -> {}
                }
            } else {
                when (RequestKbn.from(shopMessage.requestKbnNo)) {
                    RequestKbn.CarInspection, RequestKbn.Maintenance -> {
                        transitionType = TransitionTypeRmmNoticeDetail.Reply
                    }
                    else -> {}
                }
            }
        }
        return transitionType
    }

    /**
     * The Toyota rules ignore mailKbn. With parentMailId "0", CarInspection, Maintenance,
     * InspectionInspection and Quote give ReserveMaintenance, while Insurance and Contact give
     * ContactShop; with any other parentMailId, all six give Reply. Unlike the Lexus rules, Toyota
     * maps Maintenance to ReserveMaintenance.
     */
    private fun resolveToyotaTransition(shopMessage: MD13_DorraTorShopMessageParameter): TransitionTypeRmmNoticeDetail? {
        var transitionType: TransitionTypeRmmNoticeDetail? = null
        if (shopMessage.parentMailId == "0") {
            when (RequestKbn.from(shopMessage.requestKbnNo)) {
                RequestKbn.CarInspection, RequestKbn.Maintenance, RequestKbn.InspectionInspection, RequestKbn.Quote -> {
                    transitionType = TransitionTypeRmmNoticeDetail.ReserveMaintenance
                }
                RequestKbn.Insurance, RequestKbn.Contact -> {
                    transitionType = TransitionTypeRmmNoticeDetail.ContactShop
                }
                else -> {}
            }
        } else {
            when (RequestKbn.from(shopMessage.requestKbnNo)) {
                RequestKbn.CarInspection, RequestKbn.Maintenance, RequestKbn.InspectionInspection, RequestKbn.Quote,
                RequestKbn.Insurance, RequestKbn.Contact -> {
                    transitionType = TransitionTypeRmmNoticeDetail.Reply
                }
                else -> {}
            }
        }
        AppLogger.debug("displayButtonToyota parentMailId:${shopMessage.parentMailId} requestKbnNo:${shopMessage.requestKbnNo}")
        return transitionType
    }

    /**
     * Only mailId is checked here; serviceName and relationId are passed to the repository as
     * given, even when null.
     */
    private suspend fun requestSetReadMail(serviceName: String?, relationId: String?, mailId: String?) {
        AppLogger.debug("requestSetReadDorraTorMail start.")
        if (mailId.isNullOrBlank()) {
            // mailIdが存在しない空の場合はAPIを呼び出さずに終わり
            AppLogger.debug("requestSetReadDorraTorMail mailId is unknown")
            return
        }
        // The raw response is turned into an ApiResult by handleSpuiApiForCar, and the branches
        // below react to its subtype.
        dataRepository.setReadMail(FunctionCaller.DEFAULT, serviceName, relationId, mailId).let { response->
            AppLogger.debug("requestSetReadDorraTorMail response $response")
            val result = ApiResponseHandlers.handleSpuiApiForCar("BD006", response, "")
            AppLogger.debug("requestSetReadDorraTorMail result $result")
            // ErrorMessage and Failure both show their message through the inherited dialogEvent,
            // ShowDialog is only logged, and Navigate leaves the screen.
            when (result) {
                is ApiResult.Success -> {
                    AppLogger.debug("requestSetReadDorraTorMail success.")
                }
                is ApiResult.ErrorMessage->{
                    dialogEvent.value = result.message
                }
                is ApiResult.ShowDialog -> {
                    AppLogger.error("requestSetReadDorraTorMail error.")
                }
                is ApiResult.Failure -> {
                    dialogEvent.value = result.message
                }
                is ApiResult.Navigate -> {
                    // Sends the user to the global main destination through the inherited
                    // navigateEvent.
                    navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
                }
            }
        }
        // Reached after any ApiResult branch; exceptions from setReadMail skip this line and are
        // caught by getInfo's catch block.
        AppLogger.debug("requestSetReadDorraTorMail end.")
    }
}
