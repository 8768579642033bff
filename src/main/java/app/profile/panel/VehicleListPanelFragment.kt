/*
 * Shows the user's vehicle list and turns view-model events and dialog answers into view-model
 * calls. The view model is shared through Koin, so other fragments of the same activity can post
 * the events observed here. onCreateView builds the binding, stores a new VehicleListAdapter on
 * the view model and then calls displayInit. After that, card lists pushed by the view model
 * replace the adapter's rows. Positive dialog answers are matched by identifier to unregistering a
 * vehicle, reloading the list, going back to the pre-login top screen, or a forced logout.
 */
package app.profile.panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import logging.AppLogger
import app.nav.mu01.VehicleListAdapter
import app.data.CurrentSelectedCar
import app.dialog.response.VehicleMenuEvent
import app.jalritix.item.CardItem
import app.panel.BaseFragment
import app.panel.DeviceModel
import app.ui.binding.VehicleListBinding2 as VehicleListBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VehicleListPanelFragment : BaseFragment() {

    /**
     * Koin's sharedViewModel scopes the instance to the host activity rather than to this
     * fragment.
     */
    override val viewModel: VehicleListPanelViewModel by sharedViewModel()

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private var binding: VehicleListBinding by MD00_AutoClearedValue<VehicleListBinding>()


    override fun observeViewModel() {
        super.observeViewModel()
        // These observers use the fragment, not viewLifecycleOwner, as the lifecycle owner.
        viewModel.vehicleSelection.observe(this, ::handleVehicleSelectionEvent)
        viewModel.vehicleInfoItems.observe(this, ::handleDeleteVIN)
        viewModel.viewClickEvent.observe(this, ::handleCheckViewClickEvent)
        // The same observer class serves both streams and is told apart only by its second
        // argument.
        viewModel.confirmUnregister.observe(this, ConfirmUnregisterObserver(this, 0))
        viewModel.analyticsEvent.observe(this, ConfirmUnregisterObserver(this, 1))
        // Fired from onDialogPositive below; reloads vehicle info after the already-unregistered
        // dialog is accepted.
        viewModel.vehicleAlreadyUnregisteredEvent.observe(this) { viewModel.requestGetVehicleInfo() }
    }


    override fun onDialogPositive(identifier: String) {
        super.onDialogPositive(identifier)
        // Identifiers not matched here get only the base-class handling.
        if (identifier == "MU00_01_01_CONFIRM_UNREGISTER_VEHICLE") {
            AppLogger.ErrorLogger.info("confirmUnregisterVehicleEvent :" + viewModel.confirmUnregister.value)

            // The pair holds the VIN and the encrypted VIN of the vehicle to unregister
            viewModel.confirmUnregister.value?.run {
                // If no pending pair is held, run is skipped and nothing is deleted.
                viewModel.deleteVehicleInfo(first, second)
            }
        } else if (identifier == "MU00_01_01_VEHICLE_ALREADY_UNREGISTERED") {
            viewModel.vehicleAlreadyUnregisteredEvent.value = Unit
        } else if (identifier == "DIALOG_ID_TOKEN_REFRESH_FAILURE") {
            //  認証トークンの再認証に失敗しました
            viewModel.navigateToTopBeforeLogin()
        } else if (identifier == "DIALOG_ID_FORCE_LOGOUT") {

            // 強制ログアウト
            lifecycleScope.launch(Dispatchers.Main) {
                try {
                    // The shared view model's loading flag is raised during the logout work.
                    sharedViewModel.loading.value = true
                    // Both logout calls run in this order, and an exception from the first skips
                    // the second.
                    sharedViewModel.forceLogout(viewModel.dataRepository)
                    forceLogout(viewModel.dataRepository)
                } catch (e: Throwable) {
                    //ログアウト処理で発生した例外は保持せずスローせずアプリは正常動作を継続する
                    AppLogger.ErrorLogger.error(e, "logout internal error")
                } finally {
                    // The finally block makes navigation and clearing loading happen whether or
                    // not logout throws.
                    viewModel.navigateToTopBeforeLogin()
                    sharedViewModel.loading.value = false

                }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToRoot false, because the fragment framework attaches
        // the returned root itself.
        return VehicleListBinding.inflate(inflater, null, false).also {
            binding = it
            // Binding the view lifecycle lets LiveData used in layout expressions stop updating
            // once the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
            it.panelModel = viewModel
            // A new adapter is stored on each view creation and must exist before displayInit,
            // since handleDeleteVIN reads it.
            viewModel.resourceProvider = VehicleListAdapter(requireContext())
            viewModel.displayInit()
        }.root
    }

    /** The selected car changed (VehicleSelectionObserver 0); one observer, so it can replace its vehicleList observer. */
    private val vehicleSelectionObserver = VehicleSelectionObserver(this, 0)
    /**
     * This reuses the single field instance instead of creating a new observer for each event.
     */
    private fun handleVehicleSelectionEvent(car: CurrentSelectedCar?) = vehicleSelectionObserver.onChanged(car)

    /** A vehicle row was tapped: its menu (VehicleSelectionObserver 1). */
    private fun handleCheckViewClickEvent(event: VehicleMenuEvent) = VehicleSelectionObserver(this, 1).onChanged(event)

    /** The cards replace the list adapter's rows. */
    private fun handleDeleteVIN(items: ArrayList<CardItem>) {
        val adapter = viewModel.resourceProvider
        // The rows are fully replaced, so an empty list leaves the adapter with no rows.
        adapter.sortedList.clear()
        adapter.sortedList.addAll(items)
        // A full data-set change makes the list redraw every row.
        adapter.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        // Clears loading when the screen pauses, so the indicator does not stay on.
        viewModel.loading.value = false
    }


}
