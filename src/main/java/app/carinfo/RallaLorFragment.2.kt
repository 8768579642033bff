package app.carinfo

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.carinfo2.ApplyTConnectPanelFragment
import appointment.AppointmentPanelViewModel
import base.BaseFragment
import carimage.CarImagePanelFragment
import inquiry.InquiryViewModel
import java.util.Objects
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.MU00_00_PanelListAdapter
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.PanelType
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.panel.item.ItemType
import logging.AppLogger
import notification.CarInfoNotificationViewModel
import app.panel.PanelData
import report.ReportViewModel
import screenstate.ScreenStateViewModel

// Panel refresh logic: decides each panel's visibility from the view models and
// pushes the changes to the panel adapter.
class RallaLorFragment : BaseFragment() {

    /**
     * hasSylevo and the operator call flags come from the activity-scoped view model. The others
     * are scoped to this fragment.
     */
    private val mainViewModel: RallaLorViewModel by activityViewModels()

    /**
     * Both the car image URL and the inspection callout flag are read from this view model.
     */
    private val viewModel126 by viewModels<ViewModel126>()
    private val settingsViewModel by viewModels<SettingsPanelViewModel>()
    private val serviceViewModel by viewModels<ServicePanelViewModel>()
    private val appointmentViewModel by viewModels<AppointmentPanelViewModel>()
    private val screenState by viewModels<ScreenStateViewModel>()
    private val vehicleViewModel by viewModels<VehicleListViewModel>()
    private val notificationViewModel by viewModels<CarInfoNotificationViewModel>()
    private val reportViewModel by viewModels<ReportViewModel>()
    private val mapViewModel by viewModels<MU36_00_MapSearchViewModel>()
    private val inquiryViewModel by viewModels<InquiryViewModel>()
    private val chargeViewModel by viewModels<ChargeViewModel>()
    private val webViewModel by viewModels<CarInfoWebViewModel>()
    private val accountViewModel by viewModels<MU01_00_CarInfo_AccountViewModel>()
    private val dealerViewModel by viewModels<MU01_00_DealerViewModel>()
    private val maintenanceViewModel by viewModels<MaintenanceViewModel>()
    private val alertViewModel by viewModels<MU00_00_AlertPanelViewModel>()
    private val campaignViewModel by viewModels<CampaignPanelViewModel>()
    private val carInfoViewModel by viewModels<MU06_ServicePanelViewModel>()

    private lateinit var adapter: MU00_00_PanelListAdapter

    private lateinit var carImagePanelFragment: CarImagePanelFragment
    private lateinit var applyTConnectPanelFragment: ApplyTConnectPanelFragment

    private val autoClearedValue = MD00_AutoClearedValue<Fragment?>()

    /**
     * This recomputes one panel's visibility or item states from the current view model values.
     * The adapter is told only when something actually changed.
     */
    fun refreshPanel(type: PanelType) {
        AppLogger.d("refresh panel : $type")
        // hasSylevo still being null means the sylevo state is not known yet. Every panel is then
        // left as it is, including DriverSelection, which does not otherwise depend on it.
        val hasSylevo = mainViewModel.hasSylevo.value
            ?: return

        // The adapter's first panel of this type is the one updated. A type with no panel in the
        // adapter is ignored.
        val panel = adapter.items.firstOrNull { it.type == type }
            ?: return

        // Sets the panel's visibility; returns false when it is already up to date.
        fun handlePanelState(panel: PanelData, conditions: Boolean): Boolean {
            // The visibility flag is kept in panel.loading. Returning false when it already equals
            // the new value lets each branch skip the adapter refresh, so repeated calls with
            // unchanged state never redraw the panel.
            if (panel.loading.value == conditions) return false
            panel.loading.value = conditions
            return true
        }

        when (type) {
            PanelType.CarImage -> {
                // A null, empty or whitespace-only URL hides the car image. So does missing
                // sylevo, even when a URL is present.
                val hasUrl = !viewModel126.url.value.isNullOrBlank() && hasSylevo
                if (!handlePanelState(panel, hasUrl)) return
            }

            PanelType.InspectionCallout -> {
                // This callout does not depend on hasSylevo. Only the visible flag counts, and
                // null counts as false.
                val isInspectionCallout = viewModel126.visible.value == true
                if (!handlePanelState(panel, isInspectionCallout)) return
            }

            PanelType.Alert -> {
                if (!handlePanelState(panel, hasSylevo)) return
            }

            PanelType.Campaign -> {
                if (!handlePanelState(panel, hasSylevo)) return
            }

            PanelType.TopApplyTConnectWithSylevo -> {
                // With sylevo known, exactly one of this panel and TopApplyTConnectWithoutSylevo
                // is visible.
                if (!handlePanelState(panel, hasSylevo)) return
            }

            PanelType.HasRemoteControlPlus -> {
                // Remote control needs both sylevo and the settings flag. An unset flag counts as
                // false.
                val isVisible = settingsViewModel.enabled.value == true
                if (!handlePanelState(panel, hasSylevo && isVisible)) return
            }

            PanelType.Service -> {
                val isVisible = serviceViewModel.panelVisible.value == true
                if (!handlePanelState(panel, hasSylevo && isVisible)) return
            }

            PanelType.Notification -> {
                val isVisible = screenState.panelVisible.value == true
                if (!handlePanelState(panel, hasSylevo && isVisible)) return
            }

            PanelType.Appointment -> {
                // A pending value that is still unset counts as not pending, so the panel stays
                // hidden.
                val isPending = appointmentViewModel.pending.value ?: false
                if (!handlePanelState(panel, hasSylevo && isPending)) return
                AppLogger.d("RegisterDriverWithSylevo panel visible :" + panel.loading.value)
            }

            PanelType.Dashboard -> {
                // A grouped panel without an item list is left untouched, and the adapter is not
                // refreshed.
                val childPanel = panel.itemList ?: return
                var updated = false

                childPanel.forEach { panelItemData ->
                    val iconPressed = when (panelItemData.type) {
                        ItemType.GalneDex -> {
                            hasSylevo && screenState.visibleGalneDex.value == true
                        }

                        ItemType.TorveTia -> {
                            hasSylevo && screenState.visibleTorveTia.value == true
                        }

                        ItemType.BriviMex -> {
                            hasSylevo && screenState.visibleBriviMex.value == true
                        }

                        ItemType.ClimatePlanningService -> {
                            hasSylevo && screenState.visibleClimatePlanningService.value == true
                        }

                        ItemType.BatteryChange -> {
                            // BatteryChange follows the charge screen flag.
                            hasSylevo && screenState.visibleCharge.value == true
                        }

                        ItemType.DriveSettings -> {
                            // DriveSettings follows the remote selterel flag.
                            hasSylevo && screenState.visibleZendeVio.value == true
                        }

                        ItemType.ECare -> {
                            hasSylevo && screenState.visibleECare.value == true
                        }

                        ItemType.PowerSupplyAvailableTime -> {

                            hasSylevo && screenState.visiblePowerSupplyAvailableTime.value == true
                        }

                        else -> {
                            null
                        }
                    }


                    // A null result comes from the else branch, so item types not listed above
                    // keep their current pressedState. Only a real change sets updated.
                    iconPressed?.let { updateIconPressed ->
                        if (panelItemData.pressedState.value != updateIconPressed) {
                            panelItemData.pressedState.value = updateIconPressed
                            updated = true
                        }
                    }
                }

                updateTitleState(childPanel)
                updatePanelItems(panel, childPanel)

                // updateTitleState and updatePanelItems have already run above even when no item
                // changed. Only adapter.refreshPanel is skipped. For example, if GalneDex's
                // pressedState is false while hasSylevo and visibleGalneDex are both true, the
                // item flips to true, updated becomes true, and the panel is redrawn.
                if (!updated) return

            }

            PanelType.Charge -> {
                val childPanel = panel.itemList ?: return
                var updated = false

                childPanel.forEach { chargeItemData ->
                    val iconPressed = when (chargeItemData.type) {
                        ItemType.ChargeSchedule -> {
                            // An unset charge flag counts as false, so the item is shown as not
                            // pressed.
                            hasSylevo && (chargeViewModel.visibleChargeSchedule.value ?: false)
                        }

                        ItemType.ChargeHistory -> {
                            hasSylevo && (chargeViewModel.visibleChargeHistory.value ?: false)
                        }

                        ItemType.ChargeSetting -> {
                            hasSylevo && (chargeViewModel.visibleChargeSetting.value ?: false)
                        }

                        else -> {
                            null
                        }
                    }

                    iconPressed?.let { updateIconPressed ->
                        if (chargeItemData.pressedState.value != updateIconPressed) {
                            chargeItemData.pressedState.value = updateIconPressed
                            updated = true
                        }
                    }
                }

                updateTitleState(childPanel)
                updatePanelItems(panel, childPanel)

                if (!updated) return
            }

            PanelType.DriveSupport -> {
                val childPanel = panel.itemList ?: return
                var updated = false

                childPanel.forEach { panelItemData ->
                    val iconPressed = when (panelItemData.type) {
                        ItemType.TorsaRel -> {
                            hasSylevo && inquiryViewModel.visibleTorsaRel.value == true
                        }

                        ItemType.JalriTix -> {
                            hasSylevo && inquiryViewModel.visibleJalriTix.value == true
                        }

                        ItemType.FunctionProposal -> {
                            hasSylevo && inquiryViewModel.visibleFunctionProposal.value == true
                        }

                        ItemType.HydrogenReport -> {
                            hasSylevo && inquiryViewModel.visibleHydrogenReport.value == true
                        }

                        else -> {
                            null
                        }
                    }


                    iconPressed?.let { updateIconPressed ->
                        if (panelItemData.pressedState.value != updateIconPressed) {
                            panelItemData.pressedState.value = updateIconPressed
                            updated = true
                        }
                    }

                }

                updateTitleState(childPanel)
                updatePanelItems(panel, childPanel)

                if (!updated) return

            }

            PanelType.VehicleTool -> {
                val childPanel =  panel.itemList ?: return
                var updated = false

                childPanel.forEach { vehicleToolData ->
                    val iconPressed = when (vehicleToolData.type) {
                        ItemType.VehicleAdvancedSettings -> {
                            // VehicleAdvancedSettings follows the remote share screen flag.
                            hasSylevo && screenState.visibleRemoteShare.value == true
                        }

                        else -> {
                            null
                        }
                    }

                    iconPressed?.let { updateIconPressed ->
                        if (vehicleToolData.pressedState.value != updateIconPressed) {
                            vehicleToolData.pressedState.value = updateIconPressed
                            updated = true
                        }
                    }

                }

                updateTitleState(childPanel)
                updatePanelItems(panel, childPanel)

                if (!updated) return
            }

            PanelType.MapV2 -> {
                val childPanel = panel.itemList ?: return
                var updated = false

                childPanel.forEach { mapPanelItemData ->
                    val iconPressed = when (mapPanelItemData.type) {
                        ItemType.ChargeStation -> {
                            // Both the screen flag and the notification flag must be true. A null
                            // in either one counts as false.
                            hasSylevo && screenState.visibleChargeStation.value == true && notificationViewModel.chargeStationPanelVisible.value == true
                        }

                        else -> {
                            null
                        }
                    }

                    iconPressed?.let { updateIconPressed ->
                        if (mapPanelItemData.pressedState.value != updateIconPressed) {
                            mapPanelItemData.pressedState.value = updateIconPressed
                            updated = true
                        }
                    }
                }

                updateTitleState(childPanel)
                updatePanelItems(panel, childPanel)

                if (!updated) return

            }

            PanelType.MapHydrogen -> {
                val childPanel = panel.itemList ?: return
                var updated = false

                childPanel.forEach { mapPanelItemData ->
                    val iconPressed = when (mapPanelItemData.type) {
                        ItemType.MapHydrogenStation -> {
                            // This follows the same rule as ChargeStation: sylevo, the screen flag
                            // and the notification flag are all required.
                            hasSylevo && screenState.visibleHydrogenStation.value == true && notificationViewModel.hydrogenStationPanelVisible.value == true
                        }

                        else -> {
                            null
                        }
                    }

                    iconPressed?.let { updateIconPressed ->
                        if (mapPanelItemData.pressedState.value != updateIconPressed) {
                            mapPanelItemData.pressedState.value = updateIconPressed
                            updated = true
                        }
                    }
                }

                updateTitleState(childPanel)
                updatePanelItems(panel, childPanel)

                if (!updated) return

            }

            PanelType.DriveSupportConnected -> {
                val opsAvailable = mainViewModel.opsAvailable.value
                val opsCallToyota = mainViewModel.opsCallToyota.value
                val opsCallLexus = mainViewModel.opsCallLexus.value
                // opsAvailable is only logged here. The item states below read opsCallToyota and
                // opsCallLexus directly.
                AppLogger.d("DriveSupport requestTopOPSApi opsCallType :$opsAvailable $opsCallToyota $opsCallLexus")
                val childPanel = panel.itemList ?: return
                var updated = false

                childPanel.forEach { item ->
                    val iconPressed = when (item.type) {
                        ItemType.ToyotaCallCenter -> {
                            // Unlike the other item panels, these two entries are not gated on
                            // hasSylevo. The raw value is used as is. A null value leaves the item
                            // unchanged.
                            mainViewModel.opsCallToyota.value

                        }

                        ItemType.LexusCallCenter -> {
                            mainViewModel.opsCallLexus.value
                        }

                        else -> {
                            null
                        }
                    }


                    iconPressed?.let { updateIconPressed ->
                        if (item.pressedState.value != updateIconPressed) {
                            item.pressedState.value = updateIconPressed
                            updated = true
                        }
                    }
                }

                updateTitleState(childPanel)
                updatePanelItems(panel, childPanel)

                if (!updated) return
            }

            PanelType.WebLink -> {
                val isVisible = webViewModel.webVisible.value == true
                if (!handlePanelState(panel, hasSylevo && isVisible)) return
            }

            PanelType.DigitalKey -> {
                val childPanel = panel.itemList ?: return
                var updated = false

                childPanel.forEach { item ->
                    val iconPressed = when (item.type) {

                        ItemType.DigitalKey -> {
                            hasSylevo && screenState.visibleDigitalKey.value == true
                        }

                        ItemType.DriveRecorder -> {
                            hasSylevo && screenState.visibleDriveRecorder.value == true
                        }

                        else -> {
                            null
                        }
                    }

                    iconPressed?.let { updateIconPressed ->
                        if (item.pressedState.value != updateIconPressed) {
                            item.pressedState.value = updateIconPressed
                            updated = true
                        }
                    }
                }

                updateTitleState(childPanel)
                updatePanelItems(panel, childPanel)

                if (!updated) return
            }

            PanelType.DriverSelection -> {
                // DriverSelection is always visible once hasSylevo is known. Only the first call
                // that sets it reaches the adapter refresh.
                if (!handlePanelState(panel, true)) return
            }

            PanelType.RegisterDriverGuide -> {
                // This branch shares its condition with RegisterDriverWithoutSylevo. The panel
                // shows only without sylevo and while that panel is the active one, so both show
                // or hide together.
                val isPanelRegister =
                    PanelType.RegisterDriverWithoutSylevo == appointmentViewModel.activePanel.value
                val isVisible = !hasSylevo && isPanelRegister
                if (!handlePanelState(panel, isVisible)) return
            }

            PanelType.VehicleListGuide -> {
                // VehicleListGuide, DeleteProfile and VehicleList use the same condition. All
                // three show together only without sylevo while VehicleList is the active panel.
                val isPanelRegister = PanelType.VehicleList == appointmentViewModel.activePanel.value
                val isVisible = !hasSylevo && isPanelRegister
                if (!handlePanelState(panel, isVisible)) return
            }

            PanelType.Profile -> {
                // The panel stays hidden; without sylevo the vehicle view model is still touched.
                if (!hasSylevo) Objects.requireNonNull(vehicleViewModel)
                // Profile is always forced hidden. After the first call, this returns early every
                // time.
                if (!handlePanelState(panel, false)) return
            }

            PanelType.Account -> {
                // The account panel shows only without sylevo and only when the account view model
                // allows it.
                val isVisible = !hasSylevo && accountViewModel.isPanelVisible
                if (!handlePanelState(panel, isVisible)) return
            }

            PanelType.TopApplyTConnectWithoutSylevo -> {
                // This is the counterpart of TopApplyTConnectWithSylevo. Exactly one of the two is
                // visible for a known hasSylevo value.
                val isVisible = !hasSylevo
                if (!handlePanelState(panel, isVisible)) return
            }

            PanelType.RegisterDriverWithoutSylevo -> {
                val isPanelRegister =
                    PanelType.RegisterDriverWithoutSylevo == appointmentViewModel.activePanel.value
                val isVisible = !hasSylevo && isPanelRegister
                if (!handlePanelState(panel, isVisible)) return
                AppLogger.d("RegisterDriverWithoutSylevo panel visible :" + panel.loading.value)
            }

            PanelType.DeleteProfile -> {
                val isPanelRegister = PanelType.VehicleList == appointmentViewModel.activePanel.value
                val isVisible = !hasSylevo && isPanelRegister
                if (!handlePanelState(panel, isVisible)) return
                AppLogger.d("DeleteProfile panel visible :" + panel.loading.value)
            }

            PanelType.VehicleList -> {
                val isPanelRegister = PanelType.VehicleList == appointmentViewModel.activePanel.value
                val isVisible = !hasSylevo && isPanelRegister

                if (!handlePanelState(panel, isVisible)) return
                AppLogger.d("vehicleList panel visible :" + panel.loading.value)
            }

            PanelType.MaintenancePassport -> {
                val childPanel = panel.itemList ?: return
                var updated = false

                childPanel.forEach { item ->


                    val iconPressed = when (item.type) {

                        ItemType.MaintenanceNotebook -> {
                            // This panel and the two map panels below do not depend on hasSylevo.
                            // Only the view model value decides the item state.
                            reportViewModel.maintenanceHandbookVisible
                        }

                        else -> {
                            null
                        }
                    }

                    iconPressed?.let { updateIconPressed ->
                        if (item.pressedState.value != updateIconPressed) {
                            item.pressedState.value = updateIconPressed
                            updated = true
                        }
                    }
                }

                updateTitleState(childPanel)
                updatePanelItems(panel, childPanel)

                if (!updated) return

            }

            PanelType.MapPanel -> {
                val childPanel = panel.itemList ?: return
                var updated = false

                childPanel.forEach { item ->


                    val iconPressed = when (item.type) {

                        ItemType.HydrogenStation -> {
                            mapViewModel.hydrogenStationPanelVisible
                        }

                        else -> {
                            null
                        }
                    }

                    iconPressed?.let { updateIconPressed ->
                        if (item.pressedState.value != updateIconPressed) {
                            item.pressedState.value = updateIconPressed
                            updated = true
                        }
                    }
                }

                updateTitleState(childPanel)
                updatePanelItems(panel, childPanel)

                if (!updated) return

            }

            PanelType.MapStation -> {
                val childPanel = panel.itemList ?: return
                var updated = false

                childPanel.forEach { item ->
                    val iconPressed = when (item.type) {

                        ItemType.ChargeSpot -> {
                            mapViewModel.chargeSpotPanelVisible
                        }

                        else -> {
                            null
                        }
                    }

                    iconPressed?.let { updateIconPressed ->
                        if (item.pressedState.value != updateIconPressed) {
                            item.pressedState.value = updateIconPressed
                            updated = true
                        }
                    }
                }

                updateTitleState(childPanel)
                updatePanelItems(panel, childPanel)

                if (!updated) return
            }

            PanelType.MaintenanceV2 -> {
                val childPanel = panel.itemList ?: return
                var updated = false

                childPanel.forEach { item ->


                    val iconPressed = when (item.type) {

                        ItemType.MapChargeStation -> {
                          // In this panel the MapChargeStation item follows hasSylevo alone.
                          hasSylevo
                        }


                        else -> {
                            null
                        }
                    }

                    iconPressed?.let { updateIconPressed ->
                        if (item.pressedState.value != updateIconPressed) {
                            item.pressedState.value = updateIconPressed
                            updated = true
                        }
                    }
                }

                updateTitleState(childPanel)
                updatePanelItems(panel, childPanel)

                if (!updated) return

            }

            else -> {
                return
            }


        }


        // This is reached only when a branch changed a visibility flag or at least one item's
        // pressedState. Every no-change path and every unhandled type returns before here.
        adapter.refreshPanel(panel)
    }

}
