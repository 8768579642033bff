/*
 * Holds the state of a reservation inquiry screen: car name, shop name, preferred date, phone
 * number, contact type and comment. Most of these fields live in SavedStateHandle, so they survive
 * process recreation. getInfo starts GetInfoCoroutine, which calls back into dataRepository,
 * fetchPhoneNumber and buildExpiryDuration and writes the results into these LiveData fields.
 * fetchPhoneNumber sends a member-info request shaped by the maker code and turns API outcomes
 * into navigateEvent or dialogEvent updates.
 */
package app.braravel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.navigation.ActionOnlyNavDirections
import app.base2.BaseViewModel
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import livedata.SingleLiveEvent
import logging.AppLogger.Logger
import app.veldevex.SuccessResponse
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC206_RequestGetMemberInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC296_RequestNetReservationRowEntity
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_ResponseGetMemberInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.MakerCode
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.OffsetDateTime
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReservationInquiryViewModel(
    @JvmField val dataRepository:DataRepository,
    state:SavedStateHandle):BaseViewModel(state) {

    /**
     * Posts the brand of the selected car (its `$initBrand$1` block, InitBrandSuspendLambda) on the IO dispatcher.
     */
    fun initBrand() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = InitBrandSuspendLambda(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Loads the screen's initial data (its getInfo block, GetInfoCoroutine) on the main thread, in
     * this view model's scope: the block writes LiveData values with setValue.
     */
    fun getInfo(context: Context?, serviceName: String, relationId: String, shopMessage: MD13_DorraTorShopMessageParameter) {
        // viewModelScope runs on the main dispatcher and is cancelled when the view model is
        // cleared, so the block's setValue writes happen on the main thread.
        viewModelScope.launch {
            GetInfoCoroutine(shopMessage, this@ReservationInquiryViewModel, serviceName, relationId, context)()
        }
    }

    //車種名
    @JvmField val targetCarName = state.getLiveData("targetCarName", "")
    //ディーラー名
    @JvmField val rmShopName = state.getLiveData("rmShopName", "")
    //希望日時
    @JvmField var pickerSelected: MutableLiveData<String> = state.getLiveData("pickerSelected")
    //電話番号
    @JvmField val memberPhoneNumber = state.getLiveData("memberPhoneNumber", "")
    //表示用電話番号
    @JvmField val formattedPhoneNumber = memberPhoneNumber.map(PhoneNumberErrorTextRule(this))
    //第一連絡手段
    @JvmField val contactType = state.getLiveData("contactType", FUNC296_RequestNetReservationRowEntity.PreferredContactTool.DorraTorMail)
    //コメント
    @JvmField val comment = state.getLiveData("comment", "")
    //車両識別キー
    val carUniqueKey: MutableLiveData<Pair<String, String>> = state.getLiveData("carUniqueKey")
    //店舗メッセージ
    val rmmShopMessage: MutableLiveData<MD13_DorraTorShopMessageParameter> = state.getLiveData("rmmShopMessage")
    //電話番号入力状態
    @JvmField val phoneNumberEntered: MutableLiveData<Boolean> = state.getLiveData("phoneNumberEntered")
    //ボタン活性、非活性
    @JvmField val buttonEnabledState = state.getLiveData("buttonEnabledState", false)
    //finish
    @JvmField val finishEvent = SingleLiveEvent<Boolean>()
    //error
    @JvmField val errorEvent = SingleLiveEvent<Boolean>()

    /**
     * 電話番号取得
     */
    suspend fun fetchPhoneNumber(carUniqueKey:String, relationId:String, makerCode:MakerCode): String? {
        Logger.debug("getPhoneNumber start")
        // Toyota requests member info and Lexus requests card info; any other maker returns null
        // before a request is sent.
        val getMemberInfo = when(makerCode) {
            MakerCode.TOYOTA -> FUNC206_RequestGetMemberInfo(getMemberInfo = FUNC206_RequestGetMemberInfo.Flag.GET.value)
            MakerCode.LEXUS -> FUNC206_RequestGetMemberInfo(getCardFlag = FUNC206_RequestGetMemberInfo.Flag.GET.value)
            else -> return null
        }
        val response = dataRepository.getMemberInfo(getMemberInfo, carUniqueKey, relationId)
        Logger.debug("getPhoneNumber response $response")
        val apiResult = ApiResponseHandlers.Handler2.handleSpuiApiForCar(
            "BA003",
            response,
        "")

        var body: FUNC206_ResponseGetMemberInfo? = null
        // Only a Success whose raw response is a SuccessResponse with result code "000000" keeps a
        // body. Every other outcome leaves body null, so the function returns null after raising
        // whatever event the outcome calls for.
        when(apiResult) {
            is ApiResult2.Success -> {
                if (response is SuccessResponse<*>) {
                    Logger.debug("callFunc206GetMemberInfo success")
                    body = response.body as FUNC206_ResponseGetMemberInfo
                    if (body.result.code != "000000") {
                        body = null
                    }
                }
            }
            is ApiResult2.Navigate -> {
                // Sends the UI back to the main destination; the phone number still comes back
                // null.
                navigateEvent.value = ActionOnlyNavDirections(R.id.action_global_main)
            }
            is ApiResult2.ErrorMessage -> {
                dialogEvent.value = apiResult.content
            }
            is ApiResult2.ShowDialog -> {
            }
            is ApiResult2.Failure -> {
                dialogEvent.value = apiResult.content
            }
        }
        // Reads the field that matches the request sent: memberInfo for Toyota, cardInfo for
        // Lexus.
        return when(makerCode) {
            MakerCode.TOYOTA -> {
                body?.memberInfo?.memberPhoneNumber
            }
            MakerCode.LEXUS -> {
                body?.cardInfo?.telno
            }
            else -> null
        }.also { Logger.debug("getPhoneNumber end $it") }
    }

    /**
     * 第一連絡方法
     */
    fun setContactType(type:FUNC296_RequestNetReservationRowEntity.PreferredContactTool){
        // setValue notifies observers even when the value is unchanged, so an equal value is
        // skipped here.
        if(type != contactType.value) {
            contactType.value = type
        }
    }

    /**
     * 希望日時の初期値
     */
    fun buildExpiryDuration(): OffsetDateTime{
        // Example: called at 15:42 on a Monday, this gives Thursday at 10:00 in the current
        // offset. plusDays adds three days, withHour sets the hour to 10 while keeping 42 minutes,
        // and truncatedTo drops the minutes and seconds.
        return OffsetDateTime.now().plusDays(3L).withHour(10).truncatedTo(ChronoUnit.HOURS)
    }
}
