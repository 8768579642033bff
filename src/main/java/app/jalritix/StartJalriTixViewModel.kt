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
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd30_VariousContentsDisplay.md31_Help.HelpURLType
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import logging.AppLogger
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

    /** The start screen's first load: the log's option state (FUNC407, [requestGetOptionJalriTix]). */
    suspend fun getJalriTixSetting() = requestGetOptionJalriTix()

    /**
     * Opens the my-car log help page (the stored help URL) in the web view module, as the drive
     * diagnosis screens open theirs; without a checked URL the error dialog E10001.
     */
    suspend fun openHelp() {
        withContext(Dispatchers.IO) {
            try {
                val help = dataRepository.getHelpUrl(HelpURLType.JalriTixHelp)
                if (help.check) {
                    navigateEvent.postValue(object : NavDirections {
                        override val actionId = R.id.action_mu08_05_start_my_car_log_fragment_to_func028_module_nav
                        override val arguments = bundleOf("url" to help.url, "path_list" to arrayOf<String>(), "title" to help.title)
                    })
                } else {
                    dialogEvent.postValue(Dialog.DialogData("DIALOG_ID_ERROR", MessageId.E10001, Dialog.TAG.ERROR_DIALOG))
                }
            } catch (e: Throwable) {
                AppLogger.ErrorLogger.error(e)
                dialogEvent.postValue(Dialog.DialogData("DIALOG_ID_ERROR", MessageId.E10001, Dialog.TAG.ERROR_DIALOG))
            }
        }
    }
}
