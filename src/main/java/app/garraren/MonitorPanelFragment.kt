/*
 * Shows a driving monitor panel. It inflates a data-bound layout and binds ZenraTiaPanelViewModel
 * to it, wrapping the model's selected car data for the header. It observes three LiveData streams
 * from that model and asks the model to display on every resume. The opt-in is needed because
 * getKoinScope is a Koin internal API.
 */
@file:OptIn(KoinInternalApi::class)
package app.garraren

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import app.brand.BrandLiveDataHolder
import logging.AppLogger.Logger
import app.panel.BaseFragment
import app.panel.DeviceModel
import app.ui.binding.PanelTextBinding
import jp.co.melneren.mytoyotaplus.R
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

class MonitorPanelFragment : BaseFragment() {

    // The view model is shared with the hosting activity; its factory is resolved in this fragment's scope
    private val viewModelLazy = createViewModelLazy(ZenraTiaPanelViewModel::class, { requireActivity().viewModelStore }, factoryProducer = { KoinViewModelFactory(ZenraTiaPanelViewModel::class, this.getKoinScope()) })
    /**
     * Because the store comes from the activity, this instance is shared by everything using the
     * activity's store.
     */
    override val viewModel: ZenraTiaPanelViewModel by viewModelLazy

    /**
     * The fragment, not its view, is the lifecycle owner here. These observers therefore stay
     * active until the fragment itself is destroyed.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.apply {
            vehicleList.observe(this@MonitorPanelFragment, CarStateListObserver(this@MonitorPanelFragment))
            odometer.observe(this@MonitorPanelFragment, OdometerObserver(this@MonitorPanelFragment))
            carInfo.observe(this@MonitorPanelFragment, SelectedCarObserver(this@MonitorPanelFragment))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: PanelTextBinding = DataBindingUtil.inflate(
            inflater, R.layout.mu00_01_71_driving_monitor_panel_fragment, null , false
        )
        // Using the view lifecycle owner lets LiveData in binding expressions update the view and
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.panel = viewModel
        binding.header = BrandLiveDataHolder(viewModel.selectedCarLiveData)

        return binding.root
    }


    override fun onResume() {
        super.onResume()
        Logger.log("onResume start")
        // Runs on every resume, so the panel refreshes each time the screen comes back to the
        // front.
        viewModel.display(context)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
