package app.account.menu

import analytics.AnalyticsEventParameter
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.main.BundleFactory
import app.main.EventSender
import app.panel.DeviceModel
import crypt.DecryptException
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.analytics.AnalyticsEventAppDebugType
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import logging.AppLogger

/**
 * The account menu's user-info panel (MU00_05_00_AccountMenuUserInfoPanelViewModel, PanelType.AccountMenuUserInfo):
 * the signed-in user's name ([labelText]) and mail address ([detailText]) from the stored user info (DATA102), which
 * its layout's binding (app.ui.binding.StatusTextBinding) shows. The panel reloads them ([AccountMenuContinuation])
 * whenever the stored user info ([userInfo]) changes.
 */
class LabelViewModel(dataRepository: DataRepository, state: SavedStateHandle) : DeviceModel(dataRepository, state) {

    /** The user's name. */
    @JvmField
    val labelText = MutableLiveData<String>()

    /** The user's mail address. */
    @JvmField
    val detailText = MutableLiveData<String>()

    /** The stored user info as it changes (observed by the panel: [UserInfoObserver], case 9 of app.base2.FragmentEventObserver). */
    val userInfo = dataRepository.userDatabase.getSecurityRepetitionDao().observeAll()

    /** The app_debug analytics events, which the panel hands to the activity's analytics. */
    val appDebugEvent = SingleLiveEvent<Pair<String, Bundle>?>()

    /**
     * Reads the name and the mail address (each on its own, as MU12_03 reads them) and posts them; an empty text when
     * one is not stored or can't be read. A decryption failure sends the app_debug event (E0202 name, E0203 mail).
     */
    fun loadUserInfo() {
        val name = try {
            dataRepository.getUserName()
        } catch (e: DecryptException) {
            AppLogger.e(e)
            viewModelScope.launch { sendAppDebugAnalyticsEvent(this@LabelViewModel, AnalyticsEventAppDebugType.E0202, e.message) }
            null
        }
        val mail = try {
            dataRepository.getUserMail()
        } catch (e: DecryptException) {
            AppLogger.e(e)
            viewModelScope.launch { sendAppDebugAnalyticsEvent(this@LabelViewModel, AnalyticsEventAppDebugType.E0203, e.message) }
            null
        }
        AppLogger.d("account menu user info : ${name != null} ${mail != null}")
        labelText.postValue(name ?: "")
        detailText.postValue(mail ?: "")
    }

    companion object {
        /** The app_debug event of [type] (with [detail] when there is one). */
        @JvmStatic
        suspend fun sendAppDebugAnalyticsEvent(viewModel: LabelViewModel, type: AnalyticsEventAppDebugType?, detail: String?) {
            val bundle = BundleFactory.create(Unit)
            bundle.putString("app_debug_type", type?.code)
            detail?.let { bundle.putString("app_debug_detail", it) }
            val parameter = AnalyticsEventParameter(ScreenType.Screen_00_05, viewModel.dataRepository).getCustomEventParameter(bundle)
            EventSender.send("app_debug", parameter, viewModel.appDebugEvent)
        }
    }
}
