package jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_50_TripDetail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import jp.co.melneren.mytoyotaplus.R
import app.ui.binding.Mu0850TripDetailFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation.postActionGlobalTop
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.jalritix.trip.TripDetailArgs
import app.jalritix.trip.TripDetailViewModel
import app.jalritix.trip.MapLoadObserver
import app.jalritix.trip.TripDataObserver
import app.jalritix.trip.TripObserver
import app.jalritix.trip.deleteJalriTix
import androidx.lifecycle.viewModelScope
import jp.co.melneren.mytoyotaplus.repository.model.Brand

class MU08_50_TripDetailFragment : BaseFragment() {
    val tripDetailViewModel: TripDetailViewModel by viewModel()
    val args: TripDetailArgs by navArgs()
    override val screenType: ScreenType = ScreenType.Screen_08_50
    override fun getStateHolder(): BaseViewModel
        = tripDetailViewModel

    private var binding: Mu0850TripDetailFragmentBinding by MD00_AutoClearedValue()

    /**
     * Every read of this property sets isLoading, the screen's back event: its observer
     * (TripObserver) hands the date back to the daily list and leaves the screen.
     */
    override fun isUserProfileCompletion(): Boolean
        {
            tripDetailViewModel.isLoading.value = true
            return true
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return Mu0850TripDetailFragmentBinding.inflate(inflater).also {
            binding = it
            it.lifecycleOwner = viewLifecycleOwner
            it.remoteViewModel = tripDetailViewModel
            // Brand resources must be initialised before this screen is created; otherwise
            // inflation fails with a RuntimeException.
            it.statusModel = BrandResources.instance ?: throw RuntimeException("should be initialize")
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tripDetailViewModel.loading.value = true
        val start: String
        val goal: String
        val routeColor: String
        // Route colour is passed to the map page as #rrggbb, without alpha
        when (BrandResources.brandState) {
            Brand.Toyota -> {
                start = resources.getString(R.string.symbol_pin_start_fit_toyota)
                goal = resources.getString(R.string.symbol_pin_goal_fit_toyota)
                val colorResId = R.color.toyota_stroke_map
                // The mask drops the alpha byte and %06x keeps leading zeros, so 0xFF0A1B2C
                // becomes "#0a1b2c" and 0xFF0000FF becomes "#0000ff".
                routeColor = String.format(
                    "#%06x",
                    0xFFFFFF and ContextCompat.getColor(requireContext(), colorResId)
                )
            }

            Brand.Lexus -> {
                start = resources.getString(R.string.symbol_pin_start_fit_lexus)
                goal = resources.getString(R.string.symbol_pin_goal_fit_lexus)
                val colorResId = R.color.lexus_stroke_map
                routeColor = String.format(
                    "#%06x",
                    0xFFFFFF and ContextCompat.getColor(requireContext(), colorResId)
                )
            }

            Brand.Oem -> {
                start = resources.getString(R.string.symbol_pin_start_fit_oem)
                goal = resources.getString(R.string.symbol_pin_goal_fit_oem)
                val colorResId = R.color.oem_stroke_map
                routeColor = String.format(
                    "#%06x",
                    0xFFFFFF and ContextCompat.getColor(requireContext(), colorResId)
                )
            }
        }
        tripDetailViewModel.startIcon.value = start
        tripDetailViewModel.endIcon.value = goal
        tripDetailViewModel.tripColor.value = routeColor
        tripDetailViewModel.getConfigMapSetting()
        tripDetailViewModel.getAldaBexWhereTripId(args.tripId)
    }

    override fun getScreenTitle(): String
        = getString(R.string.mu08_50_title)

    @SuppressLint("SetJavaScriptEnabled")
    fun loadMap() {
        view?.findViewById<WebView>(R.id.mapWebView)?.apply {
            webViewClient = MapWebViewClient()
            // The map page needs JavaScript to run.
            settings.javaScriptEnabled = true
            // The map page is a local asset, so it loads without a network connection.
            loadUrl("file:///android_asset/webview/TMIMap_Production.html")
        }
    }

    override fun initialize() {
        // The trip track caches (DATA504): reads the displayed trip's CSV once its tracks are stored.
        tripDetailViewModel.tripList.observe(this, TripObserver(this, 0))
        // A trip without a track (trackFlg 0): draws its start and end points once the map page has loaded.
        tripDetailViewModel.timelyDataEvent.observe(this, TripObserver(this, 1))
        // The back event: hands the date back to the daily list and leaves the screen.
        tripDetailViewModel.isLoading.observe(this, TripObserver(this, 2))
        // The displayed trip: loads the map page, or first its track (trackFlg 1).
        tripDetailViewModel.displayTimelyData.observe(this, TripDataObserver(this, 0))
        // A trip with a track: draws it once the map page has loaded.
        tripDetailViewModel.tripSelected.observe(this, TripDataObserver(this, 1))
        // The shown values' visibility flags (DATA515).
        tripDetailViewModel.dataRepository.carDatabase.abstractLiveInfoDao().getAllLive()
            .observe(this, TripDataObserver(this, 2))
        // A loaded track reloads the map page.
        tripDetailViewModel.tripTrackInfo.observe(this, MapLoadObserver(this, 0))
        // The map page has finished loading (MapWebViewClient).
        tripDetailViewModel.dialogVisible.observe(this, MapLoadObserver(this, 1))
    }

    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)

        when (dialogId) {
            "DIALOG_ID_INTERNAL_ERROR" -> {
                // Confirming an error dialog leaves the screen through the back event (isLoading).
                tripDetailViewModel.isLoading.value = true
            }

            "DIALOG_ID_ERROR_OPEN_MAP" -> {
                tripDetailViewModel.isLoading.value = true
            }

            "DIALOG_ID_TRIP_TRACKS_API_ERROR" -> {
                tripDetailViewModel.isLoading.value = true
            }

            "DIALOG_ID_CONFIRM_DELETE" -> {
                // Deletion uses the trip id from the navigation arguments. The request body sets
                // LiveData with setValue, so it runs on the main thread.
                tripDetailViewModel.viewModelScope.launch(Dispatchers.Main) {
                    tripDetailViewModel.deleteJalriTix(args.tripId, requireContext())
                }
            }

            "DIALOG_ID_DELETE_TRIP_API_ERROR" -> {
            }

            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                tripDetailViewModel.navigateEvent.value = ActionOnlyNavDirections(R.id.action_top_before_login)
            }

            "DIALOG_ID_CAR_CHANGED" -> {
                postActionGlobalTop(0, tripDetailViewModel.navigateEvent)
            }

            "DIALOG_ID_FORCE_LOGOUT" -> {
                // LiveData values are set here, and setValue must run on the main thread.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(tripDetailViewModel.dataRepository)
                        forceLogout(tripDetailViewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.error(e, "logout internal error")
                    } finally {
                        // Return to the pre-login top screen even when logout failed
                        dispatchAction(R.id.action_top_before_login, tripDetailViewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }
            }
        }
    }

    inner class MapWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // A finished page sets dialogVisible, the map-load-finish event: its observer
            // (MapLoadObserver) hands the trip to the drawing observers only after the page has loaded.
            tripDetailViewModel.dialogVisible.value = true
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Only a load error of the page itself (the main frame) shows the map error dialog.
            if (request?.isForMainFrame != true) return
            tripDetailViewModel.showDialog(
                Dialog.DialogData(
                    "DIALOG_ID_ERROR_OPEN_MAP",
                    MessageId.E40001,
                    Dialog.TAG.ERROR_DIALOG
                )
            )
        }
    }
}
