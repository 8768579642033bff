/*
 * Holds the contact form's state (phone number, message, contact type and button state) in a
 * SavedStateHandle so the values survive process recreation. It also loads the member's phone
 * number from a remote member-info call. The phone number and message reach validateButton only
 * through the mapped memberPhoneNumberFlow and contactMessageFlow, so those must be observed for
 * buttonEnabledState to change. fetchPhoneNumber builds its request by maker and routes the
 * response through ApiResponseHandlers. It either returns a number or posts navigation and dialog
 * events. All writes use postValue, so these methods may run off the main thread.
 */
package app.mu13.contact

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.ActionOnlyNavDirections
import androidx.lifecycle.map
import app.base2.BaseViewModel
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.veldevex.SuccessResponse
import livedata.SingleLiveEvent
import logging.AppLogger
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.MD13_DorraTorShopMessageParameter
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC206_RequestGetMemberInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC296_RequestNetReservationRowEntity.PreferredContactTool
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_ResponseGetMemberInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.MakerCode
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactCarShopViewModel(
    @JvmField val dataRepository: DataRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {
    /**
     * Posts the brand of the selected car (its `$initBrand$1` block, InitBrandSuspendLambda) on the IO dispatcher.
     */
    fun initBrand() {
        // The lambda object is cast to the block type that launch expects, and the compiler cannot
        // check that cast.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = InitBrandSuspendLambda(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Loads the screen's initial data (its getInfo block, GetInfoCoroutine). The block posts its
     * values, so it may run on any dispatcher; the fragment runs it on IO.
     */
    suspend fun getInfo(context: Context?, serviceName: String, relationId: String, shopMessageInfo: MD13_DorraTorShopMessageParameter) =
        GetInfoCoroutine(shopMessageInfo, this, serviceName, context, relationId).getInfo()

    /**
     * The default "" means a fresh handle yields a blank number, which keeps the button disabled.
     */
    val memberPhoneNumber = savedStateHandle.getLiveData("memberPhoneNumber", "")
    /**
     * map runs only while this LiveData has an active observer. Each new value triggers
     * validateButton, which reads the source LiveData values directly rather than the mapped ones.
     */
    val memberPhoneNumberFlow = memberPhoneNumber.map { value: String ->
        validateButton()
        value
    } as MediatorLiveData<String>
    /**
     * DorraTorMail is used only when the handle holds no saved value for this key.
     */
    val contactType = savedStateHandle.getLiveData("contactType", PreferredContactTool.DorraTorMail)
    val contactMessage = savedStateHandle.getLiveData("contactMessage", "")
    val contactMessageFlow = contactMessage.map { value: String ->
        validateButton()
        value
    } as MediatorLiveData<String>
    /**
     * There is no default, so this stays null until getInfo posts the count text.
     */
    val remainingContactMessageCount = savedStateHandle.getLiveData<String?>("remainingContactMessageCount")
    val carUniqueKey = savedStateHandle.getLiveData<Pair<String, String>?>("carUniqueKey")
    val rmmShopMessage = savedStateHandle.getLiveData<MD13_DorraTorShopMessageParameter?>("rmmShopMessage")
    val phoneNumberEntered = savedStateHandle.getLiveData("phoneNumberEntered", false)
    val contactMessageEntered = savedStateHandle.getLiveData("contactMessageEntered", false)

    /**
     * Starts false. In the shown code it is written only by validateButton.
     */
    val buttonEnabledState = savedStateHandle.getLiveData("buttonEnabledState", false)

    /**
     * Enables the button only when both fields are non-blank. For example, phone "0312345678" with
     * message "  " gives isCheckContactMessage false and posts false. Several posts made before
     * the main thread runs collapse into the last one.
     */
    fun validateButton() {
        AppLogger.log("phone number validate: ${memberPhoneNumberFlow.value}")
        val isCheckPhoneNumber = !memberPhoneNumber.value.isNullOrBlank()
        AppLogger.log("contact message validate: ${contactMessageFlow.value}")
        val isCheckContactMessage = !contactMessage.value.isNullOrBlank()
        val isValidate = isCheckPhoneNumber && isCheckContactMessage
        AppLogger.log("validateButton $isValidate isCheckPhoneNumber:$isCheckPhoneNumber isCheckContactMessage:$isCheckContactMessage")
        buttonEnabledState.postValue(isValidate)
    }

    fun setContactType(type: PreferredContactTool) {
        // value does not yet reflect a postValue still pending, so two quick calls can both post.
        if (type != contactType.value) {
            contactType.postValue(type)
        }
    }

    val dismissEvent = SingleLiveEvent<Boolean>()

    /**
     * Returns null without any request for makers other than TOYOTA and LEXUS. It also returns
     * null when the handler result is not Success, when the response is not a SuccessResponse, or
     * when the body's result code differs from "000000".
     */
    suspend fun fetchPhoneNumber(
        makerId: String,
        spuiId: String,
        makerCode: MakerCode
    ): String? {
        AppLogger.log("getPhoneNumber start")

        // TOYOTA requests member info and LEXUS requests the card flag. The matching field is read
        // back in the when block below.
        val requestEntity = when(makerCode) {
            MakerCode.TOYOTA -> FUNC206_RequestGetMemberInfo(
                getMemberInfo = FUNC206_RequestGetMemberInfo.Flag.GET.value
            )
            MakerCode.LEXUS -> FUNC206_RequestGetMemberInfo(
                getCardFlag = FUNC206_RequestGetMemberInfo.Flag.GET.value
            )
            else -> return null
        }

        val response = dataRepository.getMemberInfo(requestEntity, makerId, spuiId)

        AppLogger.log("getPhoneNumber response $response")

        val result = ApiResponseHandlers.handleSpuiApiForCar("BA003", response, "")
        var body: FUNC206_ResponseGetMemberInfo? = null
        // In every branch except a successful body with code "000000", body stays null, so the
        // method returns null after posting any navigation or dialog event. ShowDialog posts
        // nothing here.
        when (result) {
            is ApiResult2.Success -> {
                if (response is SuccessResponse<*>) {
                    AppLogger.log("callFunc206GetMemberInfo success")
                    body = response.body as FUNC206_ResponseGetMemberInfo
                    if (body.result.code != "000000") {
                        body = null
                    }
                }
            }
            is ApiResult2.ShowDialog -> Unit
            is ApiResult2.Navigate -> navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
            is ApiResult2.ErrorMessage -> dialogEvent.postValue(result.value)
            is ApiResult2.Failure -> dialogEvent.postValue(result.value)
        }

        val phoneNumber = when (makerCode) {
            // Read from memberInfo for TOYOTA and from cardInfo for LEXUS, mirroring the request
            // chosen above. A missing section yields null.
            MakerCode.TOYOTA -> body?.memberInfo?.memberPhoneNumber
            MakerCode.LEXUS -> body?.cardInfo?.telno
            else -> null
        }
        AppLogger.log("getPhoneNumber end $phoneNumber")
        return phoneNumber
    }
}
