/*
 * Shows the same remote air-conditioning start or stop completion screen as the MU75_12 fragment,
 * but inflates its own layout binding, whose variables are named pageModel and colorPalette.
 * initBrand and requestKpi are imported from the MU75_12 package, so both fragments run the same
 * setup and reporting code. The call order is the same too: onCreate launches brand setup on the
 * IO dispatcher, onCreateView binds the layout and sets currentScreenType from requestParam, and
 * onResume sends a KPI request once a screen type exists.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_12_RemoteStopRequestCompletion18phv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import kotlinx.coroutines.Dispatchers
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.databinding.Mu7512RemoteStopRequestCompletion18phvFragmentBinding
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.launch
import app.remote.stop.RemoteStopAnalyticsObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.remote.stop.RemoteStopRequestCompletionViewModel
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_12_RemoteStopRequestCompletion.initBrand
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_12_RemoteStopRequestCompletion.requestKpi
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.MD75_RequestCompleteParam
import app.remote.stop.RemoteStopRequestCompletionArgs
import app.di.BrandResources

class MU75_12_RemoteStopRequestCompletion18phvFragment : BaseFragment() {
    private val viewModel: RemoteStopRequestCompletionViewModel by viewModel()
    private val args: RemoteStopRequestCompletionArgs by navArgs()
    /**
     * Null until onCreateView maps requestParam, so the screenType getter and the onResume KPI
     * call see nothing before the view is built.
     */
    private var currentScreenType: ScreenType? = null

    override fun initialize() {
        // forwards the screen_view analytics pair to the activity view model
        // (app/confirmation/FragmentEventObserver case 19, the same job as RemoteStopAnalyticsObserver)
        viewModel.resultEvent.observe(this, RemoteStopAnalyticsObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on viewModelScope with Dispatchers.IO and is not joined, so inflation in
        // onCreateView can happen before this setup finishes.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.initBrand() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        val binding = Mu7512RemoteStopRequestCompletion18phvFragmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            pageModel = viewModel
            // A null BrandResources.instance throws a RuntimeException here, so it must be
            // initialized before this screen is navigated to.
            colorPalette = BrandResources.instance ?: throw RuntimeException("should be initialize")
        }
        // Both branches return null text when context is null. Because this when has no else, any
        // new MD75_RequestCompleteParam case must be added here and in the screen type mapping
        // below.
        binding.label.text = when (args.requestParam) {
            MD75_RequestCompleteParam.Start7511 -> with(context) { this?.getString(R.string.mu75_11_text_charge_title) }
            MD75_RequestCompleteParam.Stop7512 -> with(context) { this?.getString(R.string.mu75_12_text_charge_title) }
        }
        currentScreenType = when (args.requestParam) {
            MD75_RequestCompleteParam.Start7511 -> ScreenType.Screen_75_11
            MD75_RequestCompleteParam.Stop7512 -> ScreenType.Screen_75_12
        }

        return binding.root
    }

    override fun getScreenTitle(): String = getString(R.string.md75_remote_air_conditioner_title)
    override val screenType: ScreenType?
        get() = currentScreenType
    override fun getStateHolder(): BaseViewModel = viewModel
    override fun isUserProfileCompletion(): Boolean = true
    override fun isRealScreen(): Boolean = false

    override fun onResume() {
        super.onResume()
        // Each resume after the view exists launches one requestKpi call with the stored type; a
        // resume before onCreateView sends nothing.
        currentScreenType?.let { type ->
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.requestKpi(type) }
        }
    }
}
