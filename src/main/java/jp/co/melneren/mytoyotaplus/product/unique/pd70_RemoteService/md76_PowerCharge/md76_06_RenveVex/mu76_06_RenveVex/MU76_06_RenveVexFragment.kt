/*
 * Shows a chart screen driven by RenveVexViewModel. onCreate launches initBrand on the main
 * dispatcher inside the view model's scope. initialize observes loadedEvent with a chart observer
 * and push-received events with a push observer. onCreateView binds the view model and brand
 * resources, and onViewCreated hands the context to the view model before launching loadRenveVex.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_06_RenveVex.mu76_06_RenveVex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.di.BrandResources
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.ui.binding.BarChartBinding as MU76_06_SolarHistoryFragmentBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.push.RenveVexViewModel
import java.io.Serializable

class MU76_06_RenveVexFragment : BaseFragment() {

    override val screenType: ScreenType
        get() = ScreenType.Screen_76_06

    override fun getScreenTitle(): String = getString(R.string.mu76_06_solar_title)

    override fun getStateHolder(): BaseViewModel = viewModel

    @get:JvmName("getRenveVexViewModel") val viewModel: RenveVexViewModel by viewModel()

    /**
     * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MU76_06_SolarHistoryFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.let {
            // Launching in viewModelScope ties the work to the view model, so it is cancelled when
            // the view model is cleared, not when the fragment's view goes away.
            it.viewModelScope.launch(Dispatchers.Main) {
                it.initBrand()
            }
        }
    }

    override fun initialize() {
        viewModel.loadedEvent.observe(this, RenveVexChartObserver(this))
        viewModel.dataRepository.pushReceivedEvent.observe(this, RenveVexPushObserver(this))
    }

    /**
     * Posts "pushNotifyAfter" under its key only when pushNotifyState is true, otherwise null, and
     * always returns true.
     */
    override fun isUserProfileCompletion(): Boolean {
        @Suppress("UNCHECKED_CAST")
        viewModel.analyticsEvent.postValue(("key_CallBack_PushNotify_After" to when {
            viewModel.pushNotifyState.value == true -> "pushNotifyAfter"
            else -> null
        }) as Pair<String, Serializable>)

        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = MU76_06_SolarHistoryFragmentBinding.inflate(
            inflater, null, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vehicle = viewModel
        // Throws if brand resources were not initialized before the view is created.
        binding.chartData = BrandResources.instance
            ?: throw RuntimeException("should be initialize")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.let {
            val context = requireContext()
            AppLogger.debug("callInit start")
            // The view model keeps the context for loading the history
            it.context = context
            // Runs on each view creation, so returning to this fragment from the back stack
            // launches another load.
            it.viewModelScope.launch(Dispatchers.Main) {
                it.loadRenveVex()
            }
        }
    }
}
