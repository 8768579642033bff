package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation.mu71_09_CarPosition

import android.Manifest
import android.annotation.SuppressLint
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
import app.carposition.CarPositionViewModel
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

    override fun getStateHolder(): BaseViewModel = holder

    val holder: CarPositionViewModel by viewModel()
    val args by navArgs<CarPositionFragmentArgs>()

    lateinit var fusedLocationClient: FusedLocationProviderClient

    override val screenType = ScreenType.Screen_71_09

    override fun isUserProfileCompletion(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        holder.initBrandResource()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = DataBindingUtil.inflate<MU71_09_CarPositionFragmentBinding>(
            inflater,
            R.layout.mu71_09_car_position_fragment,
            null,
            false
        )

        binding.also {
            it.lifecycleOwner = this
            it.model = holder
            // Throws if BrandResources.current has not been set before this view is created.
            it.brandResources = BrandResources.current ?: throw RuntimeException("should be initialize")
        }

        binding.root.findViewById<WebView>(R.id.mapWebView)?.also {
            it.webViewClient = MapWebViewClient()
            it.settings.javaScriptEnabled = true
            // Loaded from the app's assets. The car position is requested only once onPageFinished
            // reports the page as loaded.
            it.loadUrl("file:///android_asset/webview/TMIMap_Production.html")
            // The page's JavaScript sees this fragment as "fragment" and can call only methods
            // marked @JavascriptInterface, such as mapOpenError.
            it.addJavascriptInterface(this, "fragment")
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        holder.setMapSetting()
        val lat = args.latitude
        val lng = args.longitude
        // Only blank coordinates are rejected here; anything else must parse as a Double further
        // down. This runs on every resume, so the error dialog can come back each time the screen
        // is shown again.
        if (lat.isBlank() || lng.isBlank()) {
            holder.dialogEvent.value =
                Dialog.DialogData(DIALOG_ID_ERROR_CAR_POSITION, MessageId.E20054, Dialog.TAG.ERROR_DIALOG)
            return
        }

        holder.isMapVisible.value = true
        holder.title.value = args.title
        holder.checkDate.value = args.checkDate
        holder.isCarInfoVisible.value = true
        // Set last, after the title and date. Every resume sets a new Pair, which fires the
        // carPosition observer and runs the location permission check again.
        holder.carPosition.value = Pair(lat.toDouble(), lng.toDouble())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.bar_help -> {
                holder.openHelp()
                false
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // マップの読み込みに失敗したとき WebView の JavaScript から呼ばれる
    @JavascriptInterface
    fun mapOpenError(e: String) {
        AppLogger.error("mapOpenError $e")
        holder.dialogEvent.value =
            Dialog.DialogData(DIALOG_ID_ERROR_OPEN_MAP, MessageId.E40001, Dialog.TAG.ERROR_DIALOG)
    }

    override fun initialize() {
        holder.shareUrlEvent.observe(this, Observer<String> { url ->
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, url)
            // A null title shows the system chooser without a heading.
            startActivity(Intent.createChooser(intent, null))
        })
        holder.openCarEvent.observe(this, Observer<Pair<Double, Double>> {
            // Unlike the query form below, this geo URI has the coordinates in its path.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:${it.first},${it.second}")))
        })
        holder.carPosition.observe(this, Observer {
            checkLocationPermission2()
        })
        holder.toMapAppEvent.observe(this, Observer { loaded ->
            if (loaded == true) holder.getCarPosition()
        })
        holder.myPositionEvent.observe(this, Observer {
            checkLocationPermission2()
        })
        holder.openMapAppEvent.observe(this, Observer<Dialog.DialogData> {
            holder.dialogEvent.value = it
        })
        holder.dialogEvent4.observe(this, Observer<Dialog.DialogData> {
            holder.dialogEvent.value = it
        })
        // A true value means the user's own position failed. Any other value, including null,
        // shows the car position error.
        holder.errorEvent.observe(this, Observer { isMyPosition ->
            if (isMyPosition == true) {
                holder.dialogEvent.value =
                    Dialog.DialogData(DIALOG_ID_ERROR_ME_POSITION, MessageId.E20111, Dialog.TAG.ERROR_DIALOG)
            } else {
                holder.dialogEvent.value =
                    Dialog.DialogData(DIALOG_ID_ERROR_CAR_POSITION, MessageId.E20054, Dialog.TAG.ERROR_DIALOG)
            }
        })
        holder.mapReadyEvent.observe(this, Observer {
            holder.dialogEvent.value =
                Dialog.DialogData(DIALOG_ID_ERROR_OPEN_MAP, MessageId.E40001, Dialog.TAG.ERROR_DIALOG)
        })
        // パーミッション
        obtainViewModel().permissionStatus.observe(this, Observer {
            // Any change in permission status, such as the user's answer, runs the check again.
            checkLocationPermission2()
        })
    }

    override fun onNegativeClick(dialogId: String) {
        super.onNegativeClick(dialogId)
        when (dialogId) {
            DIALOG_ID_ERROR_OPEN_MAP, DIALOG_ID_ERROR_CAR_POSITION -> {
                this.findNavController().popBackStack()
            }
            DIALOG_ID_CAR_POSITION_OPEN_MAP -> {
                 val lat: Double? = holder.carPosition.value?.first
                 val lng: Double? = holder.carPosition.value?.second
                 // Opens an external map app with the car's coordinates as a query. If carPosition
                 // is null, both values are null.
                 val gmmIntentUri: Uri = Uri.parse("geo:?q=$lat,$lng")
                 val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                 startActivity(mapIntent)
            }
            DIALOG_ID_ERROR_ME_POSITION -> {
            }
            else -> {}
        }
    }

    override fun getMenuResId(): Int? {
        return R.menu.mu31_help_toolbar
    }

    // 位置情報
    fun checkLocationPermission2() {
        when(obtainViewModel().permissionStatus.value) {
            PermissionStatus.Granted -> {
                // The status alone is not enough. The runtime permission is checked again before
                // reading the last location.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                        if (location != null) {
                            holder.getLocationSuccess(location)
                        } else {
                            holder.getLocationFailer()
                        }
                    }
                }
            }
            PermissionStatus.Confirming -> {
                // Several observers call this method, so a second request is skipped while one is
                // still pending.
                if (!isRequestingLocationPermission()) {
                    obtainViewModel().permissionStatus.value = PermissionStatus.Confirming
                    requestLocationPermission()
                }
            }
            else -> {/*do nothing*/}
        }
    }

    // region Location

    override fun obtainViewModel(): LocationPermissionViewModel {
        return locationPermissionViewModel
    }

    override fun isRealScreen(): Boolean {
        return true
    }

    // endregion

    /**
     * 車位置表示するためのWebViewClient
     */
    inner class MapWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Setting this to true makes the observer call getCarPosition, so markers are never
            // requested before the map page exists.
            holder.toMapAppEvent.value = true
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            holder.dialogEvent.value =
                Dialog.DialogData(DIALOG_ID_ERROR_OPEN_MAP, MessageId.E40001, Dialog.TAG.ERROR_DIALOG)
        }
    }


    companion object {
        const val DIALOG_ID_ERROR_OPEN_MAP = "DIALOG_ID_ERROR_OPEN_MAP"
        const val DIALOG_ID_ERROR_CAR_POSITION = "DIALOG_ID_ERROR_CAR_POSITION"
        const val DIALOG_ID_ERROR_ME_POSITION = "DIALOG_ID_ERROR_ME_POSITION"
        const val DIALOG_ID_CAR_POSITION_OPEN_MAP = "DIALOG_ID_CAR_POSITION_OPEN_MAP"
    }
}
