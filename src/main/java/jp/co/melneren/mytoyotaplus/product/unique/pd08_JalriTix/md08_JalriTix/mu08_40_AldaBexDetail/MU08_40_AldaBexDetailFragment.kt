/*
 * Shows the detail screen for one date's trip on a map inside a WebView, using the date passed in
 * the navigation arguments. onViewCreated picks brand-specific pin icons and a line colour, stores
 * them in the view model and asks it for map settings and trip data. initialize wires the view
 * model's LiveData to observer objects that call back into this fragment, and TripWebViewClient
 * feeds page-load completion and main-frame errors back through the same view model. Dialog
 * callbacks drive logout, analytics and navigation to other screens.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd08_JalriTix.md08_JalriTix.mu08_40_AldaBexDetail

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

import app.carlog.Coordinate

import app.aldabex.AldaBexDetailFragmentArgs
import app.aldabex.AldaBexDetailViewModel
import app.aldabex.AldaBexObserver
import app.aldabex.MapTripObserver

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import jp.co.melneren.mytoyotaplus.R
import app.ui.binding.GlobalTopNavigation
import app.ui.binding.SimpleStatusBinding as Mu0840AldaBexDetailFragmentBinding
import ui.dispatchAction
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.MD00_AutoClearedValue
import jp.co.melneren.mytoyotaplus.repository.model.Brand
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.ScreenType
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import logging.AppLogger


import org.koin.androidx.viewmodel.ext.android.viewModel

class MU08_40_AldaBexDetailFragment : BaseFragment() {

    /**
     * Set only in onCreateView and read through the delegate afterwards.
     */
    private var binding: Mu0840AldaBexDetailFragmentBinding by MD00_AutoClearedValue()
    /**
     * Without this name the property's JVM getter would be getViewModel(), the same name as the
     * getViewModel() called in onDialogPositive.
     */
    @get:JvmName("getViewModel33")
    val viewModel: AldaBexDetailViewModel by viewModel()
    /**
     * Despite its name this holds the navigation arguments; only its date is read, for loading
     * data and for the analytics pair.
     */
    val tripViewModel: AldaBexDetailFragmentArgs by navArgs()
    override var screenType = ScreenType.Screen_08_40


    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val simpleStatusView = Mu0840AldaBexDetailFragmentBinding.inflate(inflater)
        binding = simpleStatusView
        simpleStatusView.lifecycleOwner = viewLifecycleOwner
        // Throws if BrandResources has not been initialised before this screen is created.
        simpleStatusView.setColorScheme(BrandResources.instance ?: throw RuntimeException("should be initialize"))
        return simpleStatusView.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turned on before the map settings and data requests below.
        viewModel.loading.value = true

        // ブランドに合わせたアイコンと走行軌跡の色を設定する
        val (startIcon, endIcon, relayIcon, tripColor) = when (BrandResources.brandState) {
            // Each branch builds a four-string array that is destructured in order as start, goal
            // and joint pin symbols plus a CSS colour. Masking with 0xffffff drops the alpha byte,
            // so a colour int of 0xFF1A2B3C formats as "#1a2b3c".
            Brand.Toyota -> arrayOf(
                resources.getString(R.string.symbol_pin_start_fit_toyota),
                resources.getString(R.string.symbol_pin_goal_fit_toyota),
                resources.getString(R.string.symbol_pin_joint_fit_toyota),
                String.format(
                    "#%06x",
                    0xffffff and ContextCompat.getColor(
                        requireContext(),
                        R.color.toyota_stroke_map
                    )
                )
            )
            Brand.Lexus -> arrayOf(
                resources.getString(R.string.symbol_pin_start_fit_lexus),
                resources.getString(R.string.symbol_pin_goal_fit_lexus),
                resources.getString(R.string.symbol_pin_joint_fit_lexus),
                String.format(
                    "#%06x",
                    0xffffff and ContextCompat.getColor(requireContext(), R.color.lexus_stroke_map)
                )
            )
            Brand.Oem -> arrayOf(
                resources.getString(R.string.symbol_pin_start_fit_oem),
                resources.getString(R.string.symbol_pin_goal_fit_oem),
                resources.getString(R.string.symbol_pin_joint_fit_oem),
                String.format(
                    "#%06x",
                    0xffffff and ContextCompat.getColor(requireContext(), R.color.oem_stroke_map)
                )
            )
        }

        // These must be stored before the polyline script is built, because buildAddPolylineScript
        // reads tripColor and falls back to an empty colour string if it is unset.
        viewModel.startIcon.value = startIcon
        viewModel.endIcon.value = endIcon
        viewModel.relayIcon.value = relayIcon
        viewModel.tripColor.value = tripColor

        // MU0840画面の地図の初期表示を行う
        viewModel.getConfigMapSetting()
        // Data is requested for the date from the navigation arguments.
        viewModel.getAldaBex(tripViewModel.date)
    }

    override fun initialize() {
        // Observers use the fragment itself as lifecycle owner, and the same observer class is
        // reused with index 0 or 1 for different LiveData sources.
        viewModel.tripLiveData.observe(this, MapTripObserver(this, 0))
        viewModel.aldaBexList.observe(this, AldaBexObserver(this@MU08_40_AldaBexDetailFragment, 0))

        viewModel.tripTrackInfoList.observe(this, TripTrackInfoObserver(this))

        viewModel.tripTrackEvent.observe(this, MapTripObserver(this, 1))

        viewModel.isLoading.observe(this, AldaBexObserver(this@MU08_40_AldaBexDetailFragment, 1))
    }

    /**
     * Posts the same analytics pair used after error dialogs, then always reports completion as
     * true.
     */
    override fun isUserProfileCompletion(): Boolean {
        viewModel.analyticsEvent.value =
            Pair("CALLBACK_KEY_JALRITIX_DAILY_TRIP", tripViewModel.date)
        return true
    }

    override fun getScreenTitle(): String {
        return getString(R.string.mu08_40_title)
    }

    override fun onDialogPositive(tag: String) {
        super.onDialogPositive(tag)
        when (tag) {
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // The finally block makes sure that navigation to the pre-login screen and
                // resetting loading happen even when either logout call throws.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        getViewModel().loading.value = true

                        // ログアウト処理
                        getViewModel().forceLogout(viewModel.dataRepository)
                        // Runs after the view model's forceLogout with the same repository.
                        forceLogout(viewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.logError(e, "logout internal error")
                    } finally {
                        dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
                        getViewModel().loading.value = false
                    }
                }
            }
            "DIALOG_ID_INTERNAL_ERROR",
            "DIALOG_ID_API_RESPONSE_ERROR",
            "DIALOG_ID_ERROR_OPEN_MAP" -> {
                // Internal, API-response and map-open errors all re-post the daily-trip analytics
                // pair on confirmation.
                viewModel.analyticsEvent.value =
                    Pair("CALLBACK_KEY_JALRITIX_DAILY_TRIP", tripViewModel.date)
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                // 画面遷移
                viewModel.navigateEvent.value =
                    ActionOnlyNavDirections(R.id.action_top_before_login)
            }
            "DIALOG_ID_CAR_CHANGED" -> {
                // A car change sends the user to the global top destination through navigateEvent.
                GlobalTopNavigation.postActionGlobalTop(0, viewModel.navigateEvent)
            }
        }
    }

    /**
     * Attached to the map WebView so that page events reach the view model.
     */
    inner class TripWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Setting isLoading notifies the AldaBexObserver registered with index 1 in
            // initialize.
            viewModel.isLoading.value = true
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            // This callback fires for failures of any resource the page loads, not only the main
            // frame, so only a main-frame failure shows the map error dialog.
            super.onReceivedError(view, request, error)
            // A null request also returns here, since null is not equal to true.
            if (request?.isForMainFrame != true) return
            // エラーダイアログを表示する
            viewModel.showDialog(
                Dialog.DialogData(
                    "DIALOG_ID_ERROR_OPEN_MAP",
                    MessageId.E40001,
                    Dialog.TAG.ERROR_DIALOG
                )
            )
        }
    }

    /**
     * Lineを引くの座標設定とJSに送るため、scriptを作成
     * @return JSに送るscript
     */
    fun buildAddPolylineScript(tripCordinateLine: List<Coordinate>?): String {
        // Flattens the coordinates into one list of alternating latitude and longitude; the list
        // must not be null. The list's toString gives a JS array literal, so (35.1, 139.2) and
        // (35.3, 139.4) produce "addPolyline( [35.1, 139.2, 35.3, 139.4], '#1a2b3c' );", while an
        // empty list gives "addPolyline( [], '#1a2b3c' );".
        val lineList = ArrayList<Float>()
        for (latlngList in tripCordinateLine!!) {
            lineList.addAll(listOf(latlngList.latitude, latlngList.longitude))
        }
        return "addPolyline( $lineList, '${viewModel.tripColor.value ?: ""}' );"
    }

    /**
     * 日時文字列をLocalDateに変換する
     * @return 変換できない場合はnull
     */
    fun getLocalDate(dateString: String?): LocalDate? {
        // The pattern needs a date, a 'T' and a time, with optional fractional seconds of 9, 6 or
        // 3 digits and an optional offset. The time and offset are parsed but only the date is
        // kept. A date-only, unmatched or null string is logged and gives null.
        return try {
            AppLogger.logDebug("getLocalDate $dateString")
            LocalDate.parse(
                dateString,
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSSSSSSSS][.SSSSSS][.SSS][xxx][xx][X]")
            )
        } catch (e: Exception) {
            AppLogger.logException(e)
            null
        }
    }
}
