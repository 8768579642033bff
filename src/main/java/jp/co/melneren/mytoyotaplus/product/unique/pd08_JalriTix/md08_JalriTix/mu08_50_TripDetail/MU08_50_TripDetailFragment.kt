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
import app.ui.binding.BraviBexBinding as Mu0850TripDetailFragmentBinding
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import ui.dispatchAction as postNavigation
import app.ui.binding.TemperatureDispatcher.postTemperature as resetNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.jalritix.trip.TripDetailArgs
import app.jalritix.trip.TripDetailViewModel

class MU08_50_TripDetailFragment : BaseFragment() {
    val viewModel: TripDetailViewModel by viewModel()
    val args: TripDetailArgs by navArgs()
    override val screenType: ScreenType = ScreenType.Screen_08_50
    override fun getStateHolder(): BaseViewModel
        = viewModel

    private var binding: Mu0850TripDetailFragmentBinding by MD00_AutoClearedValue()

    /**
     * Every read of this property sets isLoading to true, and the isLoading observer then sets
     * loading to false, so reading it hides the loading indicator.
     */
    override fun isUserProfileCompletion(): Boolean
        {
            viewModel.isLoading.value = true
            return true
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return Mu0850TripDetailFragmentBinding.inflate(inflater).also {
            binding = it
            it.lifecycleOwner = this
            it.viewModel = viewModel
            // Brand resources must be initialised before this screen is created; otherwise
            // inflation fails with a RuntimeException.
            it.brandResources = BrandResources.instance ?: throw RuntimeException("should be initialize")
            viewModel.loadDefaults()
            viewModel.initialize()
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loading.value = true
        val start: String
        val goal: String
        val routeColor: String
        // Route colour is passed to the map page as #rrggbb, without alpha
        when (BrandResources.brandState) {
            BrandResources.BrandState.TOYOTA -> {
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

            BrandResources.BrandState.LEXUS -> {
                start = resources.getString(R.string.symbol_pin_start_fit_lexus)
                goal = resources.getString(R.string.symbol_pin_goal_fit_lexus)
                val colorResId = R.color.lexus_stroke_map
                routeColor = String.format(
                    "#%06x",
                    0xFFFFFF and ContextCompat.getColor(requireContext(), colorResId)
                )
            }

            BrandResources.BrandState.MODEL_OEM -> {
                start = resources.getString(R.string.symbol_pin_start_fit_oem)
                goal = resources.getString(R.string.symbol_pin_goal_fit_oem)
                val colorResId = R.color.oem_stroke_map
                routeColor = String.format(
                    "#%06x",
                    0xFFFFFF and ContextCompat.getColor(requireContext(), colorResId)
                )
            }
        }
        viewModel.startIcon.value = start
        viewModel.endIcon.value = goal
        viewModel.tripColor.value = routeColor
        viewModel.getConfigMapSetting()
        viewModel.getAldaBexWhereTripId(args.tripId)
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
        viewModel.tripList.observe(this) {
            // A new adapter is built on each list emission, and a tap passes its position to
            // getTripDetail.
            binding.tripList.adapter =
                TripListAdapter(it) { position ->
                    viewModel.getTripDetail(position)
                }
        }
        viewModel.displayTimelyData.observe(this) { data: TripGetDailyTripsResponse ->
            viewModel.getTripDetailSelectedByDefault(data)
        }
        viewModel.tripTrackInfo.observe(this) { data: TripGetRawDataResponse ->
            if (data.rawDataItems.isEmpty()) {
                // With no raw points, the map page still loads but no trip track is passed to it.
                loadMap()
            } else {
                var arrayJsonLatLng = "["
                for (rawDataItem in data.rawDataItems) {
                    arrayJsonLatLng += "{ \"latitude\" : ${rawDataItem.latitude} , \"longitude\" : ${rawDataItem.longitude} },"
                }
                // Every point adds a trailing comma, so the last one is dropped before closing the
                // array; two points give "[{...},{...}]". This branch only runs when the list is
                // non-empty, so a "[" is never dropped.
                arrayJsonLatLng = arrayJsonLatLng.dropLast(1)
                arrayJsonLatLng += "]"

                viewModel.loadTrip(arrayJsonLatLng)
                loadMap()
            }
        }
        viewModel.timelyDataEvent.observe(this) { data: TripGetDailyTripsResponse ->
            loadMap()
            viewModel.initializeTripList(data.trips)
            viewModel.getTripDetailSelectedByDefault(data)
        }
        viewModel.tripSelected.observe(this) { tripDetailItem: TripDetailItem ->
            if (tripDetailItem.isSelected) {
                // Only selected items update the shown trip; deselection events leave the last
                // selection and times unchanged.
                viewModel.lastSelectedTripId = tripDetailItem.trip.tripId
                viewModel.startDate.value = tripDetailItem.trip.timeInfo?.startMasterDate
                viewModel.startTime.value = tripDetailItem.trip.timeInfo?.startTime
                viewModel.endDate.value = tripDetailItem.trip.timeInfo?.endMasterDate
                viewModel.endTime.value = tripDetailItem.trip.timeInfo?.endTime
                viewModel.timelyData.value = tripDetailItem.trip

                loadMap()
                viewModel.loadTripData()
            }
        }
        viewModel.dialogVisible.observe(this) {
            viewModel.loading.value = true
            viewModel.loadMapData()
        }
        // Any write to isLoading, whatever its value, clears the loading indicator; the error
        // dialogs below rely on this.
        viewModel.isLoading.observe(this) {
            viewModel.loading.value = false
        }
        viewModel.tripDataEvent.observe(this) {
            loadMap()
        }
    }

    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)

        when (dialogId) {
            "DIALOG_ID_INTERNAL_ERROR" -> {
                // Confirming an error dialog only clears the loading indicator through the
                // isLoading observer.
                viewModel.isLoading.value = true
            }

            "DIALOG_ID_ERROR_OPEN_MAP" -> {
                viewModel.isLoading.value = true
            }

            "DIALOG_ID_TRIP_TRACKS_API_ERROR" -> {
                viewModel.isLoading.value = true
            }

            "DIALOG_ID_CONFIRM_DELETE" -> {
                // Deletion uses the trip id from the navigation arguments.
                viewModel.deleteJalriTix(context, args.tripId)
            }

            "DIALOG_ID_DELETE_TRIP_API_ERROR" -> {
            }

            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                viewModel.navigateEvent.value = ActionOnlyNavDirections(R.id.action_top_before_login)
            }

            "DIALOG_ID_CAR_CHANGED" -> {
                resetNavigation(0, viewModel.navigateEvent)
            }

            "DIALOG_ID_FORCE_LOGOUT" -> {
                // LiveData values are set here, and setValue must run on the main thread.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        getViewModel().loading.value = true
                        getViewModel().forceLogout(viewModel.dataRepository)
                        forceLogout(viewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.error(e, "logout internal error")
                    } finally {
                        // Return to the pre-login top screen even when logout failed
                        postNavigation(R.id.action_top_before_login, viewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }
            }
        }
    }

    inner class MapWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // A finished page sets dialogVisible, and its observer shows loading and calls
            // loadMapData, so map data is only requested after the page has loaded.
            viewModel.dialogVisible.value = true
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Any load error, including errors for sub-resources of the page, shows the map error
            // dialog.
            viewModel.showDialog(
                Dialog.DialogData(
                    "DIALOG_ID_ERROR_OPEN_MAP",
                    MessageId.E40001,
                    Dialog.TAG.ERROR_DIALOG
                )
            )
        }
    }
}
