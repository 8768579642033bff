package app.profile.panel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.panel.DeviceModel
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.PanelType
import jp.co.melneren.mytoyotaplus.repository.DataRepository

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
}
