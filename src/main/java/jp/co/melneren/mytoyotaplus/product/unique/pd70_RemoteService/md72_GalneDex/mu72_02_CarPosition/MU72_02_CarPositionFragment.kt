/*
 * Shows the car's position on a map page loaded into a WebView and reacts to the dialogs, menu
 * taps and location requests around it. onCreate prepares brand and config in the view model,
 * onCreateView builds the binding and WebView and exposes this fragment to the page's JavaScript,
 * and onStart refreshes the car position. initialize registers observers on the view models'
 * LiveData, with this fragment as lifecycle owner. carPositionViewModel is the shared state:
 * dialog, navigation and position events pass through it, and onDialogPositive routes each
 * dialog's confirm tap by its tag.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md72_GalneDex.mu72_02_CarPosition

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base2.BaseViewModel
import app.di.BrandResources
import app.galnedex.position.CarPositionFragmentArgs
import app.galnedex.position.CarPositionFragmentObserver
import app.galnedex.position.CarPositionObserver
import app.galnedex.position.CarPositionViewModel
import app.galnedex.position.CarPositionObserver2
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import ui.dispatchAction
import app.ui.binding.Mu7202CarPositionFragmentBinding
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.base.location.LocationPermissionViewModel
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import location.permission.LocationPermissionFragment
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationCallback
import logging.AppLogger.ErrorLogger
import app.climate.event.ActionGlobalTop
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.content.ContextCompat

class MU72_02_CarPositionFragment : LocationPermissionFragment() {
    /**
     * Koin-provided view model holding the position pair, dialog, navigation and analytics events
     * that the methods below read and write.
     */
    val carPositionViewModel: CarPositionViewModel by viewModel()
    val args: CarPositionFragmentArgs by navArgs()

    override var screenType: ScreenType = ScreenType.Screen_72_02
    override fun isRealScreen(): Boolean = true
    override fun getMenuResId(): Int? = R.menu.mu31_help_toolbar
    /**
     * The permission state read by initialize and handleLocationPermission comes from this view
     * model.
     */
    override fun obtainViewModel(): LocationPermissionViewModel = getViewModel4()

    /**
     * super runs first, then the tag picks the action; a tag matching no branch does nothing here.
     */
    override fun onDialogPositive(dialogFragmentTag: String) {
        super.onDialogPositive(dialogFragmentTag)
        when (dialogFragmentTag) {
            "DIALOG_ID_OPEN_MAP" -> {
                // The car position is a pair of latitude and longitude, e.g. (35.1, 136.9) builds
                // "geo:?q=35.1,136.9", which asks any installed map app to show that point.
                val lat = carPositionViewModel.carPositionEvent.value?.first
                val lng = carPositionViewModel.carPositionEvent.value?.second
                val mapFromCar = Uri.parse("geo:?q=$lat,$lng")
                val intent = Intent(Intent.ACTION_VIEW, mapFromCar)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    carPositionViewModel.dialogEvent.value = Dialog.DialogData(
                        "DIALOG_ID_ERROR_OPEN_MAP",
                        MessageId.E40001,
                        Dialog.TAG.ERROR_DIALOG
                    )
                }
            }
            // These ids are view-model values compared at run time, so this branch follows
            // whatever ids the view model gives those dialogs; confirming any of them clears
            // analyticsEvent.
            carPositionViewModel.webErrorDialogId,
            carPositionViewModel.vehiclePositionDialogId,
            "DIALOG_ID_ERROR_OPEN_MAP" -> {
                carPositionViewModel.analyticsEvent.value = null
            }
            "DIALOG_ID_ERROR_ME_POSITION" -> {
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                // A failed token refresh sends the user to the pre-login top screen.
                dispatchAction(
                    R.id.action_top_before_login,
                    carPositionViewModel.navigateEvent
                )
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Logout runs in a coroutine on the main thread so the loading flag can be set
                // directly; the finally block always navigates to the pre-login top and clears the
                // flag, even when logout throws and the error is only logged.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        // ログアウト
                        getViewModel().loading.value = true
                        // Both the view model's and the fragment's logout run, in this order,
                        // against the same repository.
                        getViewModel().forceLogout(carPositionViewModel.dataRepository)
                        forceLogout(carPositionViewModel.dataRepository)
                    } catch (e: Throwable) {
                        ErrorLogger.logError(e, "logout internal error")
                    } finally {
                        dispatchAction(
                            R.id.action_top_before_login,
                            carPositionViewModel.navigateEvent
                        )
                        getViewModel().loading.value = false
                    }
                }
            }
            "DIALOG_ID_CAR_CHANGED" -> {
                carPositionViewModel.navigateEvent.value = ActionGlobalTop(0)
            }
        }
    }

    
    /**
     * Brand and config are loaded here, before onCreateView reads mapUrl from the same view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        carPositionViewModel.initBrand()
        LocationServices.getFusedLocationProviderClient(requireContext())
        carPositionViewModel.loadConfig()
    }


    /**
     * Lint warnings are suppressed because the WebView enables JavaScript and receives this
     * fragment as a JavaScript interface.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = Mu7202CarPositionFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = carPositionViewModel
        // Fails fast with a RuntimeException if brand resources were not set up before this screen
        // is shown.
        binding.brandResources = BrandResources.instance ?: throw RuntimeException("should be initialize")
        val view = binding.root

        // If the layout has no map WebView, the map setup is skipped and the rest of the view
        // still works.
        view.findViewById<WebView>(R.id.mapWebView)?.let {
            it.webViewClient = MapWebViewClient()

            val webSettings = it.settings
            webSettings.javaScriptEnabled = true
            it.loadUrl(carPositionViewModel.mapUrl)
            // The page reaches this fragment as the JavaScript object "fragment"; only methods
            // marked @JavascriptInterface, here mapOpenError, are callable from it.
            it.addJavascriptInterface(this, "fragment")
        }
        // Title and status text are reset to their initial strings each time the view is created.
        carPositionViewModel.mapTitle.value = getString(R.string.mu72_01_car_finder)
        carPositionViewModel.statusText.value = requireContext().getString(R.string.mu72_02_detection_date_init)

        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.bar_help) {
            carPositionViewModel.openHelp()
            // Returns true after starting the help flow, so the selection is reported as consumed
            // and super is not called.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs each time the fragment becomes visible again, so the car position is refreshed after
     * returning from another screen or app.
     */
    override fun onStart() {
        super.onStart()
        carPositionViewModel.refreshCarPositionCoroutine()
    }

    /**
     * Observers are tied to the fragment's lifecycle rather than the view's, so they stay
     * registered across view recreation until the fragment is destroyed.
     */
    override fun initialize() {
        with(carPositionViewModel) {
            mapUri.observe(this@MU72_02_CarPositionFragment, CarPositionFragmentObserver(this@MU72_02_CarPositionFragment, 0))
            errorMessage.observe(this@MU72_02_CarPositionFragment, CarPositionObserver(this@MU72_02_CarPositionFragment, 1))
            loadingVisible.observe(this@MU72_02_CarPositionFragment, CarPositionFragmentObserver(this@MU72_02_CarPositionFragment, 2))
            refreshing.observe(this@MU72_02_CarPositionFragment, CarPositionObserver2(this@MU72_02_CarPositionFragment, 2))
            positionRequested.observe(this@MU72_02_CarPositionFragment, CarPositionObserver(this@MU72_02_CarPositionFragment, 2))
            carPositionEvent.observe(this@MU72_02_CarPositionFragment, CarPositionFragmentObserver(this@MU72_02_CarPositionFragment, 3))
            myPositionEvent.observe(this@MU72_02_CarPositionFragment, CarPositionObserver2(this@MU72_02_CarPositionFragment, 3))
            webViewLoadFinished.observe(this@MU72_02_CarPositionFragment, CarPositionObserver(this@MU72_02_CarPositionFragment, 3))
            galneDexEnabled.observe(this@MU72_02_CarPositionFragment, CarPositionFragmentObserver(this@MU72_02_CarPositionFragment, 4))
            dataSyncEnabled.observe(this@MU72_02_CarPositionFragment, CarPositionObserver2(this@MU72_02_CarPositionFragment, 4))
            positionTimestamp.observe(this@MU72_02_CarPositionFragment, CarPositionObserver2(this@MU72_02_CarPositionFragment, 0))
            onHelpEvent.observe(this@MU72_02_CarPositionFragment, CarPositionObserver(this@MU72_02_CarPositionFragment, 0))
            onBackEvent.observe(this@MU72_02_CarPositionFragment, CarPositionFragmentObserver(this@MU72_02_CarPositionFragment, 1))
        }
        obtainViewModel().permissionStatus.observe(this@MU72_02_CarPositionFragment, CarPositionObserver2(this@MU72_02_CarPositionFragment, 1))
    }

    /**
     * Unconfirmed starts the permission request only when permission is missing; with permission
     * already granted nothing happens on that path. Permit requests one device location fix, and
     * every other status is ignored.
     */
    fun handleLocationPermission() {
        when (obtainViewModel().permissionStatus.value) {
            LocationPermissionViewModel.PermissionStatus.Unconfirmed -> {
                // パーミッションに応じて処理フロー
                if (!checkLocationPermission()) {
                    // Marking the status Confirming before asking means a repeated call while the
                    // request is pending falls into the empty else branch instead of asking twice.
                    obtainViewModel().permissionStatus.value = LocationPermissionViewModel.PermissionStatus.Confirming
                    confirmLocationPermission()
                }
            }

            LocationPermissionViewModel.PermissionStatus.Permit -> {
                // ロケーション確認
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED) {
                    val locationClient = LocationServices.getFusedLocationProviderClient(requireContext())
                    val locationRequest = LocationRequest.create().apply {
                        priority = 100
                        setInterval(500L)
                        setFastestInterval(300L)
                    }

                    // Takes a single location result and then stops the updates
                    locationClient.requestLocationUpdates(locationRequest, object : LocationCallback() {
                        override fun onLocationResult(locationResult: LocationResult) {
                            // A result without a location shows no pin, but the updates are still
                            // removed below.
                            locationResult.lastLocation?.let {
                                carPositionViewModel.displayDecisionMyLocationPinByHorizontalAccuracy(it)
                            }
                            // Here this is the anonymous callback, so removing it ends the updates
                            // after the first result.
                            locationClient.removeLocationUpdates(this)
                        }
                    }, null)
                }

            }

            else -> {
            }
        }
    }

    /**
     * Called by the map page's script when it fails to open the map; the WebView runs such calls
     * off the main thread, so the dialog is posted rather than set.
     */
    @JavascriptInterface
    fun mapOpenError(e: String) {
        ErrorLogger.log("mapOpenError $e")
        carPositionViewModel.dialogEvent.postValue(Dialog.DialogData(
            "DIALOG_ID_ERROR_OPEN_MAP",
            MessageId.E40001,
            Dialog.TAG.ERROR_DIALOG
        ))
    }

    override fun getStateHolder(): BaseViewModel = carPositionViewModel
    override fun isUserProfileCompletion(): Boolean = false

    /**
     * WebView callbacks arrive on the main thread, so LiveData is set directly here.
     */
    private inner class MapWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Marks the page as loaded once per finished page load, for the webViewLoadFinished
            // observer registered in initialize.
            carPositionViewModel.webViewLoadFinished.value = true
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // Called for any failing request the page makes; only a failed main document raises
            // the dialog.
            super.onReceivedError(view, request, error)
            if (request?.isForMainFrame == true) {
                // A failed main document shows the same error dialog as a missing map app or a
                // script-reported failure.
                carPositionViewModel.dialogEvent.value = Dialog.DialogData(
                    "DIALOG_ID_ERROR_OPEN_MAP",
                    MessageId.E40001,
                    Dialog.TAG.ERROR_DIALOG
                )
            }
        }
    }
}
