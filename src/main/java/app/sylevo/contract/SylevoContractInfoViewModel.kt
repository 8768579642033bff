package app.sylevo.contract

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEventParameter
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
}
