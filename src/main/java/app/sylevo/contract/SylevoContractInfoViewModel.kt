package app.sylevo.contract

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEventParameter
import androidx.fragment.app.Fragment
import app.dialog.response.ApiResponseHandlers
import app.dialog.response.ApiResult2
import app.error.ErrorInfo
import app.veldevex.SuccessResponse
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.MemberDivision
import jp.co.melneren.mytoyotaplus.repository.remote.spui.request.FUNC206_RequestGetMemberInfo
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_ResponseGetMemberInfo
import jp.co.melneren.mytoyotaplus.product.unique.pd11_SylevoContractInfo.md11_SylevoContractInfo.mu11_02_SylevoContractInfo.OptionContractType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import app.base2.BaseViewModel
import app.main.EventSender
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent

/**
 * View model of the contract information screen (MU11_02), written from its pieces in this package
 * (continuations, the screen's bindings and observers) in the form of its twin MU11_01
 * (app.vehicle.selection.DisplayVehicleSelectionViewModel).
 */
class SylevoContractInfoViewModel(
    @JvmField val dataRepository: DataRepository,
    state: SavedStateHandle
) : BaseViewModel(state) {
    /**
     * The option rows' adapter; the fragment sets it when its view is created, before the binding
     * first reads it.
     */
    lateinit var optionAdapter: ContractOptionAdapter

    /** serviceName to relationId of the car whose contract is shown (the screen's arguments). */
    @JvmField
    val carUniqueKey = MutableLiveData<Pair<String, String>>()

    /** The option service rows. */
    @JvmField
    val optionServiceInfoList = MutableLiveData<ArrayList<SylevoContractInfoData.OptionServiceInfoData>>()

    @JvmField
    val sylevoContractInfo = MutableLiveData<SylevoContractInfoData>()

    @JvmField
    val customerInfo = MutableLiveData<SylevoContractInfoData.CustomerInfoData>()

    @JvmField
    val vehicleInfo = MutableLiveData<SylevoContractInfoData.VehicleInfoData>()

    @JvmField
    val basicServiceInfo = MutableLiveData<SylevoContractInfoData.BasicServiceInfoData>()

    @JvmField
    val supportAddressInfo = MutableLiveData<SylevoContractInfoData.SupportAddressInfoData>()

    @JvmField
    val termsOfService = MutableLiveData<String>()

    @JvmField
    val termsOfServiceUrl = MutableLiveData<String>()

    @JvmField
    val officialDetailUrl = MutableLiveData<String>()

    /** The URI pair to open in the browser (the link rows of the screen). */
    @JvmField
    val externalLinkEvent = SingleLiveEvent<Pair<Uri?, Uri?>>()

    /** Analytics events of this screen; the fragment hands them to the activity, which sends them. */
    @JvmField
    val analyticsEvent11 = SingleLiveEvent<Pair<String, Bundle>>()

    /** Sets the shared brand from the selected car (the job SylevoInitBrandContinuation runs). */
    @Suppress("UNCHECKED_CAST")
    fun initBrand(): Job =
        viewModelScope.launch(block = SylevoInitBrandContinuation(this, null) as suspend CoroutineScope.() -> Unit)

    /**
     * Sends the screen_view event of the external browser screen (Screen_99_03) for the opened
     * URL through analyticsEvent11.
     */
    suspend fun onOpenBrowser(url: String) {
        val bundle = AnalyticsEventParameter(ScreenType.Screen_99_03, dataRepository)
            .getBrowserScreenParameter(url)
        EventSender.send("screen_view", bundle, analyticsEvent11)
    }

    /** Loads the contract of the car [serviceName] / [relationId] (the load sylevoInfoLoadCoroutine runs). */
    suspend fun loadContractInfo(fragment: Fragment, serviceName: String, relationId: String) {
        funcDcmModelYearNot20(fragment, serviceName, relationId)
    }

    /**
     * The contract of a car whose contract the app shows itself: the member information (FUNC206,
     * API code BA003) with its contract, contract extra, vehicle name and member parts, stored as
     * the other FUNC206 callers store it and shown in the screen's rows.
     */
    suspend fun funcDcmModelYearNot20(fragment: Fragment, serviceName: String, relationId: String) {
        AppLogger.logger.log("funcDcmModelYearNot20 start $serviceName $relationId")
        val get = FUNC206_RequestGetMemberInfo.Flag.GET.value
        val request = FUNC206_RequestGetMemberInfo(
            getContractInfo = get,
            getContractExtraInfo = get,
            getVehicleNameInfo = get,
            getMemberInfo = get
        )
        val response = dataRepository.getMemberInfo(request, serviceName, relationId)
        when (val result = ApiResponseHandlers.Handler2.handleSpuiApiForCar("BA003", response, "CONTRACT_INFO_DIALOG_ID_ERROR")) {
            is ApiResult2.Success -> {
                if (response is SuccessResponse<*>) {
                    val data = response.body as FUNC206_ResponseGetMemberInfo
                    if (data.result.code == "000000") {
                        dataRepository.saveMemberInfo(serviceName, relationId, data)
                        showContractInfo(fragment, serviceName, relationId, data)
                    } else {
                        val errorInfo = ErrorInfo("BA003", response.httpStatus, data.result.code)
                        dialogEvent.postValue(Dialog.DialogFactory.createApiErrorDialog("CONTRACT_INFO_DIALOG_ID_ERROR", errorInfo))
                    }
                }
            }
            is ApiResult2.ShowDialog -> dialogEvent.postValue(result.dialogData)
            is ApiResult2.Navigate -> navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_global_main))
            is ApiResult2.ErrorMessage -> dialogEvent.postValue(result.message)
            is ApiResult2.Failure -> dialogEvent.postValue(result.error)
        }
        AppLogger.logger.log("funcDcmModelYearNot20 end")
    }

    /** Puts the parts of a FUNC206 answer into the screen's rows; an empty value shows the "no data" text. */
    private fun showContractInfo(
        fragment: Fragment,
        serviceName: String,
        relationId: String,
        data: FUNC206_ResponseGetMemberInfo
    ) {
        val empty = fragment.getString(R.string.data_empty)
        fun text(value: String?): String = if (value.isNullOrBlank()) empty else value
        fun span(start: String?, end: String?): String = "${text(start)} - ${text(end)}"
        val member = data.memberInfo
        val basic = data.contractExtra?.basicServiceInformation
        sylevoContractInfo.postValue(
            SylevoContractInfoData(serviceName, relationId, member?.sylevoMemberId, data.contractInfo?.dateDirection)
                .apply { memberId = text(member?.sylevoMemberId) }
        )
        customerInfo.postValue(
            SylevoContractInfoData.CustomerInfoData(
                MemberDivision.from(member?.memberDivision),
                text(member?.corporationName),
                text(listOfNotNull(member?.customerLastName, member?.customerFirstName).joinToString(" ")),
                text(listOfNotNull(member?.customerLastKana, member?.customerFirstKana).joinToString(" ")),
                text(member?.sexDivision),
                text(member?.birthday),
                text(member?.postalCode),
                text(listOfNotNull(member?.address1, member?.address2, member?.address3).joinToString("")),
                text(member?.phoneNumber1),
                text(member?.eMailAddress1)
            ).apply {
                mobilePhone = text(member?.phoneNumber1)
                homePhone = text(member?.phoneNumber2)
            }
        )
        vehicleInfo.postValue(
            SylevoContractInfoData.VehicleInfoData(
                text(data.vehicleNameInfo?.vehicleName ?: dataRepository.getCarName(serviceName, relationId)),
                text(dataRepository.getCarNumber(serviceName, relationId))
            )
        )
        basicServiceInfo.postValue(
            SylevoContractInfoData.BasicServiceInfoData(
                text(basic?.contractDateTime),
                span(basic?.contractStartDateTime, basic?.contractEndDateTime),
                basic?.autoContinuationType,
                basic?.period,
                text(basic?.displayPriceInformation?.actualPriceInTax)
            ).apply {
                endDate = text(basic?.contractEndDateTime)
                this.serviceName = text(data.contractInfo?.servicePlanId?.firstOrNull()?.value)
                contractNumber = text(member?.sylevoMemberId)
            }
        )
        supportAddressInfo.postValue(
            SylevoContractInfoData.SupportAddressInfoData(
                text(member?.phoneNumber1),
                text(member?.phoneNumber2),
                text(member?.phoneNumber3),
                text(member?.eMailAddress1),
                text(member?.eMailAddress2),
                text(member?.eMailAddress3)
            )
        )
        val options = data.contractExtra?.optionServiceInformationListParent?.optionServiceInformationList.orEmpty()
        optionServiceInfoList.postValue(options.mapTo(ArrayList()) { option ->
            SylevoContractInfoData.OptionServiceInfoData(
                OptionContractType.Contracted,
                text(option.displayPlanName),
                span(option.contractStartDateTime, option.contractEndDateTime),
                option.autoContinuationType,
                option.period,
                text(option.displayPriceInformation?.actualPriceInTax)
            )
        })
    }
}
