/*
 * Shows a car's position on a map page rendered in a WebView, using latitude and longitude passed
 * as navigation arguments. onCreate starts brand setup on the view model scope and creates a fused
 * location client. onCreateView inflates the binding, loads a local HTML map and exposes this
 * fragment to the page's JavaScript. onResume checks the arguments and pushes title, detection
 * time and coordinates into the view model's LiveData, which initialize wires to observer objects.
 * Dialog negative clicks either leave the screen or hand the position to an external map app, and
 * the location permission status decides whether the device's last location is fetched or a
 * permission request is started.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_09_CarPosition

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

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import location.permission.LocationPermissionFragment
import app.ui.binding.AppBarBinding as MU71_09_CarPositionFragmentBinding
import app.di.BrandResources
import app.carposition.CarPositionFragmentArgs
import app.carposition.CarPositionObserver
import app.carposition.CarPositionObserver2
import app.carposition.CarPositionViewModel
import app.carposition.InitBrandCoroutine
import app.carposition.MapEventObserver
import app.carposition.OpenHelpContinuation
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.base.location.LocationPermissionViewModel
import jp.co.melneren.mytoyotaplus.base.location.LocationPermissionViewModel.PermissionStatus
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.base2.BaseViewModel
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

class MU71_09_CarPositionFragment : LocationPermissionFragment() {

    /**
     * Returns the same Koin-provided view model as holder, so the base class and this fragment
     * share one state object.
     */
    override fun getStateHolder(): BaseViewModel = holder

    /**
     * The getter is exposed to Java under the name getPositionViewModel; Koin creates the instance
     * lazily on first access.
     */
    @get:JvmName("getPositionViewModel")
    val holder: CarPositionViewModel by viewModel()
    val args by navArgs<CarPositionFragmentArgs>()

    /**
     * Assigned in onCreate; calling checkLocationPermission2 before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient

    override val screenType = ScreenType.Screen_71_09

    override fun isUserProfileCompletion(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The block is cast to a suspend lambda and runs on the IO dispatcher, and nothing here
        // waits for it to finish before onCreateView runs.
        holder.viewModelScope.launch(Dispatchers.IO, block = InitBrandCoroutine(holder, null) as suspend CoroutineScope.() -> Unit)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A null parent with attachToRoot false inflates the view without any container layout
        // params.
        val binding = DataBindingUtil.inflate<MU71_09_CarPositionFragmentBinding>(
            inflater,
            R.layout.mu71_09_car_position_fragment,
            null,
            false
        )

        binding.also {
            it.setLifecycleOwner(viewLifecycleOwner)
            it.bindHeaderModel(holder)
            // Throws if BrandResources.instance has not been set before this view is created.
            it.bindLifecycleOwner(BrandResources.instance ?: throw RuntimeException("should be initialize"))
        }

        // If the layout has no mapWebView, the ?. skips the whole map setup without error.
        binding.root.findViewById<WebView>(R.id.mapWebView)?.also {
            it.webViewClient = MapWebViewClient()
            // JavaScript must be on for the map page to run and for the bridge registered below to
            // be reachable.
            it.settings.javaScriptEnabled = true
            it.loadUrl("file:///android_asset/webview/TMIMap_Production.html")
            // Only methods marked @JavascriptInterface, such as mapOpenError, can be called from
            // the page as fragment.mapOpenError(...).
            it.addJavascriptInterface(this, "fragment")
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the map settings and arguments are applied again each time the
        // screen returns to the foreground.
        holder.getConfigMapSetting()
        val lat = args.latitude
        val lng = args.longitude
        // A blank latitude or longitude, for example "" or "  ", shows error E20054 and stops;
        // dismissing that dialog pops the screen in onNegativeClick.
        if (lat.isBlank() || lng.isBlank()) {
            holder.dialogEvent.value =
                Dialog.DialogData(DIALOG_ID_ERROR_CAR_POSITION, MessageId.E20054, Dialog.TAG.ERROR_DIALOG)
            return
        }

        holder.title.value = args.title
        holder.detectionTime.value = args.checkDate
        // For example, "35.6" and "139.7" become Pair(35.6, 139.7), which the carPosition observer
        // registered in initialize receives.
        holder.carPosition.value = Pair(lat.toDouble(), lng.toDouble())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.bar_help -> {
                // Help opens asynchronously on IO; returning true marks the menu item as handled.
                holder.viewModelScope.launch(Dispatchers.IO, block = OpenHelpContinuation(holder, null) as suspend CoroutineScope.() -> Unit)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // マップの読み込みに失敗したとき WebView の JavaScript から呼ばれる
    @JavascriptInterface
    fun mapOpenError(e: String) {
        // The WebView calls interface methods on a background thread, so the dialog is sent with
        // postValue rather than by setting value.
        AppLogger.error("mapOpenError $e")
        holder.dialogEvent.postValue(
            Dialog.DialogData(DIALOG_ID_ERROR_OPEN_MAP, MessageId.E40001, Dialog.TAG.ERROR_DIALOG))
    }

    override fun initialize() {
        // Each LiveData by its value type and by what posts it (MapActivityBinding's clicks: 1 the back-arrow image,
        // 3 the share container shown by shareVisible, 6 the header map-car icon).
        holder.shareUrlEvent.observe(this, MapEventObserver(this, 0))
        holder.openMapAppEvent.observe(this, CarPositionObserver(this, 1))
        // The fragment itself is the lifecycle owner here, not viewLifecycleOwner, so these
        // observers stay active for as long as the fragment lives.
        holder.carPosition.observe(this, CarPositionObserver(this, 0))
        holder.toMapAppEvent.observe(this, MapEventObserver(this, 1))
        holder.myPositionEvent.observe(this, CarPositionObserver2(this, 1))
        holder.errorEvent.observe(this, MapEventObserver(this, 2))
        holder.mapReadyEvent.observe(this, CarPositionObserver(this, 2))
        // The left container's openCarEvent opened the map app with the car's position in the first form of this
        // screen, so it takes the open-map-app confirmation (CarPositionObserver2 0); the right container's
        // dialogRequestEvent the remaining car-and-me case.
        holder.openCarEvent.observe(this, CarPositionObserver2(this, 0))
        holder.dialogRequestEvent.observe(this, CarPositionObserver2(this, 2))
        // パーミッション
        obtainViewModel().permissionStatus.observe(this, MapEventObserver(this, 3))
    }

    override fun onNegativeClick(dialogId: String) {
        // super runs first, so the base class handles the dialog before the screen-specific cases
        // below.
        super.onNegativeClick(dialogId)
        when (dialogId) {
            DIALOG_ID_ERROR_OPEN_MAP, DIALOG_ID_ERROR_CAR_POSITION -> {
                // Both error dialogs leave the screen, because it then has no usable map or
                // position to show.
                this.findNavController().popBackStack()
            }
            DIALOG_ID_CAR_POSITION_OPEN_MAP -> {
                 val lat: Double? = holder.carPosition.value?.first
                 val lng: Double? = holder.carPosition.value?.second
                 // With the position (35.6, 139.7), the URI is geo:?q=35.6,139.7, which any
                 // installed app that handles geo URIs may open.
                 val gmmIntentUri: Uri = Uri.parse("geo:?q=$lat,$lng")
                 val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                 // When no app handles the intent, the same E40001 dialog as a map load failure is
                 // shown, and its negative click pops back.
                 try {
                     startActivity(mapIntent)
                 } catch (e: ActivityNotFoundException) {
                     holder.dialogEvent.value =
                         Dialog.DialogData(DIALOG_ID_ERROR_OPEN_MAP, MessageId.E40001, Dialog.TAG.ERROR_DIALOG)
                 }
            }
            // A negative click on this dialog leaves the screen as it is.
            DIALOG_ID_ERROR_ME_POSITION -> {
            }
            else -> {}
        }
    }

    override fun getMenuResId(): Int? {
        // This menu supplies the bar_help item handled in onOptionsItemSelected.
        return R.menu.mu31_help_toolbar
    }

    // 位置情報
    fun checkLocationPermission2() {
        // A null status, Confirming or any other value does nothing.
        when(obtainViewModel().permissionStatus.value) {
            PermissionStatus.Permit -> {
                // The runtime permission is checked again because a Permit status alone does not
                // prove the permission is still held.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // The last location arrives asynchronously in CarPositionLocationListener.
                    fusedLocationClient.lastLocation.addOnSuccessListener(CarPositionLocationListener(this))
                }
            }
            PermissionStatus.Unconfirmed -> {
                // As the MU72_02 sibling: the system request only when the permission is not held yet.
                if (!checkLocationPermission()) {
                    // Setting Confirming before the request sends any later call to the else
                    // branch, so a second request is not started while one is pending.
                    obtainViewModel().permissionStatus.value = PermissionStatus.Confirming
                    confirmLocationPermission()
                }
            }
            else -> {/*do nothing*/}
        }
    }

    // region Location

    override fun obtainViewModel(): LocationPermissionViewModel {
        return getViewModel4()
    }

    override fun isRealScreen(): Boolean {
        return true
    }

    // endregion

    /**
     * 車位置表示するためのWebViewClient
     */
    inner class MapWebViewClient : WebViewClient() {
        /**
         * Fires on every finished page load, including reloads, and each time sets toMapAppEvent
         * to true.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            holder.toMapAppEvent.value = true
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Only a failure of the main page shows the error; failed sub-resources such as
            // scripts or images are ignored.
            if (request?.isForMainFrame == true) {
                holder.dialogEvent.value =
                    Dialog.DialogData(DIALOG_ID_ERROR_OPEN_MAP, MessageId.E40001, Dialog.TAG.ERROR_DIALOG)
            }
        }
    }


    companion object {
        const val defaultCode = 0
        /**
         * onNegativeClick switches on these IDs; DIALOG_ID_ERROR_OPEN_MAP is used both when the
         * map page fails and when no external map app is found.
         */
        const val DIALOG_ID_ERROR_OPEN_MAP = "DIALOG_ID_ERROR_OPEN_MAP"
        const val DIALOG_ID_ERROR_CAR_POSITION = "DIALOG_ID_ERROR_CAR_POSITION"
        const val DIALOG_ID_ERROR_ME_POSITION = "DIALOG_ID_ERROR_ME_POSITION"
        const val DIALOG_ID_CAR_POSITION_OPEN_MAP = "DIALOG_ID_CAR_POSITION_OPEN_MAP"
    }
}
