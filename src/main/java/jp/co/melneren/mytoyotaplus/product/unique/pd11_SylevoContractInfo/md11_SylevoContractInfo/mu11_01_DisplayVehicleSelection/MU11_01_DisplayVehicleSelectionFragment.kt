/*
 * Hosts the vehicle-selection screen: it gets its view model through Koin, prepares brand state on
 * creation, inflates the data-bound layout and gives the view model a fresh list adapter. It then
 * asks the view model to load data on every resume. Three view-model streams are observed through
 * DisplayVehicleSelectionObserver, each created with the fragment and its own number from 0 to 2.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd11_SylevoContractInfo.md11_SylevoContractInfo.mu11_01_DisplayVehicleSelection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base2.BaseFragment
import app.di.BrandResources
import app.ui.binding.Mu1101DisplayVehicleSelectionFragmentBinding
import app.vehicle.selection.DisplayVehicleSelectionViewModel
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel

class MU11_01_DisplayVehicleSelectionFragment :
    BaseFragment() {
    override val screenType = ScreenType.Screen_11_01

    override fun getScreenTitle(): String {
        return getString(R.string.mu11_01_title)
    }

    /**
     * Koin's viewModel delegate scopes this instance to the fragment; the adapter and observers
     * reach the same instance through it.
     */
    val viewModel: DisplayVehicleSelectionViewModel by viewModel()
    override fun getStateHolder()
        = viewModel

    override fun initialize() {
        // The observers use the fragment, not its view lifecycle, as owner, so they stay
        // registered for the fragment's whole life rather than per view.
        viewModel.displayVehicleList.observe(this, DisplayVehicleSelectionObserver(this, 0))

        viewModel.sessionUrlEvent.observe(this, DisplayVehicleSelectionObserver(this, 1))

        viewModel.analyticsEvent8.observe(this, DisplayVehicleSelectionObserver(this, 2))
    }

    /** The screen's view model, for its observers (DisplayVehicleSelectionObserver). */
    fun getDisplayVehicleSelectionViewModel(): DisplayVehicleSelectionViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before onCreateView, so brand setup is done before the layout and adapter are
        // created.
        viewModel.initBrand()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<Mu1101DisplayVehicleSelectionFragmentBinding>(
            inflater,
            R.layout.mu11_01_display_vehicle_selection_fragment,
            null,
            false
        ).apply {
            // Binding to viewLifecycleOwner makes LiveData in the layout stop updating once the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            itemModel = viewModel
            val resource =
                BrandResources.instance ?: throw RuntimeException("should be initialize")
            stateModel = resource
        }

        // A new adapter is assigned each time the view is created, replacing any adapter from an
        // earlier view.
        viewModel.vehicleAdapter = MU11_01_DisplayVehicleSelectionAdapter(viewModel)
        AppLogger.logger.log("MU11_01 setAdapter")

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Called on each resume, so the list is reloaded whenever the screen returns to the
        // foreground.
        viewModel.getInfo(fragment = this@MU11_01_DisplayVehicleSelectionFragment)
    }
}
