package app.profile.panel

import android.os.Bundle
import analytics.AnalyticsEventParameter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDirections
import app.accountmenu.UserProfileDriverListDirections
import app.panel.DeviceModel
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.PanelType
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.analytics.AnalyticsEventAppDebugType

/**
 * View model of the user profile panels of the top screen (MU00_01_01; its pieces'
 * DebugMetadata name MU00_01_01_UserProfilePanelViewModel), shared at activity scope by the panels
 * and the top screen. Built by the Koin definition RepositoryViewModelDefinitionP.
 */
class UserProfilePanelViewModel(
    dataRepository: DataRepository,
    state: SavedStateHandle
) : DeviceModel(dataRepository, state) {

    /** Whether a user profile is stored (set by the top screen from the user profile cache). */
    @JvmField
    val hasUserProfile = MutableLiveData<Boolean>()

    /**
     * Which user profile panel is the visible one (RegisterDriverWithoutSylevo, VehicleList, ...):
     * the register driver panel and the guide panels of the top screen show by it.
     */
    @JvmField
    val oneIdTopVisiblePanel = MutableLiveData<PanelType>()

    /** Whether an appointment is pending; the appointment panel shows only then. */
    @JvmField
    val pending = MutableLiveData<Boolean>()

    /**
     * Sends an "app_debug" event of [type] (its code as app_debug_type; [detail], when not null, as
     * app_debug_detail) with the top screen's parameters, as the sibling panel view models do.
     * Called by the panels' pieces on a failed decryption (E0201).
     */
    suspend fun sendAppDebugEvent(type: AnalyticsEventAppDebugType, detail: String?) {
        val bundle = Bundle()
        bundle.putString("app_debug_type", type.code)
        if (detail != null) {
            bundle.putString("app_debug_detail", detail)
        }
        val param = AnalyticsEventParameter(ScreenType.Screen_00_01, dataRepository).getCustomEventParameter(bundle)
        sendAnalyticsEvent(Pair("app_debug", param))
    }

    /**
     * The user profile panel the account menu shows by (its register-driver and car-list rows): the
     * vehicle list once a user profile is stored (its name, DATA104), else the register-driver panel.
     * Posted, as the account menu runs it on IO.
     */
    suspend fun updatePanelVisibleForAccountMenu() {
        val stored = dataRepository.getUserProfileName() != null
        oneIdTopVisiblePanel.postValue(if (stored) PanelType.VehicleList else PanelType.RegisterDriverWithoutSylevo)
    }

    /**
     * The account menu's driver list row: the directions to the driver list of the selected car, or
     * null without a selected car.
     */
    suspend fun transitionToDriverList(): NavDirections? {
        val car = dataRepository.getCurrentSelectedCar() ?: return null
        return UserProfileDriverListDirections(car.serviceName, car.relationId)
    }
}
