/*
 * Shows the completion screen after a remote air-conditioning start or stop request, choosing its
 * label and analytics screen type from the navigation argument requestParam. onCreate starts the
 * view model's brand setup on the IO dispatcher. onCreateView binds the view model and
 * BrandResources.instance to the layout and records the screen type. onResume then sends a KPI
 * request for that type, so the screenType override and the KPI call have a value only after
 * onCreateView has run.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.mu75_12_RemoteStopRequestCompletion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import kotlinx.coroutines.Dispatchers
import app.remote.stop.RemoteStopAnalyticsObserver
import jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md75_BraviBex.MD75_RequestCompleteParam
import jp.co.melneren.mytoyotaplus.R
import app.ui.binding.Mu7512RemoteStopRequestCompletionFragmentBinding
import jp.co.melneren.mytoyotaplus.util.ScreenType
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.remote.stop.RemoteStopRequestCompletionArgs
import app.remote.stop.RemoteStopRequestCompletionViewModel
import app.di.BrandResources

//遠隔空調停止コンプリート画面
class MU75_12_RemoteStopRequestCompletionFragment : BaseFragment() {
    private val viewModel: RemoteStopRequestCompletionViewModel by viewModel()
    private val args: RemoteStopRequestCompletionArgs by navArgs()
    private var currentScreenType: ScreenType? = null

    override fun initialize() {
        // forwards the screen_view analytics pair to the activity view model
        viewModel.resultEvent.observe(this, RemoteStopAnalyticsObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched in viewModelScope, not the fragment's lifecycle scope, so it outlives view
        // recreation and ends only when the view model is cleared; it is fire-and-forget and not
        // awaited before the layout is inflated.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.initBrand() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        val binding = Mu7512RemoteStopRequestCompletionFragmentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            infoCard = viewModel
            // BrandResources.instance must already be set when the view is inflated; if it is
            // null, this throws and the screen fails to open.
            vehicle = BrandResources.instance ?: throw RuntimeException("should be initialize")
        }
        // With no else branch, this when must cover every MD75_RequestCompleteParam case, so a new
        // case needs both this mapping and the screen type mapping below. If context is null, the
        // label text becomes null.
        binding.label.text = when (args.requestParam) {
            MD75_RequestCompleteParam.Start7511 -> with(context) { this?.getString(R.string.mu75_11_text_charge_title) }
            MD75_RequestCompleteParam.Stop7512 -> with(context) { this?.getString(R.string.mu75_12_text_charge_title) }
        }
        // screenType 設定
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
        // Skipped while currentScreenType is still null; otherwise every resume, including a
        // return from another screen, sends one more KPI request.
        currentScreenType?.let { type ->
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.requestKpi(type) }
        }
    }
}
